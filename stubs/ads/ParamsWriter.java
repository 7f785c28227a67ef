// Stand-in for Tink (renamed copy bundled in an ad SDK): a parameters serializer.
package ads;

public interface ParamsWriter {
}
