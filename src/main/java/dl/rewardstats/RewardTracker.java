package dl.rewardstats;

/** Counts the reward ads asked for and shown, by placement. */
public class RewardTracker {
    public static void logRequest(String placement) {
        dl.w8.EventLog.log("Reward_Request", "Placement=" + placement);
    }

    public static void logImpression(String placement) {
        dl.w8.EventLog.log("Reward_Impression", "Placement=" + placement);
    }
}
