// Stand-in for an ad SDK internal (not served): a source of one value.
package provider;

public interface ThemeSource {
    Object provide();
}
