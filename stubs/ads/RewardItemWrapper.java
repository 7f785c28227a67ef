// Stand-in for an ad SDK internal (not served): a reward as the app sees it.
package ads;

public final class RewardItemWrapper {
    public final RewardItemParcel item;
    public final int kind;

    public RewardItemWrapper(RewardItemParcel item, int kind) {
        this.item = item;
        this.kind = kind;
    }
}
