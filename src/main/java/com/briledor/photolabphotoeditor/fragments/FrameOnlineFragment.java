/*
 * Shows a list of frame strings in a three-column vertical staggered grid backed by FrameAdapter.
 * The list constructor works on a copy, inserts a null at index 6 when there are more than six
 * entries, and stores the result in the arguments bundle. A fragment made with the no-argument
 * constructor starts with frameList null, so onCreateView reads the list back from those
 * arguments. ButterKnife.bind must run before mRecyclerView is used, because the binding class is
 * what fills that field.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

import unnamed.FrameAdapter;

@SuppressLint("ValidFragment")
public class FrameOnlineFragment extends Fragment implements AdapterView.OnItemClickListener {

    public Activity mActivity;
    public RecyclerView mRecyclerView;
    public ArrayList<String> frameList;

    public FrameOnlineFragment(final ArrayList<String> frameList) {
        // Because this is a shallow copy, the null insert below does not change the caller's list.
        // For example, 8 entries become 9, with null at index 6 and the old entries 6 and 7 moved
        // to 7 and 8. A list of exactly 6 entries gets no null.
        this.frameList = (ArrayList<String>) frameList.clone();
        // reserve an empty slot after the first six frames
        if (this.frameList.size() > 6) {
            this.frameList.add(6, null);
        }
        // Kept for the fragment that the framework makes anew after a rotation.
        Bundle args = new Bundle();
        args.putStringArrayList("frameList", this.frameList);
        setArguments(args);
    }

    /**
     * Leaves frameList null, so onCreateView takes the list from the arguments.
     */
    public FrameOnlineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame_online, container, false);
        ButterKnife.bind(this, rootView);

        mActivity = getActivity();
        if (frameList == null) {
            // The stored list already holds the inserted null, so no second null is added here.
            frameList = getArguments().getStringArrayList("frameList");
        }
        mRecyclerView.setAdapter(new FrameAdapter(mActivity, this.frameList));
        // Three columns, so with 8 frames plus the null the grid lays out 9 cells in three rows.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
