/*
 * Feeds a RecyclerView from a TemplateItem list in which null entries mark ad slots.
 * getItemViewType maps null to the ad type, and onCreateViewHolder inflates the matching row.
 * onBindViewHolder either binds a template or stretches the ad row and asks InterstitialManager to
 * show a native ad in it. Template rows take their demo picture from the private folder when it is
 * there, else from the data host, and get click listeners chosen by download state. The list is
 * held by reference, so its owner must notify the adapter after changing it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.NativeAdLayout;
import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The templates of one list: each shows its demo picture (the downloaded one, else the data host's),
 * title, favourite star and download state; a null entry is an ad row across both columns.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types come from nullness alone: 0 for an ad slot, 1 for a template.
     */
    private static final int VIEWTYPE_ADS = 0;
    private static final int VIEWTYPE_TEMPLATE = 1;

    public final Activity context;
    public final ArrayList<TemplateItem> templates;
    public final LayoutInflater inflater;

    public TemplateAdapter(Activity context, ArrayList<TemplateItem> templates) {
        this.context = context;
        this.templates = templates;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For the list [a, null, b] the types are 1, 0, 1.
        return templates.get(position) == null ? VIEWTYPE_ADS : VIEWTYPE_TEMPLATE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_ADS) {
            return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
        }
        // The holder keeps the adapter so its click listeners can reach the activity.
        return new ViewHolder(this, inflater.inflate(R.layout.item_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the branch, matching the type chosen in getItemViewType.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(templates.get(position));
        } else {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Full span applies only under a StaggeredGridLayoutManager; under other managers the
            // params are left as they are.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            AdViewHolder adHolder = (AdViewHolder) holder;
            // showNativeAd is called again each time this row is bound, such as when it scrolls
            // back into view.
            InterstitialManager.getInstance().showNativeAd(context, adHolder.adContainer, adHolder.nativeAdLayout);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TemplateAdapter adapter;
        public final ImageView demoImage;
        public final TextView titleText;
        public final ImageView favouriteIcon;
        public final View downloadButton;
        public final TextView statusText;
        public final View badgeView;
        /**
         * The template last bound; the click listeners read it at click time, so a recycled holder
         * acts on its current template.
         */
        public TemplateItem item;

        public ViewHolder(TemplateAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            demoImage = itemView.findViewById(R.id.ivDemo);
            titleText = itemView.findViewById(R.id.tvTitle);
            favouriteIcon = itemView.findViewById(R.id.ivFavourite);
            downloadButton = itemView.findViewById(R.id.llDownload);
            statusText = itemView.findViewById(R.id.tvStatus);
            badgeView = itemView.findViewById(R.id.ivDownloaded);
        }

        public void bind(TemplateItem template) {
            item = template;
            titleText.setText(template.getTitle());
            // For id "t12" this is the file t12/demo.png under the private chumob-templates
            // folder, which getDir creates when missing.
            File demo = new File(new File(adapter.context.getDir("chumob-templates", Activity.MODE_PRIVATE), template.getName()), "demo.png");
            ImageRequest request = demo.exists()
                    ? ImageLoader.with(adapter.context).load(demo)
                    : ImageLoader.with(adapter.context).load(template.getBaseUrl() + template.getName() + "/demo.png");
            // Shown until the picture arrives; the options are set before into starts the load.
            request.placeholder(R.mipmap.ic_process);
            request.into(demoImage);
            // Same two colours as TemplateFavouriteClickListener, so a rebound row matches a
            // toggled star.
            favouriteIcon.setColorFilter(adapter.context.getResources().getColor(template.isFavourite() ? R.color.c_6 : R.color.colorDisable));
            favouriteIcon.setOnClickListener(new TemplateFavouriteClickListener(this));
            statusText.setText(template.isDownloaded() ? "Downloaded" : "Download");
            statusText.setTextColor(adapter.context.getResources().getColor(template.isDownloaded() ? R.color.colorActive : R.color.colorPrimary));
            // The badge is visible only for downloaded templates.
            badgeView.setVisibility(template.isDownloaded() ? View.VISIBLE : View.GONE);
            bindDownload(template);
        }

        /** A downloaded template opens on a tap; one that is not yet here is downloaded. */
        public void bindDownload(TemplateItem template) {
            // Chosen on every bind, so a recycled holder never keeps the previous template's
            // listener.
            View.OnClickListener listener = template.isDownloaded() ? new FrameEditClickListener(this) : new TemplateDownloadClickListener(this);
            downloadButton.setOnClickListener(listener);
            // Passing null clears a listener left from an earlier bind, so tapping the picture of
            // a template that is not downloaded does nothing.
            demoImage.setOnClickListener(template.isDownloaded() ? listener : null);
        }
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;
        public final NativeAdLayout nativeAdLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_adplaceholder);
            nativeAdLayout = itemView.findViewById(R.id.native_ad_containers);
        }
    }
}
