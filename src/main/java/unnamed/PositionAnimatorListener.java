package unnamed;

import android.util.Log;

/**
 * Connects the position animator to the gesture controller's state.
 */
public class PositionAnimatorListener implements BaseTouchListener.StateListener {
  public final ViewPositionAnimator positionAnimator;

  public PositionAnimatorListener(ViewPositionAnimator positionAnimator) {
    this.positionAnimator = positionAnimator;
  }

  @Override public void onStateChanged(MatrixProvider currentState) {
    // The state listener and the update listener are registered on the position tracker at each
    // state change; registering a listener again changes nothing.
    ViewPositionAnimator.getController(positionAnimator).getPositionTracker().register(ViewPositionAnimator.stateListenerOf(positionAnimator));
    ViewPositionAnimator.getController(positionAnimator).getPositionTracker().register(ViewPositionAnimator.updateListenerOf(positionAnimator));
  }

  @Override public void onStateChanged(MatrixProvider state, MatrixProvider newState) {
    // State changes are ignored unless the animator is waiting to reset.
    if (!ViewPositionAnimator.shouldResetState(positionAnimator)) {
      return;
    }

    if (DebugSettings.isDebugEnabled()) {
      Log.d("ViewPositionAnimator", "State reset in listener: " + newState);
    }

    // The animator jumps to the new state at full position (1), then marks the reset as handled.
    positionAnimator.setToState(newState, 1f);
    ViewPositionAnimator.onStateReset(positionAnimator);
  }

}
