package unnamed;

/** Where a service schedules its work. */
public interface ServiceScheduler {
}
