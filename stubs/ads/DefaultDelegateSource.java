// Stand-in for an ad SDK internal (not served): makes default delegates.
package ads;

public class DefaultDelegateSource implements DelegateSource {
    @Override
    public BaseDelegate createDelegate() {
        return new BaseDelegate();
    }
}
