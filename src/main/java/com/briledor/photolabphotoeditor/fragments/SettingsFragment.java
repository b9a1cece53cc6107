/*
 * Builds the settings screen. It shows a blurred background image, a gallery checkbox and a
 * PNG/JPG radio group tied to PickerSupport, the app version name, and a native ad. Checkbox
 * changes come back to this fragment's onCheckedChanged, which writes them to PickerSupport. Radio
 * group changes go to OnFileTypeChangedListener.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.briledor.photolabphotoeditor.R;

import unnamed.AdManager;
import unnamed.BitmapUtil;
import unnamed.OnFileTypeChangedListener;
import unnamed.PickerSupport;

public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    public CheckBox checkBoxChoiceFromGallery;
    public ImageView ivBackground;
    public RadioGroup rbFileType;
    public RadioButton rbJPG;
    public RadioButton rbPNG;
    public TextView tvVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);

        Bitmap bmBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_background);
        // Only the blurred bitmap returned by BitmapUtil is displayed, not the decoded original.
        ivBackground.setImageBitmap(BitmapUtil.blurBitmap(bmBackgroundBitmap, 40));

        // The saved value is applied before the listener is attached, so setting it does not
        // trigger a write back to PickerSupport.
        checkBoxChoiceFromGallery.setChecked(PickerSupport.isPhotoFromGallery());
        checkBoxChoiceFromGallery.setOnCheckedChangeListener(this);
        RadioButton rbChecked = PickerSupport.isPhotoIsPng()?rbPNG:rbJPG;
        // The radio button is checked before the group listener is set on the next lines, so this
        // initial selection does not reach OnFileTypeChangedListener.
        rbChecked.setChecked(true);

        rbFileType.setOnCheckedChangeListener(new OnFileTypeChangedListener(this));

        try {
            // If the package lookup fails, the stack trace is printed and tvVersion keeps whatever
            // text the layout gave it.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String currentVersion = pInfo.versionName;
            tvVersion.setText(currentVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The ad loader receives both the placeholder frame and the ad container found in this
        // view.
        AdManager.getInstance().loadNative(getActivity(), (FrameLayout) view.findViewById(R.id.fl_adplaceholder), (NativeAdLayout) view.findViewById(R.id.native_ad_container));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the gallery checkbox is handled, and changes from any other button are ignored.
        switch (buttonView.getId()){
            case R.id.checkBoxChoiceFromGallery:
                PickerSupport.setPhotoFromGallery(isChecked);
                break;
        }
    }
}
