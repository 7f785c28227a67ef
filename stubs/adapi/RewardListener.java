// Stand-in for an ad SDK internal (not served): the app's reward listener.
package adapi;

public interface RewardListener {
    void onReward(Object rewardItem);
}
