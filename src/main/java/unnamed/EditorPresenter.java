/*
 * Fragment for the editor's tool bar. It starts either the colour splash tool or the shape splash
 * tool on the host activity. Build it with create(), because onResume does nothing until host is
 * set. Both onResume and onClick first check that BitmapStore has a bitmap for the host, then
 * choose the same two tools. onResume chooses by the static
 * ColorSplash_HomeActivity.placeholderText, and onClick chooses by the button id. onResume runs on
 * every return to the foreground, so the requested tool opens again each time while
 * placeholderText keeps its value.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_HomeActivity;
import com.briledor.photolabphotoeditor.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.briledor.photolabphotoeditor.ColorSplash.photosolutions.shapesplashmodule.activity.ColorSplash_ShapeSplashActivity;
import com.briledor.photolabphotoeditor.ColorSplash.splashmodule.activity.ColorSplash_SplashActivity;
import com.briledor.photolabphotoeditor.R;

/**
 * The colour splash editor's tool bar: colour splash and shape splash, each opened on the editor's
 * photo. The tool the home screen was asked for (ColorSplash_HomeActivity.placeholderText) opens by
 * itself once the editor is shown.
 */
public class EditorPresenter extends Fragment implements View.OnClickListener {
    public ColorSplash_EditorMainPhoto host;
    public boolean fromCollage = false;
    /** The tool waiting for its changes to be kept or dropped; none while only the tools show. */
    public ModuleCallback pendingCallback;

    /**
     * The only place host is assigned; a bare constructor leaves it null.
     */
    public static EditorPresenter create(ColorSplash_EditorMainPhoto host) {
        EditorPresenter presenter = new EditorPresenter();
        presenter.host = host;
        return presenter;
    }

    public void setFromCollage(boolean fromCollage) {
        this.fromCollage = fromCollage;
    }

    public ModuleCallback getPendingCallback() {
        return pendingCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.colorsplash_editor_controls, container, false);
        view.findViewById(R.id.btnToolSplash).setOnClickListener(this);
        view.findViewById(R.id.btnToolShape).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checks stop a tool from starting on a closing activity or with no photo loaded.
        if (host == null || host.isFinishing() || BitmapStore.getBitmap(host) == null) {
            return;
        }
        // Calling equals on the literal means a null placeholderText matches neither branch, so
        // nothing opens.
        if ("splash".equals(ColorSplash_HomeActivity.placeholderText)) {
            ColorSplash_SplashActivity.reopen(host);
        } else if ("shape".equals(ColorSplash_HomeActivity.placeholderText)) {
            ColorSplash_ShapeSplashActivity.startShapeSplash(host);
        }
    }

    @Override
    public void onClick(View view) {
        // With no photo, taps on either button are ignored.
        if (BitmapStore.getBitmap(host) == null) {
            return;
        }
        if (view.getId() == R.id.btnToolSplash) {
            ColorSplash_SplashActivity.reopen(host);
        } else if (view.getId() == R.id.btnToolShape) {
            ColorSplash_ShapeSplashActivity.startShapeSplash(host);
        }
    }
}
