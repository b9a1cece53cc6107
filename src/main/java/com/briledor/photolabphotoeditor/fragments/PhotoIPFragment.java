/*
 * Lists demo file names in a three-column grid through ImageGridAdapter, with a download-all
 * button. checkDemoDownloaded looks for demo files 1 to photoCountLimit among the data assets,
 * removes the ones it finds from fileNames, and sets allDownloaded. onCreateView uses that flag to
 * either disable the button and show the completion view, or attach OnDownloadAllClickListener.
 * The list constructor runs the check at once with the given activity. An instance the framework
 * recreates runs it in onCreateView using the arguments list. showDownloadDialog opens
 * PhotoIpDialog over the remaining names and registers DownloadDismissListener on it.
 */
package com.briledor.photolabphotoeditor.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.ApiUrls;
import unnamed.DownloadDismissListener;
import unnamed.EditorState;
import unnamed.FavouriteHelper;
import unnamed.FileLister;
import unnamed.ImageGridAdapter;
import unnamed.OnDownloadAllClickListener;
import unnamed.PhotoIpDialog;

@SuppressLint("ValidFragment")
public class PhotoIPFragment extends Fragment
{
    public Button btDownloadAll;
    public RecyclerView mRecyclerView;
    public View tvDownloadComplete;

    public Activity activity;
    public Activity context;

    public ArrayList<String> fileNames;
    public ImageGridAdapter adapter;
    /**
     * True only when every index from 1 to photoCountLimit is found. It also stays true when
     * layerState is null or the limit is below 1.
     */
    public boolean allDownloaded;

    public PhotoIPFragment(Activity context, ArrayList<String> fileNames)
    {
        // The list is not copied, so the removals in checkDemoDownloaded also change the caller's
        // list.
        this.fileNames = fileNames;
        this.context = context;
        // The check runs before the list goes into the arguments, so the stored list has already
        // been trimmed.
        checkDemoDownloaded();
        // Kept for the fragment that the framework makes anew after a rotation.
        Bundle args = new Bundle();
        args.putStringArrayList("fileNames", fileNames);
        setArguments(args);
    }

    public PhotoIPFragment()
    {
    }

    public final void showDownloadDialog()
    {
        Dialog dialogIP = new PhotoIpDialog(activity,fileNames);
        dialogIP.show();
        // The dismiss listener is attached after show(). DownloadDismissListener receives this
        // fragment.
        dialogIP.setOnDismissListener(new DownloadDismissListener(this));
    }

    public void checkDemoDownloaded()
    {
        ArrayList<String> collectionFileNames = FileLister.listDataAssetsByKind(context, FileLister.FileType.demo);
        allDownloaded = true;
        if (EditorState.getInstance().layerState != null) {
            // already downloaded demos are dropped from the list
            for (Integer i = 1; i <= EditorState.getInstance().layerState.photoCountLimit; i++) {
                if (!FavouriteHelper.contains(collectionFileNames, i + ".demo.png")) {
                    allDownloaded = false;
                } else {
                    fileNames.remove(ApiUrls.demoPrefix + i.toString() + ".demo.png");
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_photo_ip, container, false);
        AdManager.getInstance().loadInterstitial(getActivity());
        AdManager.getInstance().loadBanner(getActivity(), (LinearLayout) rootView.findViewById(R.id.banner_container));
        // Clears the shared editor path each time this view is created.
        EditorState.getInstance().currentPath = null;
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        // Only an instance made with the no-argument constructor reaches this with fileNames null.
        // context is set first because checkDemoDownloaded reads it.
        if (fileNames == null)
        {
            fileNames = getArguments().getStringArrayList("fileNames");
            context = activity;
            checkDemoDownloaded();
        }
        adapter = new ImageGridAdapter(activity, fileNames);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        if (allDownloaded)
        {
            // Once everything is downloaded, the button gets no click listener and is disabled.
            btDownloadAll.setText("DOWNLOADED");
            btDownloadAll.setEnabled(false);
            tvDownloadComplete.setVisibility(View.VISIBLE);
        }
        else
        {
            btDownloadAll.setOnClickListener(new OnDownloadAllClickListener(this));
        }

        return rootView;
    }

}
