// Stand-in for an ad SDK internal (not served): something that refreshes itself.
package ads;

public interface ThemeSubscriber {
    void refresh();
}
