package unnamed;

/** The reward a rewarded ad grants. */
public final class RewardInfo {
}
