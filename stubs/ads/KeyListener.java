// Stand-in for Tink (renamed copy bundled in an ad SDK): a key listener.
package ads;

public interface KeyListener {
}
