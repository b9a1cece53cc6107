/*
 * Rating screen reached from the exit screen. A smiley rating widget, a skip button and a submit
 * button each get a listener built with this activity, and the AdManager singleton fills a
 * native-ad placeholder and a banner container from the same layout. Back simply finishes the
 * activity.
 */
package com.briledor.photolabphotoeditor.MoreApp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.hsalf.smilerating.SmileRating;
import com.briledor.photolabphotoeditor.R;

import unnamed.AdManager;
import unnamed.FinishAffinityClickListener;
import unnamed.RateSubmitClickListener;
import unnamed.RatingSelectedListener;

public class RateActivity extends Activity {
    /**
     * Kept as a public field rather than a local, so it stays reachable through the activity
     * reference that the rating and submit listeners receive.
     */
    public SmileRating smileRating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        Button skipButton = (Button) findViewById(R.id.ratingcancel);
        skipButton.setOnClickListener(new FinishAffinityClickListener(this));

        Button ratingSubmitButton = (Button) findViewById(R.id.ratingSubmitButton);

        smileRating = (SmileRating) findViewById(R.id.smile_rating);
        smileRating.setOnRatingSelectedListener(new RatingSelectedListener(this));
        ratingSubmitButton.setOnClickListener(new RateSubmitClickListener(this));

        // Both ad calls run on every creation, after the listeners are wired. The casts must match
        // the view types in activity_rating, or they throw ClassCastException.
        AdManager.getInstance().showNativeAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder), (NativeAdLayout) findViewById(R.id.native_ad_containerss));
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container7));
    }

    @Override
    public void onBackPressed() {
        // Only this activity closes; the exit screen finished itself before starting this one, so
        // it is not underneath.
        finish();
    }
}
