// Stand-in for Tink (renamed copy bundled in an ad SDK): a key serializer.
package ads;

public interface KeyWriter {
}
