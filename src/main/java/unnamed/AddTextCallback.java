/*
 * Once the interstitial step completes, shows a dialog with one text input. On OK, the entered
 * text is drawn into a bitmap and handed to the editor activity as a text layer. The same font and
 * white colour go into both the layer options and the drawing, so a layer's options match its
 * pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

import java.util.ArrayList;

/**
 * After the interstitial, asks for a text; the text is drawn (first font of assets fonts/, white)
 * into a bitmap that becomes a text layer of the editor.
 */
public class AddTextCallback implements InterstitialManager.ClickCallback {
    public final PhotoEditorActivity activity;
    public DialogBuilder dialog;

    public AddTextCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(activity);
        builder.title(R.string.dialog_add_text);
        builder.input(activity.getString(R.string.dialog_add_text_hint), "", false, null);
        builder.positiveText(R.string.dialog_ok);
        builder.negativeText(R.string.dialog_no);
        builder.callback(new DialogBuilder.AdListener() {
            @Override
            public void onPositive(DialogBuilder d) {
                // The input view is read when OK is pressed, so the layer gets whatever the user
                // typed last.
                addText(d.getInputView().getText().toString());
            }
        });
        dialog = builder.show();
    }

    /** Makes the text layer; blank text adds nothing. */
    public void addText(String text) {
        // Whitespace-only text counts as blank: "   " trims to "" and returns without adding a
        // layer.
        if (text == null || text.trim().length() == 0) {
            return;
        }
        LayerOptions options = new LayerOptions(text, Color.WHITE);
        options.fontName = firstFont(activity);
        Bitmap bitmap = renderText(activity, text, Color.WHITE, options.fontName);
        activity.addBitmapLayer(bitmap, Layer.LayerType.TEXT, options);
    }

    /**
     * Scans font asset names in list order and returns the first whose lower-cased name ends in
     * .ttf or .otf, so "A.TTF" matches. It returns null when none does, and renderText then keeps
     * the default typeface.
     */
    static String firstFont(Context context) {
        ArrayList<String> fonts = FileLister.listFontAssets(context);
        for (String font : fonts) {
            String lower = font.toLowerCase();
            if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                return font;
            }
        }
        return null;
    }

    /** The text in one line at 48dp, on a transparent bitmap just big enough for it. */
    public static Bitmap renderText(Context context, String text, int color, String fontName) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DimensionUtils.dpToPx(context, 48));
        if (fontName != null) {
            try {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
            } catch (RuntimeException ignored) {
                // an unreadable font leaves the default one
            }
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The 8dp pad on every side gives anti-aliased edges and glyph overhang room inside the
        // bitmap.
        int pad = DimensionUtils.dpToPx(context, 8);
        // Width is the measured advance plus both pads, at least 1 because createBitmap rejects a
        // zero size. For example, a 200.3px advance with a 24px pad gives 201 + 48 = 249.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)) + 2 * pad);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height spans ascent to descent rather than the ink bounds, so every text in one font and
        // size gets the same height whatever its letters.
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent) + 2 * pad);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The baseline sits at pad minus ascent, and ascent is negative. With ascent -45 and pad
        // 24, the baseline is at y 69, so the tallest glyphs start just below the top pad.
        new Canvas(bitmap).drawText(text, pad, pad - fm.ascent, paint);
        return bitmap;
    }
}
