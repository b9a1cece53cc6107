/*
 * Fragment for the paint editing mode. It wires the brush, eraser, settings and back buttons to a
 * CustomPaintView and keeps the current brush color, width and alpha and the eraser width in
 * fields. Settings dialogs report changes back through listener callbacks, which push these values
 * into the paint view. applyPaint renders the paint layer onto a copy of the main bitmap off the
 * main thread, then hands the result to the activity and returns to the main mode. Views are
 * looked up in onActivityCreated, so the other methods assume that step has already run.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import iamutkarshtiwari.github.io.ananas.BaseActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;

public class EditPaintFragment extends EditFragmentBase implements View.OnClickListener, BrushSettingsDialog.Listener, EraserSettingsDialog.Listener {

    public static EditPaintFragment newInstance() {
        return new EditPaintFragment();
    }


    public View rootView;

    public CustomPaintView paintView;
    public View backButton;

    public LinearLayout eraserButton;
    public LinearLayout brushButton;

    public BrushSettingsDialog brushSettings;
    public EraserSettingsDialog eraserSettings;

    public Dialog loadingDialog;
    public boolean eraserMode = false;

    /**
     * These defaults match what resetPaintDefaults pushes into the paint view: width 50, opaque
     * white and alpha 255.
     */
    public float brushWidth = 50;
    public float eraserWidth = 50;
    public float strokeAlpha = 255;
    public int color = 0xFFFFFFFF;

    /**
     * Holds the running applyPaint subscription so onStop and onDestroy can cancel it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_edit_paint, null);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = BaseActivity.getLoadingDialog(
                getContext(), StringIds.iamutkarshtiwari_github_io_ananas_loading, false);

        // 初始化底层View
        paintView = getView().findViewById(ViewIds.custom_paint_view);

        backButton = rootView.findViewById(ViewIds.back_to_main);
        eraserButton = rootView.findViewById(ViewIds.eraser_btn);
        brushButton = rootView.findViewById(ViewIds.brush_btn);


        rootView.findViewById(ViewIds.settings).setOnClickListener(EditPaintFragment.this);

        // The dialogs must exist before any click can reach applyItemSettings, so they are created
        // before the listeners are bound.
        initSubPanels();

        backButton.setOnClickListener(this);
        bindClickListeners();

        resetPaintDefaults();
    }


    public final void initSubPanels() {
        brushSettings = new BrushSettingsDialog();
        brushSettings.setListener((BrushSettingsDialog.Listener) this);

        eraserSettings = new EraserSettingsDialog();
        eraserSettings.setListener((EraserSettingsDialog.Listener) this);
    }

    public final void resetPaintDefaults() {

        paintView.setWidth(50);
        paintView.setColor(Color.WHITE);
        paintView.setStrokeAlpha(255);
        paintView.setEraserStrokeWidth(50);
    }

    public final void bindClickListeners() {

        brushButton.setOnClickListener(this);

        eraserButton.setOnClickListener(this);
    }

    /**
     * Restores the main image view and the previous banner, then clears and hides the paint layer
     * so strokes don't carry over to the next paint session.
     */
    public void backToMain() {
        activity.mode = 0;
        activity.bottomGallery.setCurrentItem(0);
        activity.mainImage.setVisibility(View.VISIBLE);

        activity.bannerFlipper.showPrevious();


        paintView.reset();
        paintView.setVisibility(View.GONE);

    }

    public void showPaintMode() {
        activity.mode = 6;
        activity.mainImage.setImageBitmap(activity.getMainBit());


        activity.bannerFlipper.showNext();
        paintView.setVisibility(View.VISIBLE);
    }

    /**
     * Any earlier render still pending is cancelled first. A null render result is turned into an
     * error, so the success branch always gets a bitmap. The render runs on the io scheduler and
     * the result is delivered on the main thread, and the loading dialog stays up from
     * subscription until success, error or disposal.
     */
    public void applyPaint() {
        disposables.clear();

        DisposableHandle ab = renderPaint(activity.getMainBit())
                .flatMap((ThrowingFunction<Bitmap, Single<Bitmap>>) bm -> {
                    if (bm != null) {
                        return Single.just(bm);
                    } else {
                        return Single.error(new Throwable("Error occurred while applying paint"));
                    }
                })
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .doOnSubscribe((ValueConsumer<DisposableHandle>) disposable -> {
                    loadingDialog.show();
                })
                .doFinally((SimpleAction) () -> {
                    loadingDialog.dismiss();
                })
                .subscribe(bm -> {
                    // The strokes are now part of the main bitmap, so the overlay is cleared
                    // before the bitmap is swapped.
                    paintView.reset();
                    activity.changeMainBitmap(bm, true);
                    backToMain();
                }, e -> {});

        disposables.add(ab);
    }


    @Override
    public void onClick(View v) {

        // Pressing eraser while already erasing, or brush while already brushing, is ignored.
        // Pressing the other tool falls through to toggleEraser. Settings opens the dialog for the
        // current mode without toggling, and other views do nothing.
        if (v == backButton) {
            backToMain();
        } else {
            // 底部导航栏事件
            if (v == eraserButton) {
                if (eraserMode) {
                    return;
                }
            } else if (v == brushButton) {
                if (!eraserMode) {
                    return;
                }
            } else {


                if (v.getId() == ViewIds.settings) {

                    applyItemSettings(eraserMode ? eraserSettings : brushSettings);
                }


                return;
            }
            toggleEraser();
        }
    }

    public final void toggleEraser() {
        eraserMode = !eraserMode;
        paintView.setEraser(eraserMode);
        ((ImageView) eraserButton.findViewById(ViewIds.eraser_icon))
                .setImageResource(eraserMode ? DrawableIds.ic_eraser_enabled : DrawableIds.ic_eraser_disabled);

        ((ImageView) brushButton.findViewById(ViewIds.brush_icon))
                .setImageResource(eraserMode ? DrawableIds.ic_brush_grey_24dp : DrawableIds.ic_brush_white_24dp);
    }


    @Override
    public void onColorChanged(int color) {
        this.color = color;
        applyBrushSettings();
    }


    /**
     * One size callback serves both dialogs, so the value is routed by the current mode. In eraser
     * mode only the eraser width changes.
     */
    @Override
    public void onSizeChanged(int width) {
        if (eraserMode) {
            eraserWidth = width;
            applyEraserWidth();
        } else {
            brushWidth = width;
            applyBrushSettings();
        }

    }

    @Override
    public void onAlphaChanged(int progress) {
        // Maps a 0–100 percentage onto the 0–255 alpha range. For example, progress 40 gives 255 ×
        // 0.4 = 102.
        this.strokeAlpha =  255 * (progress / 100f) ;
        applyBrushSettings();
    }

    public final void applyItemSettings(SettingsDialogBase panel) {
        String tag = panel.getTag();
        // A panel that is already added is not shown a second time.
        if (panel.isAdded()) {
            return;
        }
        panel.show(getFragmentManager(), tag);

        // Pushes the stored values into the paint view so it matches what the dialog is about to
        // display.
        if (eraserMode) {
            applyEraserWidth();
        } else {
           applyBrushSettings();
        }
    }

    public final void applyBrushSettings() {
        paintView.setColor(color);
        paintView.setWidth(brushWidth);
        paintView.setStrokeAlpha(strokeAlpha);
    }

    public final void applyEraserWidth() {
        paintView.setEraserStrokeWidth(eraserWidth);
    }

    /**
     * Draws the paint layer onto a mutable ARGB_8888 copy of src. The image view's matrix maps
     * bitmap pixels to screen, so its inverse, computed by Matrix3, maps the on-screen strokes
     * back to bitmap pixels. For example, a view scale of 2 with a translation of 100 inverts to a
     * scale of 0.5 and a translation of −50.
     */
    public final Single<Bitmap> renderPaint(final Bitmap src) {
        return Single.fromCallable(() -> {
            final Matrix matrix = activity.mainImage.getImageViewMatrix();
            Bitmap canvasBitmap = Bitmap.createBitmap(src).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(canvasBitmap);

            float[] f = new float[9];
            matrix.getValues(f);

            final Matrix3 inverse = new Matrix3(f).inverse();
            final Matrix fitImageMatrix = new Matrix();

            fitImageMatrix.setValues(inverse.getValues());

            drawPaint(canvas, fitImageMatrix);

            return canvasBitmap;
        });
    }

    /**
     * Only the translation and scale entries are applied, and the translation is truncated to
     * whole pixels. The canvas translates first, then scales, so a stroke point p lands at d +
     * s·p. save and restore keep the transform from affecting later drawing on the same canvas.
     */
    public final void drawPaint(Canvas canvas, Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);

        int dx = (int) f[Matrix.MTRANS_X];
        int dy = (int) f[Matrix.MTRANS_Y];

        float scale_x = f[Matrix.MSCALE_X];
        float scale_y = f[Matrix.MSCALE_Y];

        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scale_x, scale_y);
        // With no strokes yet there is no paint bitmap, and the canvas is left unchanged.
        if (paintView.getPaintBit() != null) {
            canvas.drawBitmap(paintView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();
    }

    @Override
    public void onDestroy() {
        // dispose, unlike clear in onStop, leaves the container unable to accept further
        // subscriptions.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }
}
