// Stand-in for Tink (renamed copy bundled in an ad SDK): serialized key parameters.
package ads;

public final class SerializedParams {
}
