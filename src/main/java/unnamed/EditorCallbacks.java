/*
 * Relays view lifecycle events to the editor component. A start calls its start listener. A finish
 * calls its finish listener and then records the finish on its tracker. View availability is
 * ignored.
 */
package unnamed;

import android.view.View;

public final class EditorCallbacks implements ViewEventCallbacks {

    public final EditorComponent editor;

    public EditorCallbacks(EditorHost host, EditorComponent editor) {
        this.editor = editor;

    }

    @Override
    public final void onViewAvailable(View view) {

    }

    @Override
    public final void onStarted() {
        editor.getStartListener().onStart();
    }

    @Override
    public final void onFinished() {

        editor.getFinishListener().onFinish();
        editor.getTracker().recordFinish();

    }
}
