// Stand-in for an ad SDK internal (not served): a constant tagged by number.
package ads;

public final class CallbackStub {
    public final int value;

    public CallbackStub(int value) {
        this.value = value;
    }
}
