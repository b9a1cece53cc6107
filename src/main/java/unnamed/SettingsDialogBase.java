/*
 * Base for small settings panels. onCreateView builds a vertical LinearLayout and lets the
 * subclass fill it through addRows, usually with addSeekRow calls. Each row puts a label above a
 * seek bar, and only moves the user makes reach the given consumer.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A small settings panel shown as a fragment over the editor; its rows are labelled seek bars. */
public abstract class SettingsDialogBase extends Fragment {

    /** Adds the panel under {@code tag}. */
    public void show(FragmentManager manager, String tag) {
        // commit schedules the transaction, so the panel is not added by the time this returns.
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Rows appear in the order the subclass adds them.
        addRows(root);
        return root;
    }

    /** Adds the panel's rows. */
    protected abstract void addRows(LinearLayout root);

    /** Adds a labelled seek bar from 0 to {@code max}; {@code onChange} gets each user change. */
    protected SeekBar addSeekRow(LinearLayout root, String label, int max, int value, final ValueConsumer<Integer> onChange) {
        Context context = root.getContext();
        TextView title = new TextView(context);
        title.setText(label);
        root.addView(title);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        // A value outside 0..max is clamped by the SeekBar. The progress is set before the
        // listener is attached, so the starting value is not reported.
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made in code, such as a later setProgress call, are ignored, so onChange
                // sees only user moves.
                if (fromUser) {
                    try {
                        onChange.accept(progress);
                    } catch (Exception e) {
                        // Checked exceptions from the consumer are rethrown unchecked on the UI
                        // thread.
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar);
        // The bar is returned so the caller can update it later.
        return bar;
    }
}
