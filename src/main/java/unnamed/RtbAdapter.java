package unnamed;

/** An adapter that takes part in real-time bidding. */
public interface RtbAdapter {
}
