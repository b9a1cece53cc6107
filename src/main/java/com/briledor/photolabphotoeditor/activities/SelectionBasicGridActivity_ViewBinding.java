/*
 * Fills SelectionBasicGridActivity.listView with the view found at R.id.listView, and clears it on
 * unbind. A second unbind throws IllegalStateException because the first one nulls target.
 */
package com.briledor.photolabphotoeditor.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class SelectionBasicGridActivity_ViewBinding implements Unbinder {
    public SelectionBasicGridActivity target;

    public SelectionBasicGridActivity_ViewBinding(SelectionBasicGridActivity target, View source) {
        this.target = target;
        // The activity can only use listView after this constructor has run.
        target.listView = ViewFinder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        SelectionBasicGridActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.listView = null;
    }
}
