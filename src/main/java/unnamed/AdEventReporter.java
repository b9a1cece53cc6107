package unnamed;

/** Reports the events of ad requests. */
public interface AdEventReporter {
}
