// Stand-in for an ad SDK internal (not served): a consumer of one value.
package ads;

public interface ThemeBinder {
    void accept(Object object);
}
