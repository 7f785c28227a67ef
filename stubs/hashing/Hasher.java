// Stand-in for an ad SDK internal (not served): hashes text to bytes.
package hashing;

public interface Hasher {
    byte[] digest(String text);
}
