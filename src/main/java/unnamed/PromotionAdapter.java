/*
 * Pager adapter that shows one inflated page per PromotionItem and loads its picture into the
 * page's image view. Each page carries its position as a tag, and one shared click listener reads
 * that tag and passes it to onPromotionClick. That method either opens the item's link or shows a
 * loading dialog and opens the event screen for the item's action.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

public class PromotionAdapter extends PagerAdapter {

    public Activity activity;
    public ArrayList<PromotionItem> promotions;
    public LoadingDialog tracker;
    public ActionEvent lastAction;

    public PromotionAdapter(Activity activity, ArrayList<PromotionItem> promotions) {
        this.activity = activity;
        this.promotions = promotions;
        this.tracker = new LoadingDialog(activity);
        this.lastAction = ActionEvent.ACTION_EVENT_PHOTO_EDITOR;
    }

    @Override
    public int getCount() {
        return promotions.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_promotion, container, false);
        // The position tag is how the shared clickListener maps a tapped page back to its item.
        view.setTag(position);
        view.setOnClickListener(clickListener);

        PromotionItem promotion = promotions.get(position);
        // App-promotion items show promoImageUrl; every other action shows imageUrl.
        ImageView ivPromotion = (ImageView) view.findViewById(R.id.ivPromotionPicture);

        (promotion.action == ActionEvent.ACTION_APP_PROMOTION
                        ? ImageLoader.with(activity).load(promotion.promoImageUrl)
                        : ImageLoader.with(activity).load(promotion.imageUrl)).into(ivPromotion);

        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        return view;
    }

    public void onPromotionClick(int position) {
        PromotionItem promotion = promotions.get(position);
        if (promotion.action == ActionEvent.ACTION_APP_PROMOTION) {
            Navigator.openLink(activity, promotion.link);
        } else {
            tracker.show();
            // lastAction keeps the most recently launched action; it holds the photo-editor event
            // until the first such click.
            lastAction = promotion.action;
            ConfigLoader.openEventActivity(activity, lastAction);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int index = (int) tag;
                onPromotionClick(index);
            }
        }
    };
}
