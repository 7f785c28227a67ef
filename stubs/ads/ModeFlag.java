// Stand-in for an ad SDK internal (not served): a constant tagged by number.
package ads;

public final class ModeFlag {
    public final int value;

    public ModeFlag(int value) {
        this.value = value;
    }
}
