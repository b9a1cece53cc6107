/*
 * Connects the templates layout to its activity. The constructor finds the back and reload image
 * views, stores them in the activity's fields and gives each a click listener built from this
 * binding and the activity. It also looks up the pager and tab host. The two clicked views are
 * kept here so unbind can detach their listeners after clearing the activity's fields. A second
 * unbind throws because target is already null.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.ViewFinder;
import unnamed.TemplatesBackClick;
import unnamed.TemplatesReloadListener;

public class TemplatesActivity_ViewBinding implements Unbinder {
    public TemplatesActivity target;

    /**
     * Held apart from the activity's fields so unbind can still reach them after those fields are
     * nulled.
     */
    public View ivBackView;
    public View ivReloadView;

    public TemplatesActivity_ViewBinding(final TemplatesActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
        // castView converts the same found view to ImageView, so the click listener and the field
        // refer to one view.
        target.ivBack = ViewFinder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new TemplatesBackClick(this, target));

        view = ViewFinder.findRequiredView(source, R.id.ivReload, "field 'ivReload' and method 'onReloadServerData'");
        target.ivReload = ViewFinder.castView(view, R.id.ivReload, "field 'ivReload'", ImageView.class);
        ivReloadView = view;
        view.setOnClickListener(new TemplatesReloadListener(this, target));

        target.pager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabHost = ViewFinder.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        TemplatesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind hit the exception above.
        this.target = null;
        target.ivBack = null;
        target.ivReload = null;
        target.pager = null;
        target.tabHost = null;
        // Detaching the listeners drops their references to the binding and activity from the
        // views.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivReloadView.setOnClickListener(null);
        ivReloadView = null;
    }

}
