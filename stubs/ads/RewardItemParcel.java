// Stand-in for an ad SDK internal (not served): a reward as the ad service sends it.
package ads;

public final class RewardItemParcel {
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
