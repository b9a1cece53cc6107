/*
 * Shows template items in a two-column staggered grid backed by its own copy of the given list,
 * into which a null placeholder is inserted at index 4 once the list has at least four items. The
 * constructor fills that list and stores the instance in one of two static slots, onCreateView
 * binds the RecyclerView and builds the adapter over the same list, and setTemplates or
 * refreshAdapter redraw it later.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

import unnamed.DimensionUtils;
import unnamed.TemplateAdapter;
import unnamed.TemplateItem;

@SuppressLint("ValidFragment")
public class TemplatesFragment extends Fragment {

    public RecyclerView mRecyclerView;
    public TemplateAdapter adapter;
    public Activity activity;

    public ArrayList<TemplateItem> templates = new ArrayList<>();
    public static TemplatesFragment primaryInstance, secondaryInstance;

    public TemplatesFragment() {
    }

    /**
     * Copying first keeps the null out of the caller's list; with exactly four items the null
     * becomes the last entry.
     */
    public TemplatesFragment(ArrayList<TemplateItem> templates, boolean isPopular) {
        this.templates.addAll(templates);
        // reserve position 4 with a null entry
        if (this.templates.size() >= 4)
            this.templates.add(4, null);
        if (isPopular) {
            primaryInstance = this;
        } else {
            secondaryInstance = this;
        }
    }

    public void refreshAdapter() {
        try {
            // Before onCreateView has run, adapter is null and the exception is swallowed, so
            // nothing happens.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        Log.e("mData", templates.size() + "");

        // set up the RecyclerView
        adapter = new TemplateAdapter(getActivity(), templates);
        mRecyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(activity, 10.0F)));
        return view;
    }

    public void setTemplates(ArrayList<TemplateItem> templates) {
        try {
            // Refills the list object the adapter was built with and reapplies the index-4 null
            // the way the constructor does.
            this.templates.clear();
            this.templates.addAll(templates);
            if (this.templates.size() >= 4)
                this.templates.add(4, null);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.bottom = spacing;

            if (parent.getChildAdapterPosition(view) < 2)
                outRect.top = spacing;

            // With spacing 10, left items get left 10 and right 5, right items left 5 and right
            // 10, so the middle gap (5 + 5) matches the outer edges.
            if (isLeftPosition(parent.getChildAdapterPosition(view))) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            }
        }
    }

    /**
     * Below 4 even positions are left; from 4 on odd ones are, so position 4 is right and 5 is
     * left.
     */
    public boolean isLeftPosition(int position) {

        if (position < 4) {
            return (position % 2 == 0);
        } else {
            return (position % 2 != 0);
        }
    }
}
