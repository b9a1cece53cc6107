/*
 * Shows a sectioned list of grid layouts, grouped by photo count from 1 to 9, and routes back
 * navigation. onCreate builds one list of GridData per photo count and adds a title GridSection
 * before each list. It hands the flat list to a GridSectionAdapter on listView, which
 * ButterKnife.bind fills in first. On back, when the screen was opened with EXTRA_FROM_GRID and a
 * layout is stored in EditorState.selectedItem, it opens PhotoEditorActivity before closing.
 */
package com.briledor.photolabphotoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.EditorState;
import unnamed.GridData;
import unnamed.GridSection;
import unnamed.GridSectionAdapter;
import unnamed.LoadingDialog;

public class SelectionBasicGridActivity extends Activity {

    /**
     * Read from the EXTRA_FROM_GRID intent extra in onCreate; it is false when the extra is
     * absent.
     */
    public boolean isFromGrid;
    /**
     * Assigned by ButterKnife.bind through SelectionBasicGridActivity_ViewBinding; it is null
     * until onCreate has bound the views.
     */
    public ListView listView;

    @Override
    public void onBackPressed() {
        // In the grid flow with nothing selected, the screen just finishes and returns, so
        // super.onBackPressed and the fade/zoom transition are skipped. With a selection, it shows
        // the loading dialog and starts the editor flagged EXTRA_FROM_GRID_SOURCE, then falls
        // through to the normal back handling.
        if (isFromGrid) {
            if (EditorState.getInstance().selectedItem == null) {
                finish();

                return;
            }
            new LoadingDialog(this).show();
            Intent intent = new Intent(this, PhotoEditorActivity.class);
            intent.putExtra("EXTRA_FROM_GRID_SOURCE", true);
            startActivity(intent);
        }

        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.zoom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_selection);
        // Binding must happen before listView is used at the end of onCreate.
        ButterKnife.bind(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner_container));

        isFromGrid = getIntent().getBooleanExtra("EXTRA_FROM_GRID", false);

        ArrayList<GridData> gridItems0 = new ArrayList<>();
        ArrayList<GridData> gridItems1 = new ArrayList<>();
        ArrayList<GridData> gridItems2 = new ArrayList<>();
        ArrayList<GridData> gridItems3 = new ArrayList<>();
        ArrayList<GridData> gridItems4 = new ArrayList<>();
        ArrayList<GridData> gridItems5 = new ArrayList<>();
        ArrayList<GridData> gridItems6 = new ArrayList<>();
        ArrayList<GridData> gridItems7 = new ArrayList<>();
        ArrayList<GridData> gridItems8 = new ArrayList<>();

        gridItems0.add(new GridData(-1, 0));
        // In each GridData the first argument equals the photo count of the section it is listed
        // under, and the second runs from 0 to n-1. For example, "With 3 Photos" holds
        // GridData(3,0) through GridData(3,5), which is six layouts.
        gridItems1.add(new GridData(1, 0));

        for (int i = 0; i < 4; i++) {
            gridItems2.add(new GridData(2, i));
        }

        for (int i = 0; i < 6; i++) {
            gridItems3.add(new GridData(3, i));
        }

        for (int i = 0; i < 7; i++) {
            gridItems4.add(new GridData(4, i));
        }

        for (int i = 0; i < 12; i++) {
            gridItems5.add(new GridData(5, i));
        }

        for (int i = 0; i < 11; i++) {
            gridItems6.add(new GridData(6, i));
        }

        for (int i = 0; i < 19; i++) {
            gridItems7.add(new GridData(7, i));
        }

        for (int i = 0; i < 9; i++) {
            gridItems8.add(new GridData(8, i));
        }

        // Entries alternate between a title section and a GridSection that wraps that count's
        // list, so nine photo counts give the adapter 18 entries.
        List<GridSection> gridItems = new ArrayList();

        gridItems.add(new GridSection("With 1 Photo"));
        gridItems.add(new GridSection(gridItems1));

        gridItems.add(new GridSection("With 2 Photos"));
        gridItems.add(new GridSection(gridItems2));

        gridItems.add(new GridSection("With 3 Photos"));
        gridItems.add(new GridSection(gridItems3));

        gridItems.add(new GridSection("With 4 Photos"));
        gridItems.add(new GridSection(gridItems4));

        gridItems.add(new GridSection("With 5 Photos"));
        gridItems.add(new GridSection(gridItems5));

        gridItems.add(new GridSection("With 6 Photos"));
        gridItems.add(new GridSection(gridItems6));

        gridItems.add(new GridSection("With 7 Photos"));
        gridItems.add(new GridSection(gridItems7));

        gridItems.add(new GridSection("With 8 Photos"));
        gridItems.add(new GridSection(gridItems8));

        ArrayList<GridData> gridItems9 = new ArrayList<>();

        // This loop runs once, so the 9-photo section holds only GridData(9,0).
        for (int i = 0; i < 1; i++) {
            gridItems9.add(new GridData(9, i));
        }

        gridItems.add(new GridSection("With 9 Photos"));
        gridItems.add(new GridSection(gridItems9));

        listView.setAdapter(new GridSectionAdapter(this, gridItems));
    }
}
