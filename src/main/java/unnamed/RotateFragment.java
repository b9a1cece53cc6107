/*
 * Runs the rotate step of an image editor. It shows a rotate panel over the current main bitmap
 * and turns it in 90-degree steps on button clicks. On apply, it draws the rotated bitmap off the
 * main thread and hands it back to the activity. A CompositeDisposable tracks the running rotation
 * job and is cleared before each new apply and when the view or fragment is destroyed. rotateView
 * is set only in onActivityCreated, so click handling and apply depend on that having run.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import iamutkarshtiwari.github.io.ananas.BaseActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.RotateImageView;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

public class RotateFragment extends EditFragmentBase implements View.OnClickListener
{
    public static RotateFragment newInstance()
    {
        RotateFragment rotateFragment = new RotateFragment();
        return rotateFragment;
    }

    public View rootView;
    public RotateImageView rotateView;

    public CompositeDisposable disposables = new CompositeDisposable();
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(LayoutIds.fragment_edit_image_rotate, null);
        // The loading dialog is created here and is shown only while a rotation job runs.
        loadingDialog = BaseActivity.getLoadingDialog(getActivity(), StringIds.iamutkarshtiwari_github_io_ananas_loading, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The rotate view belongs to the activity, not to this fragment's layout, which holds only
        // the back, left and right buttons.
        rotateView = getEditActivity().rotatePanel;

        bindClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        // clear is used rather than dispose so the container stays usable, and later apply calls
        // can still add jobs to it.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(final View v)
    {
        int angle = 0;
        int id = v.getId();
        // Each click adds 90 degrees to the current angle or takes 90 away, so 90 followed by a
        // left click gives 0. Clicks from other ids are ignored.
        if (id == ViewIds.rotate_left)
        {
            angle = rotateView.getRotateAngle() - 90;
        }
        else if (id == ViewIds.rotate_right)
        {
            angle = rotateView.getRotateAngle() + 90;
        }
        else
        {
            return;
        }

        rotateView.rotateImage(angle);
    }

    //region: Logics

    //apply rotation to the bitmap
    public void applyRotation()
    {
        // Any multiple of 360, such as -360 or 720, gives no visible change. In that case the
        // editor is shown again without drawing a new bitmap.
        if ((rotateView.getRotateAngle() == 0) || (rotateView.getRotateAngle() % 360 == 0))
        {
            returnToEditor();
        }
        else
        {
            // Any earlier rotation job is dropped so only one result can reach applyBitmap.
            disposables.clear();
            // Drawing runs on the io scheduler, while results and the dialog run on the main
            // thread. doFinally dismisses the dialog on success, on error or on disposal.
            DisposableHandle disposable =
                    rotateBitmap(activity.getMainBit()).subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread())
                    .doOnSubscribe(disposable1 -> loadingDialog.show()).doFinally(() -> loadingDialog.dismiss()).subscribe(bitmap -> {
                        if (bitmap == null)
                        {
                            return;
                        }

                        applyBitmap(bitmap);
                    }, throwable -> {
                    });
            disposables.add(disposable);
        }
    }

    //return to the main view
    public void returnToEditor()
    {
        // This undoes showRotatePanel: the main image is shown again, the rotate panel is hidden
        // and the banner goes back one page.
        activity.mode = 0;
        activity.bottomGallery.setCurrentItem(0);
        activity.mainImage.setVisibility(View.VISIBLE);
        rotateView.setVisibility(View.GONE);

        activity.bannerFlipper.showPrevious();
    }

    //show the rotate view over the current bitmap
    public void showRotatePanel()
    {
        activity.mode = 4;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        activity.mainImage.setVisibility(View.GONE);
        // The panel gets the bitmap together with the main image's bitmap rect, read after the
        // fit-to-screen display type is set above.
        activity.rotatePanel.addBit(activity.getMainBit(), activity.mainImage.getBitmapRect());
        activity.rotatePanel.reset();
        activity.rotatePanel.setVisibility(View.VISIBLE);

        activity.bannerFlipper.showNext();
    }

    public final void applyBitmap(Bitmap bitmap)
    {
        activity.changeMainBitmap(bitmap, true);
        returnToEditor();
    }

    /**
     * The back button returns to the editor without applying the rotation.
     */
    private final class BackToMainListener implements View.OnClickListener
    {
        @Override
        public void onClick(final View v)
        {
            returnToEditor();
        }
    }

    public final Single<Bitmap> rotateBitmap(final Bitmap bitmap)
    {
        return Single.fromCallable(() -> {

            RectF rotateRect = rotateView.getImageNewRect();
            // The output bitmap takes the size of the rotate view's new rect, truncated to whole
            // pixels.
            Bitmap result =
                    Bitmap.createBitmap((int) rotateRect.width(), (int) rotateRect.height(), Bitmap.Config.ARGB_4444);

            Canvas g = new Canvas(result);

            int width = bitmap.getWidth() >> 1;
            int height = bitmap.getHeight() >> 1;

            float centerX = rotateRect.width() / 2.0f;
            float centerY = rotateRect.height() / 2.0f;

            // The source is centred in the new rect. For a 400x300 bitmap in a 300x400 rect, left
            // is 150 - 200 = -50 and top is 200 - 150 = 50. The canvas is then rotated about the
            // rect's centre.
            float left = centerX - width;
            float top = centerY - height;

            RectF destRect = new RectF(left, top, bitmap.getWidth() + left, bitmap.getHeight() + top);

            // save and restore bracket the rotation, so the canvas matrix is reset after drawing.
            g.save();
            g.rotate(rotateView.getRotateAngle(), rotateRect.width() / 2.0f, rotateRect.height() / 2.0f);

            g.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), destRect, null);
            g.restore();

            return result;
        });
    }
    //endregion
    //region: View setups

    public final void bindClickListeners()
    {
        rootView.findViewById(ViewIds.back_to_main).setOnClickListener(new
                BackToMainListener());

        ImageView rotateLeftBtn = (ImageView) rootView.findViewById(ViewIds.rotate_left);
        ImageView rotateRightBtn = (ImageView) rootView.findViewById(ViewIds.rotate_right);

        rotateLeftBtn.setOnClickListener(this);
        rotateRightBtn.setOnClickListener(this);
    }
    //endregion
}
