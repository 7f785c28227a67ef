// Stand-in for an ad SDK internal (not served): a constant tagged by number.
package ads;

public final class StateWrapper {
    public final int value;

    public StateWrapper(int value) {
        this.value = value;
    }
}
