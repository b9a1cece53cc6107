/*
 * Shows the app's home screen and routes each feature tile to its editor, mostly through
 * ConfigLoader with an event action stored on MainActivity. It also runs an auto-advancing
 * promotion pager and fills a container with a native ad. onCreateView creates the Handler and
 * slide runnable, so it must run before onResume, which posts the first tick. onPause sets
 * isPausing so advancePromotion stops rescheduling itself, and onResume starts the chain again.
 * The ad loader's listeners call showAppInstallAd or showContentAd, which fill rlNativeAdRoot.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.briledor.photolabphotoeditor.Collage_activities.CollageMainActivity;
import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class FramesMainFragment extends Fragment {
	public View rootView;
	public MainActivity mainActivity;
	public Handler handler;
	public int pageIndex = 0;
	/**
	 * Runnable from SlideshowTask that advances the pager. It is posted on handler and re-posted
	 * by advancePromotion.
	 */
	public Runnable slideRunnable;
	/**
	 * Milliseconds between slides, so 6000 means one page change every 6 seconds.
	 */
	public static int slideDelay = 6000;
	/**
	 * Wall-clock time set when the view is created and whenever a native ad is shown.
	 */
	public long lastResumeTime = 0;
	/**
	 * While true, advancePromotion neither moves the pager nor re-posts itself, so the slideshow
	 * chain ends until onResume.
	 */
	public boolean isPausing = false;

	public AdLoader adLoader;
	public RelativeLayout rlNativeAdRoot;

	public PageIndicator pageIndicator; //indicator in Promotion view
	public RelativeLayout rlPromotionRoot;
	public ViewPager vpPromotion;

	public ArrayList<PromotionItem> listPromotion;

	public RelativeLayout rlFeature;

	public RelativeLayout viewCountainTop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only write access is checked, but read and write are both requested. Request code 100
		// identifies this request in the activity's permission result callback.
		int permissionCheck = PermissionChecker.check(getActivity(),
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		if (permissionCheck != PackageManager.PERMISSION_GRANTED)
			PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission
					.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_frames_main, container, false);
		initAds(rootView);

		//load UI
		pageIndicator = (PageIndicator) rootView.findViewById(R.id.indicatorPromotion);
		rlFeature = (RelativeLayout) rootView.findViewById(R.id.rlFeature);
		rlPromotionRoot = (RelativeLayout) rootView.findViewById(R.id.rlRootPromotionView);
		viewCountainTop = (RelativeLayout) rootView.findViewById(R.id.viewContentTop);
		rlNativeAdRoot = (RelativeLayout) rootView.findViewById(R.id.viewNativeAd);
		vpPromotion = (ViewPager) rootView.findViewById(R.id.vpPromotion);

		//load feature
		((LinearLayout) rootView.findViewById(R.id.ll_mirror)).setOnClickListener(new MirrorClickListener(this));
		((LinearLayout) rootView.findViewById(R.id.rlPhotoBlender)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPhotoBlender();
			}
		});

		((LinearLayout) rootView.findViewById(R.id.rlPhotoSquare)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPhotoSquare();
			}
		});

		((RelativeLayout) rootView.findViewById(R.id.rlPhotoFrameMain)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onClickPhotoEditor();
			}
		});

		((RelativeLayout) rootView.findViewById(R.id.rlPhotoFrame)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPhotoEditor();
			}
		});

		((RelativeLayout) rootView.findViewById(R.id.rlPhotoGrid)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClickPhotoGrid();
			}
		});

		((LinearLayout) rootView.findViewById(R.id.llPhotoInPhoto)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPhotoInPhoto();
			}
		});

		((LinearLayout) rootView.findViewById(R.id.llPhotoCutEditor)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onPhotoCutEditor();
			}
		});

		((LinearLayout) rootView.findViewById(R.id.llScrapbook)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onScrapbook();
			}
		});


		// The click handlers below use mainActivity for its loading dialog and event action, so
		// the host must be a MainActivity or this cast throws.
		mainActivity = (MainActivity) getActivity();

		//set layout
		rlPromotionRoot.getLayoutParams().height = EditorState.getInstance().getFixedSize(getActivity()) / 2;

		//intialize the pager
		listPromotion = new ArrayList<PromotionItem>();
		// A time-based seed gives a different order each time the view is created.
		Collections.shuffle(listPromotion, new Random(System.nanoTime()));
		vpPromotion.setAdapter(new PromotionAdapter(getActivity(), listPromotion));
		pageIndicator.setViewPager(vpPromotion);

		//initialize slideshow
		setupSlideshow(listPromotion.size());

		//config featureLayout margin
		rlFeature.measure(0, 0);
		// measure(0, 0) asks for the natural height before layout has run. The top margin is the
		// promotion height minus half the feature height, since division binds first. For example
		// 540 − 200/2 = 440, so the feature block overlaps the promotion's bottom edge by half its
		// height.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFeature
				.getLayoutParams();
		layoutParams.setMargins(0, rlPromotionRoot.getLayoutParams().height - rlFeature
				.getMeasuredHeight() / 2, 0, 0);

		//initialize native ad
		AdLoader.Builder builder = new AdLoader.Builder(getContext(), MainActivity.adMobGalleryId);
		builder.forAppInstallAd(AppInstallAdListener.create(this));
		builder.forContentAd(ContentAdListener.create(this));
		builder.withAdListener(new NativeAdLoadListener(this));
		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.build();
		builder.withNativeAdOptions(adOptions);
		adLoader = builder.build();
		adLoader.loadAd(new AdRequest.Builder().build());

		try {
			lastResumeTime = System.currentTimeMillis();
		} catch (Exception e) {
		}
		return rootView;
	}

	@SuppressLint("WrongConstant")
	public void showAppInstallAd(AppInstallAd nativeAppInstallAd) {
		// The container is made visible first and then filled with a freshly inflated ad view.
		rlNativeAdRoot.setVisibility(View.VISIBLE);
		populateAppInstallAd(rlNativeAdRoot, nativeAppInstallAd);
		try {
			lastResumeTime = System.currentTimeMillis();
		} catch (Exception e) {
		}
	}

	@SuppressLint("WrongConstant")
	public void showContentAd(ContentAd nativeContentAd) {
		rlNativeAdRoot.setVisibility(View.VISIBLE);
		populateContentAd(rlNativeAdRoot, nativeContentAd);
		try {
			lastResumeTime = System.currentTimeMillis();
		} catch (Exception e) {
		}
	}

	@SuppressLint("WrongConstant")
	public final void populateAppInstallAd(ViewGroup parent, AppInstallAd nativeAppInstallAd) {
		// Clearing the parent means a later ad replaces the earlier view instead of stacking
		// beside it.
		parent.removeAllViews();
		try {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			NativeAppInstallAdView v = (NativeAppInstallAdView) inflater.inflate(R.layout.view_native_ad_app_install, null);
			// Each asset has its own try block, so a missing or null asset skips only that view
			// and the ad is still attached.
			try {
				// Get the image view
				ImageView logoImage = (ImageView) v.findViewById(R.id.ivLogo);
				logoImage.setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
				v.setIconView(logoImage);
			} catch (Exception ignored) {
			}
			try {
				TextView headline = (TextView) v.findViewById(R.id.tvHeadline);
				headline.setText(nativeAppInstallAd.getHeadline());
				v.setHeadlineView(headline);
			} catch (Exception ignored) {
			}
			try {
				TextView advertiser = (TextView) v.findViewById(R.id.tvAdvertiser);
				advertiser.setText(nativeAppInstallAd.getStore());
				v.setStoreView(advertiser);
			} catch (Exception ignored) {
			}
			try {
				// Set other ad assets.
				TextView callToAction = (TextView) v.findViewById(R.id.tvActionCall);
				// Lower-cases the label, upper-cases its first character and appends a space. For
				// example "INSTALL NOW" becomes "Install now ". An empty label throws at
				// charAt(0), the catch swallows it, and the button text stays unset.
				String string = nativeAppInstallAd.getCallToAction().toString().toLowerCase();
				string = String.valueOf(string.charAt(0)).toUpperCase() + string.subSequence(1, string.length()) + " ";
				callToAction.setText(string);
				v.setCallToActionView(callToAction);
				callToAction.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Sofia.ttf"));
			} catch (Exception ignored) {
			}
			try {
				TextView body = (TextView) v.findViewById(R.id.tvBody);
				body.setText(nativeAppInstallAd.getBody());
				v.setBodyView(body);
			} catch (Exception ignored) {
			}
			try {

				// Get the video controller for the ad.
				MediaView mediaView = (MediaView) v.findViewById(R.id.media);
				ImageView mainImage = (ImageView) v.findViewById(R.id.ivCoverPhoto);

				// For video content the media view is registered and the cover image hidden.
				// Otherwise the media view is hidden and the first image is shown. An empty image
				// list throws at get(0) and is swallowed here.
				VideoController mVideoController = nativeAppInstallAd.getVideoController();
				if (mVideoController.hasVideoContent()) {
					mainImage.setVisibility(View.GONE);
					v.setMediaView(mediaView);
				} else {
					mediaView.setVisibility(View.GONE);
					v.setImageView(mainImage);
					mainImage.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
					v.setImageView(mainImage);
				}
			} catch (Exception ignored) {
			}
			// The ad is bound to the view only after every asset view has been assigned, and then
			// the view is added to the cleared parent.
			v.setNativeAd(nativeAppInstallAd);
			parent.addView(v);
		} catch (Exception e) {
			// Any failure outside the per-asset blocks, such as inflation, lands here, and the
			// parent stays empty.
			Log.e("C", e.getMessage());
		}
	}

	@SuppressLint("WrongConstant")
	public final void populateContentAd(ViewGroup parent, ContentAd nativeContentAd) {
		parent.removeAllViews();
		try {
			LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			NativeContentAdView v = (NativeContentAdView) inflater.inflate(R.layout.view_native_ad_content, null);
			try {
				ImageView logoImage = (ImageView) v.findViewById(R.id.ivLogo);
				// With no logo the icon falls back to the second image when there is more than
				// one, otherwise the first. In that fallback no logo view is registered.
				if (nativeContentAd.getLogo() != null) {

					logoImage.setImageDrawable(nativeContentAd.getLogo().getDrawable());
					v.setLogoView(logoImage);
				} else {
					logoImage.setImageDrawable(nativeContentAd.getImages().size() > 1 ? nativeContentAd.getImages().get(1).getDrawable() : nativeContentAd.getImages().get(0).getDrawable());
				}
			} catch (Exception ignored) {
			}
			try {
				TextView headlineView = (TextView) v.findViewById(R.id.tvHeadline);
				headlineView.setText(nativeContentAd.getHeadline());
				v.setHeadlineView(headlineView);
			} catch (Exception ignored) {
			}
			try {
				TextView advertiserView = (TextView) v.findViewById(R.id.tvAdvertiser);
				advertiserView.setText(nativeContentAd.getAdvertiser());
				v.setAdvertiserView(advertiserView);
			} catch (Exception ignored) {
			}
			try {
				// Set other ad assets.
				TextView callToAction = (TextView) v.findViewById(R.id.tvActionCall);
				callToAction.setText(nativeContentAd.getCallToAction());
				v.setCallToActionView(callToAction);
				callToAction.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Sofia.ttf"));
			} catch (Exception ignored) {
			}
			try {
				TextView bodyView = (TextView) v.findViewById(R.id.tvBody);
				bodyView.setText(nativeContentAd.getBody());
				v.setBodyView(bodyView);
			} catch (Exception ignored) {
			}


			// Unlike the app-install version, the media block has no try of its own. An exception
			// here skips setNativeAd and addView and reaches the outer catch.
			MediaView mediaView = (MediaView) v.findViewById(R.id.media);
			ImageView mainImage = (ImageView) v.findViewById(R.id.ivCoverPhoto);

			VideoController mVideoController = nativeContentAd.getVideoController();
			if (mVideoController.hasVideoContent()) {
				mainImage.setVisibility(View.GONE);
				v.setMediaView(mediaView);
			} else {
				mediaView.setVisibility(View.GONE);
				v.setImageView(mainImage);
				mainImage.setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
				v.setImageView(mainImage);
			}

			v.setNativeAd(nativeContentAd);
			parent.addView(v);
		} catch (Exception e) {
			Log.e("C", e.getMessage());
		}
	}

	public final void initAds(View v) {
		AdManager.getInstance().init(getActivity());
	}

	/**
	 * Wraps from the last page to the first, otherwise steps forward by one. With 4 items, page 3
	 * goes to 0 and page 1 goes to 2. Each call then schedules the next tick after slideDelay.
	 */
	public void advancePromotion(int numberOfItems) {
		if (!isPausing) {
			if(vpPromotion.getCurrentItem() == numberOfItems-1)
			vpPromotion.setCurrentItem(0);
			else
			vpPromotion.setCurrentItem(vpPromotion.getCurrentItem() + 1, true);

			handler.postDelayed(slideRunnable, slideDelay);
		}
	}


	/**
	 * The no-argument Handler binds to the calling thread's looper, here the main thread, so slide
	 * ticks run on the UI thread.
	 */
	public final void setupSlideshow(final int numberOfItems) {
		// setup handler and runnable to configure sliding promotion.

		handler = new Handler();
		slideRunnable = SlideshowTask.create(FramesMainFragment.this, numberOfItems);

	}

	@Override
	public void onPause() {
		// Marks the slideshow as paused so a tick already queued does nothing and stops the chain.
		isPausing = true;
		super.onPause();
	}

	@Override
	public void onResume() {

			long mTime = System.currentTimeMillis();
			final float diff = (mTime - lastResumeTime) / (float) (60 * 1000);

		// Settings are fetched only while the layer state is not yet loaded, and ConfigRefreshTask
		// receives the result.
		if (!EditorState.getInstance().layerState.loaded) {
			ConfigLoader.fetchAppSettings(new ConfigRefreshTask(this));
		}
		isPausing = false;
		// set timer slide; a tick still pending from before the pause is dropped first.
		handler.removeCallbacks(slideRunnable);
		// The first slide after each resume comes a full slideDelay later.
		handler.postDelayed(slideRunnable, slideDelay);
		super.onResume();
	}

	/**
	 * Each of these handlers shows the loading dialog, stores its event action on MainActivity,
	 * and asks ConfigLoader to open the matching screen.
	 */
	public void onClickPhotoBlender() {

		mainActivity.loadingDialog.show();

		mainActivity.eventAction =  ActionEvent.ACTION_EVENT_PHOTO_BLENDER;
		ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}

	public void onClickPhotoEditor() {

		mainActivity.loadingDialog.show();

		mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_FRAME_OFFLINE;
		ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}



	/**
	 * The grid skips the loading dialog and ConfigLoader and starts the collage screen directly
	 * with extra "status" set to 1.
	 */
	public void onClickPhotoGrid() {
		Intent intent = new Intent(getActivity(), CollageMainActivity.class);

		intent.putExtra("status", 1);

		startActivity(intent);
	}

	public void onClickPhotoSquare() {

			mainActivity.loadingDialog.show();
			mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SQUARE;
			ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}

	public void onPhotoCutEditor() {

		mainActivity.loadingDialog.show();
		mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
		ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}

	public void onPhotoInPhoto() {

		mainActivity.loadingDialog.show();
		mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
		ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}

	public void onScrapbook() {

		mainActivity.loadingDialog.show();
		mainActivity.eventAction = ActionEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
		ConfigLoader.openEventActivity(getActivity(), mainActivity.eventAction);

	}


}
