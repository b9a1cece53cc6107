/*
 * Hosts the full-screen effect editor, which shows the source bitmap in an image view and embeds
 * an effect panel child fragment under the tag "MY_FRAGMENT". onCreateView inflates the layout,
 * starts an ad load and attaches the panel with its callback and listener. onApply later hands a
 * new bitmap and an optional filter to that panel. myClickHandler routes button ids in three ways:
 * cancel goes through the panel and the Listener, apply shows an ad first, and any other id goes
 * to the panel. A null resultBitmap turns apply into cancel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.briledor.photolabphotoeditor.Collage_common_lib.Parameter;
import com.briledor.photolabphotoeditor.R;

import java.lang.reflect.Field;

public class EffectFragment extends Fragment {
    public static final String TAG = "Ikb";
    public Activity hostActivity;
    public Context context;
    public Listener listener;
    public ImageView imageView;
    public Bitmap resultBitmap;
    public EffectPanelFragment effectPanel;
    public Bitmap sourceBitmap;
    public View applyHeader;

    /**
     * Runs its body only while effectPanel is unset. Calling it again after the panel is attached
     * does nothing.
     */
    public void setupEffectPanel() {
        if (effectPanel == null) {
            // Reuses a child already registered under the tag, for example one the child fragment
            // manager restored, before creating a new one.
            effectPanel = (EffectPanelFragment) getChildFragmentManager().findFragmentByTag("MY_FRAGMENT");
            if (effectPanel == null) {
                effectPanel = new EffectPanelFragment();
                Log.e(TAG, "EffectFragment == null");
                // A new panel gets this fragment's own arguments.
                effectPanel.setArguments(getArguments());
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add((R.id.fragment_container), effectPanel, "MY_FRAGMENT");
                fragmentTransaction.commit();
            }


            // Runs for both a found and a newly added panel, so either one is shown and receives
            // fresh callback and listener objects bound to this fragment.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.show(effectPanel);
            fragmentTransaction.commit();
            effectPanel.setCallback(new EffectPanelCallback(this));
            effectPanel.setListener(new EffectPanelListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.full_fragment_effect, container, false);
        // Starts loading an ad for the host activity. myClickHandler shows it later through showAd
        // when applying.
        AdManager.getInstance().loadAd(getActivity());
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        applyHeader = view.findViewById(R.id.full_fragment_apply_filter_header);
        Log.e(TAG, "imageView is null " + (imageView == null));
        setupEffectPanel();
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both fields hold the same activity object.
        context = getActivity();
        hostActivity = getActivity();

    }

    /**
     * Sets the source bitmap and hands it to the effect panel.
     *
     * @param data      the source bitmap
     * @param parameter the applied filter, may be null
     */
    public void onApply(Bitmap data, Parameter parameter) {


        // Kept even before the view exists, so onActivityCreated can display it later.
        this.sourceBitmap = data;
        if (imageView != null) {
            imageView.setImageBitmap(data);
        }

        if (effectPanel == null) {
            return;
        }

        // The same filter id keeps the panel's state and only refreshes its bitmap. For example,
        // ids 5 and 5 call refreshBitmap, while 5 against 7, a null parameter or no current
        // parameter call setBitmap.
        if (parameter != null && effectPanel.currentParameter != null && parameter.getId() == effectPanel.currentParameter.id) {
            effectPanel.refreshBitmap(sourceBitmap);
        } else {
            effectPanel.setBitmap(sourceBitmap);
        }

        // The parameter is pushed after the bitmap, so the panel already has the image it applies
        // to.
        if (parameter != null) {
            effectPanel.setParameter(parameter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Shows whatever onApply stored before the view existed. A null sourceBitmap clears the
        // image.
        imageView.setImageBitmap(sourceBitmap);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clears the Fragment field "mChildFragmentManager" via reflection
        Field childFragmentManager = null;
        try {
            // A missing field or denied access is rethrown as a RuntimeException, which makes
            // detaching fail.
            childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public interface Listener {
        void onCancel();

        void onApply(Bitmap effectedBitmap, Parameter parameter);
    }

    public interface EffectMarker {
    }

    @SuppressLint("WrongConstant")
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.button_apply_filter) {
            // With no result bitmap, apply behaves like cancel. Otherwise ApplyEffectCallback
            // continues once AdManager finishes showing the ad.
            if (resultBitmap == null) {
                effectPanel.cancelFilter();

                listener.onCancel();
            } else {
                AdManager.getInstance().showAd(getActivity(), new ApplyEffectCallback(this));
            }
        } else if (id == R.id.button_cancel_filter) {
            effectPanel.cancelFilter();
            listener.onCancel();
        } else {
            // Looked up lazily in case onCreateView did not find the header.
            if (applyHeader == null) {
                applyHeader = getView().findViewById(R.id.full_fragment_apply_filter_header);
            }
            // The apply header becomes visible only for the library cancel, library ok and reset
            // buttons. Every other id hides it before the id is forwarded to the panel.
            applyHeader.setVisibility((id == R.id.button_lib_cancel || id == R.id.button_lib_ok || id == R.id.button_filter_reset) ? View.VISIBLE : View.INVISIBLE);
            effectPanel.onButtonClick(id);
        }
    }
}
