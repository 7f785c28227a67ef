// Stand-in for Tink (renamed copy bundled in an ad SDK): a key manager callback.
package ads;

public interface KeyCallback {
}
