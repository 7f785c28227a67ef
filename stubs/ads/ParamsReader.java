// Stand-in for Tink (renamed copy bundled in an ad SDK): a parameters parser.
package ads;

public interface ParamsReader {
}
