// Stand-in for Tink (renamed copy bundled in an ad SDK): a serialized key.
package ads;

public final class SerializedKey {
}
