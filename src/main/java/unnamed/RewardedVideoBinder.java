package unnamed;

/** The listener of a rewarded video's events. */
public interface RewardedVideoBinder {
}
