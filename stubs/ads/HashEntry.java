// Stand-in for an ad SDK internal (not served): one shingle hash with the text it was made from.
package ads;

public final class HashEntry {
    public final long hash;
    public final String value;
    public final int length;

    public HashEntry(long hash, String value, int length) {
        this.hash = hash;
        this.value = value;
        this.length = length;
    }
}
