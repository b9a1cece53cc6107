package unnamed;

import android.view.View;

/**
 * Click handler that reads the clicked view's tag as an integer and passes it to the adapter's
 * onPromotionClick. A missing or non-numeric tag, or any exception from the adapter, is silently
 * ignored.
 */
public class TagClickListener implements View.OnClickListener {
    public final PromotionAdapter owner;

    public TagClickListener(PromotionAdapter PromotionAdapter) {
        this.owner = PromotionAdapter;
    }

    @Override
    public void onClick(View view) {
        try {
            this.owner.onPromotionClick(Integer.parseInt(view.getTag().toString()));
        } catch (Exception e) {
        }
    }
}
