// Stand-in for Tink (renamed copy bundled in an ad SDK): a key that can be destroyed.
package ads;

public interface KeyHandle {
    void destroy();
}
