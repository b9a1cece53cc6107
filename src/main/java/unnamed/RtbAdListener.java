package unnamed;

/** The listener a bidding adapter reports a rewarded ad's events to. */
public class RtbAdListener extends AdEventListener {
}
