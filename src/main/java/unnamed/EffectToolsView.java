/*
 * Builds a strip of effect choices, one item per BitmapFilter.FilterMode, each showing the mode's
 * name and a thumbnail of a demo image run through that filter on a background task. Tapping an
 * item clears every item's background, outlines the tapped item and reports its effect to the
 * EffectListener. Each item carries its index into the effects array as a view tag, and onClick
 * turns that tag back into the chosen mode. A layout change listener is also registered on the
 * container.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class EffectToolsView implements View.OnClickListener{
    public View rootView;
    public LinearLayout toolsContainer;
    public Bitmap demoBitmap;
    public BitmapFilter.FilterMode[] effects;
    public Context context;
    public List<ImageView> previewViews = new ArrayList<ImageView>();
    public List<View> itemLayouts = new ArrayList<>();
    public EffectListener listener;

    /**
     * Renders one thumbnail: doInBackground filters a copy of the demo bitmap off the UI thread,
     * and onPostExecute runs on the UI thread and sets the result on the target view.
     */
    private class EffectThumbnailTask extends AsyncTask<Void, Void, Void> {
        public BitmapFilter.FilterMode effect;
        public ImageView target;
        public Bitmap source, result;

        public EffectThumbnailTask(ImageView target, Bitmap source, BitmapFilter.FilterMode effect) {
            this.target = target;
            this.source = source;
            this.effect = effect;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Filtering a copy means the filter never receives the shared demoBitmap itself, which
            // every task uses as its source.
            result = source.copy(source.getConfig(), source.isMutable());
            result = BitmapFilter.applyFilter(result, effect);
            return null;
        }

        @Override
        public void onPostExecute(Void p) {
            super.onPostExecute(p);
            target.setImageBitmap(result);
        }


    }

    public interface EffectListener {
        public void onEffectSelected(BitmapFilter.FilterMode effect);
    }

    /**
     * Read once at construction. clearSelection and onClick compare it with 16 and call
     * setBackgroundDrawable below API 16 and setBackground from 16 on.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    @SuppressLint("NewApi")
    public EffectToolsView(Context context, EffectListener listener) {
        this.listener = listener;
        this.context = context;
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_effect_tool, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        toolsContainer = (LinearLayout) rootView.findViewById(R.id.llViewEffectTools);
        demoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.demo_effect);

        // Each item is 60 dp wide with 4 dp of margin on each side, so it takes 68 dp of the
        // strip.
        final int itemMargin = DimensionUtils.dpToPx(this.context, 4);
        final int itemWidth = DimensionUtils.dpToPx(this.context, 60);
        effects = BitmapFilter.FilterMode.values();
        for (int i = 0; i < effects.length; i++) {
            final LinearLayout iTemToolsLayout = new LinearLayout(this.context);
            final LinearLayout.LayoutParams iTemToolsParams = new LinearLayout.LayoutParams(
                    itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            iTemToolsParams.setMargins(itemMargin, 0, itemMargin, 0);
            iTemToolsLayout.setLayoutParams(iTemToolsParams);
            final View itemEffectTool = inflater.inflate(R.layout.view_item_effect, null);
            final TextView tvNameTool = (TextView) itemEffectTool.findViewById(R.id.tvEffectName);
            // Display names have underscores replaced by spaces, so a mode named A_B would read "A
            // B".
            tvNameTool.setText(effects[i].toString().replace("_", " "));
            final ImageView ivEffectTool = (ImageView) itemEffectTool.findViewById(R.id.ivDemo);
            EffectThumbnailTask effectTask = new EffectThumbnailTask(ivEffectTool, demoBitmap,
                    effects[i]);
            // One task runs per effect, and each thumbnail appears when its own task finishes.
            effectTask.execute();
            previewViews.add(ivEffectTool);

            iTemToolsLayout.addView(itemEffectTool);
            this.toolsContainer.addView(iTemToolsLayout);
            itemLayouts.add(iTemToolsLayout);
            iTemToolsLayout.setOnClickListener(this);
            // The tag is the index into effects that onClick parses back to pick the mode.
            iTemToolsLayout.setTag(i);

        }

        this.toolsContainer.addOnLayoutChangeListener(new EffectLayoutChangeListener(this));
    }

    @SuppressLint("NewApi")
    public final void clearSelection() {
        // Resets every item to the empty background, so after a click only the tapped item shows
        // the border.
        for (int i = 0; i < itemLayouts.size(); i++) {
            if (sdkVersion < 16) {
                itemLayouts.get(i).setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.background_empty));
            } else {
                itemLayouts.get(i).setBackground(
                        context.getResources().getDrawable(R.drawable.background_empty));
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        clearSelection();
        if (sdkVersion < 16) {
            view.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.border_while_2));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.border_while_2));
        }
        try {
            // Any exception from parsing the tag or from the listener is caught and ignored, so a
            // click never crashes the view but may report nothing.
            listener.onEffectSelected(effects[Integer.parseInt(view.getTag().toString())]);
        } catch (Exception ex) {
        }
    }

}
