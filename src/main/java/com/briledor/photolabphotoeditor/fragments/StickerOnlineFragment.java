/*
 * Shows sticker strings in a three-column vertical staggered grid through StickerAdapter. The list
 * constructor copies the input, inserts a null at index 6 when there are more than six entries,
 * and saves the result in the arguments bundle. A fragment made with the no-argument constructor
 * reloads the list from those arguments in onCreateView.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

import unnamed.StickerAdapter;

@SuppressLint("ValidFragment")
public class StickerOnlineFragment extends Fragment {

    public Activity mActivity;
    public ArrayList<String> stickerList;
    public RecyclerView mRecyclerView;

    public StickerOnlineFragment(final ArrayList<String> stickerList) {
        // Shallow copy, so the null added below does not change the caller's list. Seven stickers
        // become eight, with null at index 6 and the seventh sticker at index 7.
        this.stickerList = (ArrayList<String>) stickerList.clone();
        // reserve an empty slot after the first six stickers
        if (this.stickerList.size() > 6) {
            this.stickerList.add(6, null);
        }
        // Kept for the fragment that the framework makes anew after a rotation.
        Bundle args = new Bundle();
        args.putStringArrayList("stickerList", this.stickerList);
        setArguments(args);
    }

    public StickerOnlineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker_online, container, false);
        ButterKnife.bind(this, rootView);

        mActivity = getActivity();
        // stickerList is null only for the no-argument constructor. The stored list already holds
        // its null, so none is added again.
        if (stickerList == null) {
            stickerList = getArguments().getStringArrayList("stickerList");
        }
        mRecyclerView.setAdapter(new StickerAdapter(mActivity, stickerList));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        return rootView;
    }
}
