package unnamed;

/** Arguments passed to a start-up task. */
public class InitArgs {
}
