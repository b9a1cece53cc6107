/*
 * Full-screen exit screen opened from the home screen's back handling. It binds a "no" and a "yes"
 * button to listener objects built with this activity, and fills a four-column grid from the
 * static MainActivity.adapterItems list. Pressing back here does not return to the home screen; it
 * opens RateActivity and finishes this activity.
 */
package com.briledor.photolabphotoeditor.MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;

import unnamed.ExitClickListener;
import unnamed.ExitYesClickListener;
import unnamed.MoreAppsAdapter;

public class AC_ExitActivity extends Activity {

    public TextView exitNoButton;
    public RecyclerView moreAppsGrid;
    public TextView exitYesButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_exit);

        moreAppsGrid = (RecyclerView) findViewById(R.id.grid_More_Appse);

        exitNoButton = (TextView) findViewById(R.id.btnNo);
        exitNoButton
                .setOnClickListener(new ExitClickListener(this));
        exitYesButton = (TextView) findViewById(R.id.btnYes);
        exitYesButton
                .setOnClickListener(new ExitYesClickListener(this));

        // Four columns, so eight items fill two rows.
        moreAppsGrid.setLayoutManager(new GridLayoutManager(this, 4));
        // This is the static list owned by MainActivity, so the grid shows whatever that list
        // holds when this screen is created.
        MoreAppsAdapter nativeMoreAppsAdapter = new MoreAppsAdapter(this, MainActivity.adapterItems);
        moreAppsGrid.setAdapter(nativeMoreAppsAdapter);
    }


    @Override
    public void onBackPressed() {
        // Finishing after starting RateActivity removes this screen from the back stack, so
        // leaving the rating screen does not land here again.
        startActivity(new Intent(AC_ExitActivity.this,
                RateActivity.class));
        this.finish();
    }
}
