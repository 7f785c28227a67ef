// Stand-in for an ad SDK internal (not served): a failed ad load.
package ads;

public class LoadException extends Exception {
}
