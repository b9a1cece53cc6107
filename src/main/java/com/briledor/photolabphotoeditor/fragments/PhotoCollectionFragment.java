/*
 * Shows photo strings in a two-column vertical staggered grid through PhotoCollectionAdapter, with
 * a status view that appears when the list is empty. The list constructor copies the input,
 * inserts a null at index 4 when there are more than four entries, and stores the result in the
 * arguments bundle. A fragment made with the no-argument constructor reads the list back from
 * those arguments in onCreateView.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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

import unnamed.PhotoCollectionAdapter;

@SuppressLint("ValidFragment")
public class PhotoCollectionFragment extends Fragment implements AdapterView.OnItemClickListener {

    public Context mContext;
    public ArrayList<String> photoList;
    public RecyclerView mRecyclerView;

    public View tvStatusAvailable;

    public PhotoCollectionFragment(final ArrayList<String> photoList) {
        // This shallow copy keeps the null insert out of the caller's list. Five photos become
        // six, with null at index 4 and the fifth photo moved to index 5.
        this.photoList = (ArrayList<String>) photoList.clone();
        // reserve an empty slot after the first four photos
        if (this.photoList.size() > 4) {
            this.photoList.add(4, null);
        }
        // Kept for the fragment that the framework makes anew after a rotation.
        Bundle args = new Bundle();
        args.putStringArrayList("photoList", this.photoList);
        setArguments(args);
    }

    /**
     * Leaves photoList null, so onCreateView loads it from the arguments.
     */
    public PhotoCollectionFragment() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_collection, container, false);
        ButterKnife.bind(this, rootView);

        mContext = getActivity();
        if (photoList == null) {
            photoList = getArguments().getStringArrayList("photoList");
        }
        mRecyclerView.setAdapter(new PhotoCollectionAdapter(mContext, this.photoList));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The size includes the inserted null, but a null is only added to lists of five or more.
        // So the status view shows only for an empty list, and any list of 1 to 4 photos hides it.
        tvStatusAvailable.setVisibility(photoList.size() > 0 ? View.GONE : View.VISIBLE);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
