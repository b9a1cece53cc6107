/*
 * Inflates the extent-tools layout and wires its buttons and an alpha seek bar to the image given
 * through bindImage. Border, texture and light strips are each created lazily on their first
 * click, appended to subToolContainer and shown; the close button hides them all together with
 * their parent area. Crop, orientation, splash, effect and more all go through openPlusEditor,
 * while cut opens the cut screen. Both paths put the image URI into the EditorState singleton and
 * set the activity's currentMode before starting the activity. bindImage must run before any of
 * these editor buttons is clicked, because they read imageView without waiting for it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;
import com.briledor.photolabphotoeditor.activities.SelectionPhotoPlusActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Extent tools
 *
 */
public class SubToolPanel implements
        DiscreteSeekBar.OnProgressChangeListener, View.OnClickListener {
    /**
     * Host activity. It is used as the Context for inflation, strips and intents, and its
     * currentMode is set before each editor launch.
     */
    public PhotoEditorExtentActivity activity;

    public View rootView;
    public View subToolChild;
    public LinearLayout subToolContainer;
    public View closePattern;

    public View subToolOrientation;
    public View toolBorder;
    public View toolTexture;
    public View toolLight;

    public View subToolCrop;
    public View subToolEffect;
    public View subToolSplash;
    public View subToolMore;
    public View subToolCut;

    public DiscreteSeekBar alphaSeekBar;

    public SmartImageView imageView;

    public ImageStripView borderTool;
    public ImageStripView textureTool;
    public ImageStripView lightTool;


    /**
     * Created at construction with this panel and handed to each strip when it is first built.
     */
    public ImageStripView.ImageSelectionListener borderListener = new BorderSelectionListener(this);

    public ImageStripView.ImageSelectionListener lightListener = new LightSelectionListener(this);

    public ImageStripView.ImageSelectionListener textureListener = new TextureSelectionListener(this);


    @SuppressLint({ "NewApi", "WrongConstant" })
    public SubToolPanel(PhotoEditorExtentActivity act) {
        this.activity = act;
        LayoutInflater layoutInflater = (LayoutInflater) act.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout's own root params are not applied; full-size
        // params are set explicitly on the next line.
        rootView = layoutInflater.inflate(R.layout.view_bitmap_tool, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        subToolChild = rootView.findViewById(R.id.llSubToolChild);
        subToolContainer = (LinearLayout) rootView.findViewById(R.id.llSubToolAutomatic);

        closePattern = rootView.findViewById(R.id.ivClosePattern);
        closePattern.setOnClickListener(this);

        toolBorder = rootView.findViewById(R.id.llToolBorder);
        toolBorder.setOnClickListener(this);

        toolTexture = rootView.findViewById(R.id.llToolTexture);
        toolTexture.setOnClickListener(this);

        toolLight = rootView.findViewById(R.id.llToolLight);
        toolLight.setOnClickListener(this);

        subToolEffect = rootView.findViewById(R.id.llSubToolEffect);
        subToolEffect.setOnClickListener(this);

        subToolCrop = rootView.findViewById(R.id.llSubToolCrop);
        subToolCrop.setOnClickListener(this);

        subToolOrientation = rootView.findViewById(R.id.llSubToolOrientation);
        subToolOrientation.setOnClickListener(this);

        subToolSplash = rootView.findViewById(R.id.llSubToolSplash);
        subToolSplash.setOnClickListener(this);

        subToolMore = rootView.findViewById(R.id.llSubToolMore);
        subToolMore.setOnClickListener(this);

        subToolCut = rootView.findViewById(R.id.llSubToolCut);
        subToolCut.setOnClickListener(this);

        alphaSeekBar = (DiscreteSeekBar) rootView.findViewById(R.id.discreteSeekBarAlpha);
        // A range of 0 to 100 maps to alpha as progress divided by 100 in onProgressChanged.
        alphaSeekBar.setMax(100);
        alphaSeekBar.setMin(0);
        alphaSeekBar.setOnProgressChangeListener(this);
    }

    /**
     * Open image editor
     */
    public final void openPlusEditor(){
        // An image without a URI cannot be sent to the other editor, so the method shows a toast
        // and launches nothing.
        if (imageView.getImageUri() == null) {
            Toaster.show(activity,"This feature cannot apply for this photo");
            return;
        }
        Intent intent = new Intent(activity, SelectionPhotoPlusActivity.class);
        intent.putExtra("PREF_FROM_URI", true);
        EditorState innerState = EditorState.getInstance();
        // The URI travels through the singleton rather than the intent, so it must be stored
        // before startActivity.
        innerState.imageUri = imageView.getImageUri();
        activity.currentMode = PhotoEditorExtentActivity.SelectionMode.PHOTO_EFFECT_OUTSIDE;
        activity.startActivity(intent);
    }

    /**
     * Bind Image
     */
    @SuppressLint("WrongConstant")
    public void bindImage( SmartImageView view){
        imageView = view;

        // Reads the view's current alpha so the slider starts in sync with it; for example, an
        // alpha of 0.75 sets progress to 75.
        float alphaValue = View.ALPHA.get(imageView);
        alphaSeekBar.setProgress((int) (alphaValue * 100));

        // Only strips that already exist are refreshed. The texture strip is also hidden on each
        // bind, while the light strip is left as it is.
        if(borderTool!=null){
            borderTool.updateBackgrounds();
        }
        if(textureTool!=null){
            textureTool.updateBackgrounds();
        }
        if(textureTool!=null){
            textureTool.rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }


    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Slider changes made before bindImage are ignored. After it, a value of 40 sets alpha to
        // 0.4.
        if (imageView!=null) {
            imageView.setAlpha(value / 100.0f);
        }
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        switch (v.getId() ) {
            case R.id.llToolBorder:
                // The first click builds the strip and adds its view to the container exactly
                // once; later clicks only make it visible again. Opening one strip does not hide
                // any other strip that is already showing.
                if(borderTool==null){
                    borderTool = new ImageStripView(activity,
                            FileLister.listBorderAssets(activity), borderListener);
                    subToolContainer.addView(borderTool.rootView);
                    subToolChild.setVisibility(View.VISIBLE);
                    borderTool.rootView.setVisibility(View.VISIBLE);
                }  else {
                    subToolChild.setVisibility(View.VISIBLE);
                    borderTool.rootView.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llToolTexture:
                if(textureTool==null){
                    textureTool = new ImageStripView(activity,
                            FileLister.listTextureAssets(activity), textureListener);
                    subToolContainer.addView(textureTool.rootView);
                    subToolChild.setVisibility(View.VISIBLE);
                    textureTool.rootView.setVisibility(View.VISIBLE);
                }  else {
                    subToolChild.setVisibility(View.VISIBLE);
                    textureTool.rootView.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llToolLight:
                if(lightTool==null){
                    lightTool = new ImageStripView(activity,
                            FileLister.listLightAssets(activity), lightListener);
                    subToolContainer.addView(lightTool.rootView);
                    subToolChild.setVisibility(View.VISIBLE);
                    lightTool.rootView.setVisibility(View.VISIBLE);
                }  else {
                    subToolChild.setVisibility(View.VISIBLE);
                    lightTool.rootView.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.ivClosePattern:
                // Hiding the parent area alone would leave the strips visible the next time it
                // opens, so each created strip is hidden as well.
                subToolChild.setVisibility(View.GONE);
                if(borderTool!=null){
                    borderTool.rootView.setVisibility(View.GONE);
                }
                if(textureTool!=null){
                    textureTool.rootView.setVisibility(View.GONE);
                }
                if(lightTool!=null){
                    lightTool.rootView.setVisibility(View.GONE);
                }
                break;
            // These five buttons all perform the same launch, including its null-URI check.
            case R.id.llSubToolCrop:
                openPlusEditor();
                break;
            case R.id.llSubToolOrientation:
                openPlusEditor();
                break;
            case R.id.llSubToolSplash:
                openPlusEditor();
                break;
            case R.id.llSubToolEffect:
                openPlusEditor();
                break;
            case R.id.llSubToolMore:
                openPlusEditor();
                break;
            case R.id.llSubToolCut:
                // This path stores the URI without the null check in openPlusEditor and adds no
                // intent extras.
                EditorState innerState = EditorState.getInstance();
                innerState.imageUri = imageView.getImageUri();
                Intent intent = new Intent(activity, SelectionPhotoCutActivity.class);
                activity.currentMode = PhotoEditorExtentActivity.SelectionMode.PHOTO_EFFECT_OUTSIDE;
                activity.startActivity(intent);
                break;
        }
    }
}
