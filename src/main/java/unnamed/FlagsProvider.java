package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Supplies Flags asynchronously through the task runner; each get() schedules a new task, and the
 * result carries data only when collection is enabled and the package set matches.
 */
public final class FlagsProvider implements Supplier<Flags> {
    public final Context context;
    public final Set<String> packages;
    public final TaskRunner taskRunner;

    public FlagsProvider(TaskRunner taskRunner,
                  Context context,
                  Set<String> packages) {
        this.taskRunner = taskRunner;
        this.context = context;
        this.packages = packages;
    }

    @Override
    public final AdResult<Flags> get() {
        return this.taskRunner.runAsync(
                () -> {
                    // Both checks must pass; otherwise the Flags hold null rather than failing.
                    if (FlagStore.getInstance().get(FlagConstants.FLAGS_COLLECTION_ENABLED) && Flags.matches(packages)) {
                        return new Flags(JsonHelper.getInstance().getFlagsFor(context));
                    }
                    return new Flags(null);
                });
    }
}
