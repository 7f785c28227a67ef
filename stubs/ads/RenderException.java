// Stand-in for an ad SDK internal (not served): a failed ad render.
package ads;

public class RenderException extends Exception {
}
