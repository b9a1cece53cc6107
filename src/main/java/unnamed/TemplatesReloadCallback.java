/*
 * Handles the end of a template reload: either outcome restores the reload icon's tint and stops
 * its animation. On success the free and premium template lists from EditorState are pushed into
 * their fragments, and the current stuff fragment, if any, refreshes its status.
 */
package unnamed;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.TemplatesActivity;
import com.briledor.photolabphotoeditor.fragments.TemplatesStuffFragment;

public class TemplatesReloadCallback implements AlphaCallback {
    public final TemplatesActivity activity;

    public TemplatesReloadCallback(TemplatesActivity templatesActivity) {
        this.activity = templatesActivity;
    }

    public void onError(Object obj) {
        this.activity.ivReload.setColorFilter(this.activity.resources.getColor(R.color.colorFunction));
        this.activity.ivReload.clearAnimation();
    }

    public void onSuccess(Object obj) {
        this.activity.ivReload.setColorFilter(this.activity.resources.getColor(R.color.colorFunction));
        this.activity.ivReload.clearAnimation();
        this.activity.freeFragment.setTemplates(EditorState.getInstance().textSettings.freeTemplates);
        this.activity.premiumFragment.setTemplates(EditorState.getInstance().textSettings.premiumTemplates);
        TemplatesStuffFragment templatesStuffFragment = TemplatesStuffFragment.currentInstance;
        // The static current instance can be null, and the refresh is then skipped.
        if (templatesStuffFragment != null) {
            templatesStuffFragment.updateStatus();
        }
    }
}
