// Stand-in for an ad SDK internal (not served): an ad message.
package ads;

public interface ThemeMessage {
}
