package unnamed;

import android.view.View;

/** A listener taking both clicks and touches of a view. */
public interface _ga extends View.OnClickListener, View.OnTouchListener {
}
