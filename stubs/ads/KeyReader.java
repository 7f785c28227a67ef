// Stand-in for Tink (renamed copy bundled in an ad SDK): a key parser.
package ads;

public interface KeyReader {
}
