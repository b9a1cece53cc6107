/*
 * Runs the sticker step of the image editor: a category list and a sticker list sit in a
 * ViewFlipper, chosen stickers go onto the activity's StickerView, and loadStickers bakes them
 * into the main bitmap. Rendering runs on the io scheduler through renderSticker, which maps
 * screen positions back to bitmap pixels before drawStickers paints each sticker. The result
 * replaces the activity's main bitmap and the fragment returns to its type view. Pending renders
 * are held in disposables.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import iamutkarshtiwari.github.io.ananas.BaseActivity;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerItem;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * @see EditImageActivity 贴图Fragment
 */
public class StickerFragment extends EditFragmentBase {
	public StickerView stickerView;//贴图view

	public static StickerFragment newInstance() {
		return new StickerFragment();
	}
	public Dialog loadingDialog;
	public StickerListAdapter stickerAdapter;

	public View rootView;

	public ViewFlipper flipper;
	public CompositeDisposable disposables = new CompositeDisposable();

	public void loadStickers() {
		// Clearing first cancels any render still running from an earlier call before a new one
		// starts.
		disposables.clear();

		// Results arrive on the main thread; the loading dialog shows on subscribe and is
		// dismissed in doFinally, whether the render succeeds or fails.
		final DisposableHandle disposable = renderSticker(activity.getMainBit())
				.subscribeOn(BackgroundSchedulers.io())
				.observeOn(MainSchedulers.mainThread())
				.doOnSubscribe(new ValueConsumer<DisposableHandle>() {
					@Override
					public void accept(DisposableHandle disposable) throws Exception {
						loadingDialog.show();
					}
				})
				.doFinally(new SimpleAction() {
					@Override
					public void run() throws Exception {
						loadingDialog.dismiss();
					}
				})
				.subscribe(new ValueConsumer<Bitmap>() {
					@Override
					public void accept(Bitmap resultBmp) throws Exception {
						// A null result is ignored, leaving the stickers and the main bitmap as
						// they were.
						if (resultBmp == null) {
							return;
						}
						// The stickers are cleared because they are now drawn into the new main
						// bitmap.
						StickerFragment.this.stickerView.clear();
						activity.changeMainBitmap(resultBmp, true);

						backToTypes();
					}
				}, new ValueConsumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						Toast.makeText(getActivity(), EditorStrings.iamutkarshtiwari_github_io_ananas_save_error, Toast.LENGTH_SHORT).show();
					}
				});

		disposables.add(disposable);
	}

	/**
	 * Undoes showStickers: mode goes back to 0, the bottom gallery returns to its first page, the
	 * sticker layer is cleared and hidden, and the banner flipper steps back.
	 */
	public void backToTypes() {
		activity.mode = 0;
		activity.bottomGallery.setCurrentItem(0);

		StickerFragment.this.stickerView.clear();
		StickerFragment.this.stickerView.setVisibility(View.GONE);
		activity.bannerFlipper.showPrevious();
	}

	/**
	 * Mode 1 and the banner flipper's next child mark sticker editing; backToTypes reverses both
	 * steps.
	 */
	public void showStickers() {
		activity.mode = 1;
		getStickerView().setVisibility(View.VISIBLE);
		activity.bannerFlipper.showNext();
	}

	public final Single<Bitmap> renderSticker(final Bitmap bitmap) {
		return Single.fromCallable(new Callable<Bitmap>() {
			@Override
			public Bitmap call() throws Exception {
				Matrix touchMatrix = ((EditImageActivity) requireActivity()).mainImage.getImageViewMatrix();

				// A Canvas needs a mutable bitmap, so the source is copied to a mutable ARGB_8888
				// bitmap and the original is left untouched.
				Bitmap resultBitmap = Bitmap.createBitmap(bitmap)
						.copy(Bitmap.Config.ARGB_8888, true);
				Canvas canvas = new Canvas(resultBitmap);
				float[] data = new float[9];
				touchMatrix.getValues(data);//底部图片变化记录矩阵
				Matrix3 cal = new Matrix3(data);//辅助矩阵计算类
				// Sticker matrices are in view coordinates, and the inverse of the image's view
				// matrix maps them into bitmap pixels; for example, an image shown at scale 2
				// gives an inverse that scales by 0.5.
				Matrix3 currentMatrix = cal.inverse();

				Matrix stickerMatrix = new Matrix();
				stickerMatrix.setValues(currentMatrix.getValues());

				drawStickers(canvas, stickerMatrix);
				return resultBitmap;
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(EditorLayouts.fragment_edit_image_sticker_type, null);
		loadingDialog = BaseActivity.getLoadingDialog(getActivity(), EditorStrings.iamutkarshtiwari_github_io_ananas_saving_image,
				false);
		return rootView;
	}

	public final StickerView getStickerView() {
		return stickerView;
	}

	public final void drawStickers(Canvas canvas, Matrix touchMatrix) {
		LinkedHashMap<Integer, StickerItem> addItems = stickerView.getBank();
		StickerItem item;

		// LinkedHashMap keeps insertion order, so stickers are drawn in the order they were added
		// and later ones land on top. Each item's matrix is changed in place by postConcat.
		for (Integer index : addItems.keySet()) {
			item = addItems.get(index);
			item.matrix.postConcat(touchMatrix);
			canvas.drawBitmap(item.bitmap, item.matrix, null);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// stickerView stays null until this runs, so loadStickers and the other sticker methods
		// depend on onActivityCreated having run first.
		this.stickerView = activity.stickerPanel;

		// The flipper switches between the category list and the sticker list: addSticker shows
		// the next child and the back_to_type button shows the previous one.
		flipper = (ViewFlipper) rootView.findViewById(EditorIds.flipper);
		flipper.setInAnimation(activity, EditorAnims.in_bottom_to_top);
		flipper.setOutAnimation(activity, EditorAnims.out_bottom_to_top);

		RecyclerView stickerTypeListView = (RecyclerView) rootView.findViewById(EditorIds.stickers_type_list);
		stickerTypeListView.setHasFixedSize(true);
		LinearLayoutManager stickerTypeLayoutManager = new LinearLayoutManager(activity);
		stickerTypeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		stickerTypeListView.setLayoutManager(stickerTypeLayoutManager);

		StickerCategoryAdapter stickerTypeAdapter = new StickerCategoryAdapter(this);
		stickerTypeListView.setAdapter(stickerTypeAdapter);

		RecyclerView stickerListView = (RecyclerView) rootView.findViewById(EditorIds.stickers_list);
		stickerListView.setHasFixedSize(true);
		LinearLayoutManager stickerLayoutManager = new LinearLayoutManager(activity);
		stickerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		stickerListView.setLayoutManager(stickerLayoutManager);
		stickerAdapter = new StickerListAdapter(this);
		stickerListView.setAdapter(stickerAdapter);

		rootView.findViewById(EditorIds.back_to_main)
				.setOnClickListener(new BackClickListener());
		rootView
				.findViewById(EditorIds.back_to_type)
				.setOnClickListener(
						new View.OnClickListener() {

							public void onClick(View v) {
								flipper.showPrevious();
							}
						}
				);
	}

	private final class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			backToTypes();
		}

	}

	public void loadStickerResource(String folderName) {
		// The name is looked up as a drawable resource in this app's package, and the decoded
		// bitmap is added to the sticker view.
		int resId = getResources().getIdentifier(folderName, "drawable", getContext().getPackageName());
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		stickerView.addBitImage(bitmap);
	}

	public void addSticker(String folderPath, int resId) {
		stickerAdapter.setStickers(folderPath, resId);
		flipper.showNext();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		disposables.dispose();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		disposables.clear();
		super.onPause();
	}
}
