// Stand-in for an ad SDK internal (not served): makes delegates.
package ads;

public interface DelegateSource {
    Delegate createDelegate();
}
