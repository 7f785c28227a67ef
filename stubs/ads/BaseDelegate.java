// Stand-in for an ad SDK internal (not served): the default delegate.
package ads;

public class BaseDelegate implements Delegate {
}
