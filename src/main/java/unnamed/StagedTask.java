/*
 * Wraps one AdResult future with its executor owner and the stage it belongs to; each call returns
 * a new StagedTask around a future derived from the previous one, so steps run strictly in order
 * and a failure is carried to the later steps. Only build hands back the final future.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Steps of a load chained one after the other, each in a named {@link TaskStage}; a step that
 * fails is logged with its stage and fails the rest of the chain. {@link #build()} gives the
 * result of the last step.
 */
public final class StagedTask<V> {
    private final KeyedExecutor owner;
    private final TaskStage stage;
    private final AdResult<V> result;

    StagedTask(KeyedExecutor owner, TaskStage stage, AdResult<V> result) {
        this.owner = owner;
        this.stage = stage;
        this.result = result;
    }

    /** Runs {@code action} on {@code executor} once the previous step is done. */
    public StagedTask<Void> execute(SimpleAction action, Executor executor) {
        // The action's return is replaced by null, which is why the chain's type becomes Void.
        return then(value -> {
            action.run();
            return null;
        }, executor);
    }

    /** The same chain, its next steps running in {@code next}. */
    public StagedTask<V> nextStage(TaskStage next) {
        // Shares the same future; only the stage named in later failure logs changes.
        return new StagedTask<>(owner, next, result);
    }

    /** Waits, after the previous step, for {@code other} and goes on with its value. */
    public <T> StagedTask<T> awaitResult(AdResult<T> other) {
        // Waits for the previous step, then ignores its value; other's value becomes the chain's.
        return new StagedTask<>(owner, stage, Futures.transformAsync(result, value -> other, ExecutorUtils.directExecutor()));
    }

    /** Applies {@code fn} to the value of the previous step, on the owner's executor. */
    public <T> StagedTask<T> transform(ThrowingFunction<? super V, ? extends T> fn) {
        return then(fn, owner.executor);
    }

    public AdResult<V> build() {
        return result;
    }

    private <T> StagedTask<T> then(ThrowingFunction<? super V, ? extends T> fn, Executor executor) {
        // The stage at the time the step is added is the one named if this step fails.
        TaskStage current = stage;
        return new StagedTask<>(owner, stage, Futures.transformAsync(result, value -> {
            try {
                // The function's result is wrapped in an already completed future because
                // transformAsync expects a future back.
                return Futures.immediateFuture(fn.apply(value));
            } catch (Exception e) {
                // The failure is logged with its stage and rethrown, so the returned future fails
                // instead of holding a value.
                AdLog.warn("Stage " + current + " failed", e);
                throw e;
            }
        }, executor));
    }
}
