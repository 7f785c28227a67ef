// Stand-in for an ad SDK internal (not served): orders shingle hashes largest first, so a queue's head is the one to drop.
package ads;

import java.util.Comparator;

public final class HashComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry a, HashEntry b) {
        return Long.compare(b.hash, a.hash);
    }
}
