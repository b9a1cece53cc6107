/*
 * When run, gives the host's text input focus and puts the cursor at the stored position, which
 * must lie within the current text length.
 */
package unnamed;

public class SelectionRunnable implements Runnable {
    public final SelectionController owner;
    public final int position;

    public SelectionRunnable(SelectionController owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        owner.host.textInput.requestFocus();
        owner.host.textInput.setSelection(position);
    }
}
