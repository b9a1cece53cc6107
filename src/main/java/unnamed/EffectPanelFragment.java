/*
 * Effect chooser that builds its button row in code. Each tap goes through onButtonClick, which
 * cancels the effect or stores a Parameter whose id is a FilterMode ordinal. The shared state is
 * bitmap, currentParameter and callback. apply() produces a result only when all three are set,
 * otherwise it returns silently. So an effect chosen before setCallback or setBitmap is
 * remembered, and a later refreshBitmap applies it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.briledor.photolabphotoeditor.Collage_common_lib.Parameter;
import com.briledor.photolabphotoeditor.R;

/**
 * The effect chooser under the preview (a parameter's id is a {@link BitmapFilter.FilterMode} ordinal): one button per effect, plus reset. Choosing an effect
 * filters the current bitmap and hands the result to the {@link Callback}; the {@link Listener}
 * hears which effect was chosen.
 */
public class EffectPanelFragment extends Fragment {
    /** Receives each filtered bitmap (null after reset or cancel). */
    public interface Callback {
        void onResult(Bitmap result);
    }

    /** Told which effect was chosen. */
    public interface Listener {
        void onParameterChanged(Parameter parameter);
    }

    public Parameter currentParameter;
    public Bitmap bitmap;
    public Callback callback;
    public Listener listener;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** A new bitmap: the effect is dropped. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clears the effect without calling the callback, so the caller's preview keeps whatever
        // it showed last.
        this.currentParameter = null;
    }

    /** The same picture again (e.g. after an edit): the current effect is applied to it. */
    public void refreshBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // With no effect chosen, apply() returns and the callback is not called.
        apply();
    }

    public void setParameter(Parameter parameter) {
        this.currentParameter = parameter;
        // The listener hears the choice before the filtered result is computed and delivered.
        if (listener != null) {
            listener.onParameterChanged(parameter);
        }
        apply();
    }

    /** Drops the effect; the callback gets null. */
    public void cancelFilter() {
        currentParameter = null;
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /** Reset cancels the effect; any other id is the ordinal of an effect to apply. */
    public void onButtonClick(int id) {
        // Both reset and the library cancel id go to cancelFilter(). Any other id outside
        // 0..values().length-1 is ignored.
        if (id == R.id.button_filter_reset || id == R.id.button_lib_cancel) {
            cancelFilter();
        } else if (id >= 0 && id < BitmapFilter.FilterMode.values().length) {
            // For example, a tap on the third effect button passes ordinal 2, giving new
            // Parameter(2), and apply() filters with modes[2].
            setParameter(new Parameter(id));
        }
    }

    private void apply() {
        if (bitmap == null || currentParameter == null || callback == null) {
            return;
        }
        BitmapFilter.FilterMode[] modes = BitmapFilter.FilterMode.values();
        // Guards against a Parameter passed to setParameter from elsewhere with an id that is not
        // an ordinal.
        if (currentParameter.id < 0 || currentParameter.id >= modes.length) {
            return;
        }
        // The filtered bitmap is computed on the calling thread.
        callback.onResult(BitmapFilter.apply(bitmap, modes[currentParameter.id]));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HorizontalScrollView scroll = new HorizontalScrollView(inflater.getContext());
        LinearLayout row = new LinearLayout(inflater.getContext());
        Button reset = new Button(inflater.getContext());
        // Only the reset button gets a view id, so onButtonClick can recognise it. The effect
        // buttons pass their ordinal instead.
        reset.setId(R.id.button_filter_reset);
        reset.setText("Reset");
        reset.setOnClickListener(v -> onButtonClick(v.getId()));
        row.addView(reset);
        for (final BitmapFilter.FilterMode mode : BitmapFilter.FilterMode.values()) {
            Button b = new Button(inflater.getContext());
            // The label is the enum name with underscores turned into spaces, e.g. A_B becomes "A
            // B".
            b.setText(mode.name().replace('_', ' '));
            b.setOnClickListener(v -> onButtonClick(mode.ordinal()));
            row.addView(b);
        }
        scroll.addView(row);
        return scroll;
    }
}
