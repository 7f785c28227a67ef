// Stand-in for an ad SDK internal (not served): a constant tagged by number.
package ads;

public final class MarkerValue {
    public final int value;

    public MarkerValue(int value) {
        this.value = value;
    }
}
