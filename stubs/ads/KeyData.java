// Stand-in for Tink (renamed copy bundled in an ad SDK): key material.
package ads;

public interface KeyData {
}
