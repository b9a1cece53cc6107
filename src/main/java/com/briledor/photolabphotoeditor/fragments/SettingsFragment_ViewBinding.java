/*
 * Sets the six SettingsFragment view fields from the inflated root: the gallery checkbox, the
 * background image, the file-type radio group, its JPG and PNG buttons, and the version label. No
 * listeners are attached here. SettingsFragment sets them itself in onCreateView, after the
 * binding has run. unbind marks the binding cleared and then nulls each field, so calling it a
 * second time throws IllegalStateException.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briledor.photolabphotoeditor.R;

import unnamed.ViewFinder;

public class SettingsFragment_ViewBinding implements Unbinder {
    public SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        target.checkBoxChoiceFromGallery = ViewFinder.findViewAsType(source, R.id.checkBoxChoiceFromGallery, "field 'checkBoxChoiceFromGallery'", CheckBox.class);
        target.ivBackground = ViewFinder.findViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.rbFileType = ViewFinder.findViewAsType(source, R.id.rbFileType, "field 'rbFileType'", RadioGroup.class);
        target.rbJPG = ViewFinder.findViewAsType(source, R.id.rbJPG, "field 'rbJPG'", RadioButton.class);
        target.rbPNG = ViewFinder.findViewAsType(source, R.id.rbPNG, "field 'rbPNG'", RadioButton.class);
        target.tvVersion = ViewFinder.findViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the check above reject any later call.
        this.target = null;

        target.checkBoxChoiceFromGallery = null;
        target.ivBackground = null;
        target.rbFileType = null;
        target.rbJPG = null;
        target.rbPNG = null;
        target.tvVersion = null;
    }
}
