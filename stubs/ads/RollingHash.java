// Stand-in for an ad SDK internal (not served): polynomial hashes of token windows (base 16785407, modulus 1073807359) and the bounded queue of the smallest ones.
package ads;

import java.util.Arrays;
import java.util.PriorityQueue;

public final class RollingHash {
    private static final long BASE = 16785407L;
    private static final long MOD = 1073807359L;

    private RollingHash() {
    }

    /** Hash of tokens[start .. start+count): each token's value shifted in by one power of the base. */
    public static long hash(String[] tokens, int start, int count) {
        long h = 0;
        for (int i = start; i < start + count; i++) {
            h = (h * BASE % MOD + ((long) TextUtil.tokenValue(tokens[i]) + 2147483647L) % MOD) % MOD;
        }
        return h;
    }

    /** base^exp modulo the modulus. */
    public static long pow(long base, int exp) {
        long r = 1;
        for (int i = 0; i < exp; i++) {
            r = r * base % MOD;
        }
        return r;
    }

    public static String join(String[] tokens, int start, int count) {
        return String.join(" ", Arrays.copyOfRange(tokens, start, start + count));
    }

    /** Keeps the capacity smallest distinct hashes in the queue. */
    public static void addToQueue(int capacity, long hash, String text, int length, PriorityQueue<HashEntry> queue) {
        for (HashEntry e : queue) {
            if (e.hash == hash) {
                return;
            }
        }
        queue.add(new HashEntry(hash, text, length));
        if (queue.size() > capacity) {
            queue.poll();
        }
    }
}
