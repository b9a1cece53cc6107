/*
 * Listener that receives a ResultTask's outcome on behalf of a ResultChannel. A success is
 * dispatched and, unless the channel is IDLE, cached under the pending item's key. The channel is
 * then marked DONE, all while holding the channel's lock. A failure is only dispatched and takes
 * no lock.
 */
package unnamed;

public final class ResultObserver implements ResultTask.Listener {
  public final ResultChannel owner;

  public ResultObserver(ResultChannel owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(final Object o) {
    final ResultData r = (ResultData) o;
    // Locking on the channel keeps the dispatch, cache write and state change together, as one
    // step, for other code that also locks on it.
    synchronized (this.owner) {
      ResultChannel.getDispatcher(this.owner).dispatchResult(r);
      // The state is read before it is overwritten below, so an IDLE channel skips caching even
      // though it still ends up DONE.
      if (ResultChannel.getState(this.owner) != ResultState.IDLE) {
        final KeyedResultStore resultStore = ResultChannel.getStore(this.owner);
        final ResultData pending = ResultChannel.getPending(this.owner);
        final String key = pending.getKey();
        resultStore.put(key, r);
      }
      if (ResultChannel.getState(this.owner) == ResultState.DONE) {
        ResultChannel.setPending(this.owner, ResultChannel.getPending(this.owner));
      }
      ResultChannel.setState(this.owner, ResultState.DONE);
    }
  }

  @Override
  public final void onFailure(final Throwable error) {
    // Unlike onResult, this runs without the channel lock and leaves the state unchanged.
    ResultChannel.getDispatcher(this.owner).dispatchFailure(error);
  }
}
