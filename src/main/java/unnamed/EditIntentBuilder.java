/*
 * Fluent builder over one Intent aimed at EditImageActivity. The constructor stores the source and
 * output paths as extras. Each feature method adds one boolean extra set to true and returns this
 * for chaining. build checks the source path before handing the intent out. Features not requested
 * are simply absent from the extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

/**
 * Builds the intent that opens the photo editor on one picture: where to read it, where to save
 * the result, which tools to offer and whether to stay in portrait.
 */
public class EditIntentBuilder {
    /**
     * build returns this same Intent, so builder calls made after build still change an intent
     * that has already been handed out.
     */
    public final Intent intent;

    public EditIntentBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class);
        // A null or empty source is accepted here and only rejected in build.
        intent.putExtra(EditImageActivity.SOURCE_PATH, sourcePath);
        intent.putExtra(EditImageActivity.OUTPUT_PATH, outputPath);
    }

    public EditIntentBuilder withAddText() {
        intent.putExtra(EditImageActivity.ADD_TEXT_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withPaintFeature() {
        intent.putExtra(EditImageActivity.PAINT_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withFilterFeature() {
        intent.putExtra(EditImageActivity.FILTER_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withRotateFeature() {
        intent.putExtra(EditImageActivity.ROTATE_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withCropFeature() {
        intent.putExtra(EditImageActivity.CROP_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withBrightnessFeature() {
        intent.putExtra(EditImageActivity.BRIGHTNESS_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withSaturationFeature() {
        intent.putExtra(EditImageActivity.SATURATION_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withBeautyFeature() {
        intent.putExtra(EditImageActivity.BEAUTY_FEATURE, true);
        return this;
    }

    public EditIntentBuilder withStickerFeature() {
        intent.putExtra(EditImageActivity.STICKER_FEATURE, true);
        return this;
    }

    /**
     * Unlike the feature methods, this stores the given value, so false is written explicitly
     * rather than left absent.
     */
    public EditIntentBuilder forcePortrait(boolean portrait) {
        intent.putExtra(EditImageActivity.FORCE_PORTRAIT, portrait);
        return this;
    }

    /**
     * The intent to hand to EditImageActivity.start. Throws when no picture to edit was given,
     * since the editor cannot open without one.
     */
    public Intent build() {
        String source = intent.getStringExtra(EditImageActivity.SOURCE_PATH);
        // For example, a source of "" or null throws; the output path is not checked.
        if (source == null || source.isEmpty()) {
            throw new IllegalArgumentException("No picture to edit");
        }
        return intent;
    }
}
