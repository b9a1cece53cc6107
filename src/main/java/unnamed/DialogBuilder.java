/*
 * All settings live in one Builder that the dialog keeps as params, so the dialog's own setters
 * only forward to it, and they take effect only if called before the first show. onCreate reads
 * params once to build the view tree from top to bottom: title, message, input, custom view, item
 * list, then a button row. Item clicks go to onItemClick and button clicks go to onButtonClick;
 * both branch on the choiceMode that makeList fixed. selectedIndices, the buttons array and
 * inputView are dialog state filled in during that first build.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's simple dialog: a title, a message or a custom view, a list of items (plain, single
 * choice or multiple choice) and up to three buttons (positive, neutral, negative), in a light or
 * dark theme.
 * <p>
 * It is set up either through a {@link Builder} (fluent calls, then build() or show()) or directly,
 * with the setters on the dialog before show(). The views are made when the dialog is first shown;
 * only a custom view is made at once, so the caller can reach into it before showing.
 * A click on a plain item tells the items callback and closes the dialog; a click on a button tells
 * the button callbacks and closes the dialog.
 */
public class DialogBuilder extends Dialog {

    /** Tells which button was pressed. The methods do nothing unless overridden. */
    public abstract static class AdListener {
        public void onPositive(DialogBuilder dialog) {
        }

        public void onNegative(DialogBuilder dialog) {
        }

        public void onNeutral(DialogBuilder dialog) {
        }
    }

    /** Tells which button was pressed, with the button. */
    public interface ButtonCallback {
        void onClick(DialogBuilder dialog, DialogButton which);
    }

    /** A click on an item of a plain list. */
    public interface ListCallback {
        void onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text);
    }

    /** A choice in a single-choice list; returns whether the choice is taken. */
    public interface SelectionCallback {
        /**
         * Return true to keep the tapped item as the choice; false leaves selectedIndex as it was
         * and keeps the dialog open.
         */
        boolean onSelection(DialogBuilder dialog, View itemView, int which, CharSequence text);
    }

    /** The choices of a multiple-choice list, told when the positive button is pressed. */
    public interface MultiChoiceListener {
        /**
         * onButtonClick does not read the return value, and the dialog closes regardless when
         * autoDismiss is on.
         */
        boolean onItemsSelected(DialogBuilder dialog, Integer[] which, CharSequence[] text);
    }

    /** The text of an input dialog as it is typed. */
    public interface InputListener {
        void onTextChanged(DialogBuilder dialog, CharSequence input);
    }

    /** Everything a dialog shows and tells; kept by the dialog as {@link #params}. */
    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence content;
        public CharSequence[] items;
        /**
         * Defaults: START gravity, LIGHT theme, no selection (-1), auto-dismiss on, empty input
         * allowed, and no length limit (-1).
         */
        public DialogGravity gravity = DialogGravity.START;
        public DialogTheme theme = DialogTheme.LIGHT;
        public CharSequence positiveText;
        public CharSequence neutralText;
        public CharSequence negativeText;
        public int titleColor;
        public int positiveColor;
        public int textColor;
        public int controlColor;
        public Typeface titleStyle;
        public Typeface textStyle;
        public View customView;
        public boolean wrapCustomViewInScroll;
        public ListCallback listCallback;
        public SelectionCallback selectionCallback;
        public MultiChoiceListener multiChoiceListener;
        public int selectedIndex = -1;
        public Integer[] selectedIndicesInit;
        public AdListener buttonListener;
        public ButtonCallback onPositive;
        public ButtonCallback onNegative;
        /**
         * When true, any plain-item click, accepted single choice or button click closes the
         * dialog.
         */
        public boolean autoDismiss = true;
        public CharSequence inputHint;
        public CharSequence inputPrefill;
        public InputListener textListener;
        public boolean notifyEnabled;
        /**
         * When true, the positive button stays on even with empty input; input() sets this field
         * from allowEmpty.
         */
        public boolean skipValidation = true;
        /**
         * Zero or less means no limit; above the limit, updateState turns the positive button off.
         */
        public int inputMaxLength = -1;

        public Builder(Context context) {
            this.context = context;
            this.titleColor = Color.BLACK;
            this.textColor = 0xFF555555;
            this.positiveColor = 0xFF009688;
            // The control colour starts equal to the positive colour, and changing positiveColor
            // later does not update it.
            this.controlColor = positiveColor;
        }

        public final Context getContext() {
            return context;
        }

        public final DialogGravity getGravity() {
            return gravity;
        }

        public final int getTextColor() {
            return textColor;
        }

        public final Typeface getTitleStyle() {
            return titleStyle;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder setTitle(CharSequence title) {
            // Same as title(CharSequence); each set-prefixed method here only calls its short
            // form.
            return title(title);
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder setItems(CharSequence... items) {
            return items(items);
        }

        /** Where the title, text and rows are laid out. */
        public Builder gravity(DialogGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setGravity(DialogGravity gravity) {
            return gravity(gravity);
        }

        /**
         * Items share the dialog's single gravity, so this also moves the title and the message.
         */
        public Builder itemsGravity(DialogGravity gravity) {
            return gravity(gravity);
        }

        public Builder setItemsGravity(DialogGravity gravity) {
            return gravity(gravity);
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder setItemsCallback(ListCallback callback) {
            return itemsCallback(callback);
        }

        public Builder setItemClickListener(ListCallback callback) {
            return itemsCallback(callback);
        }

        /** A single-choice list with the item at selectedIndex chosen (-1 for none). */
        public Builder itemsCallbackSingleChoice(int selectedIndex, SelectionCallback callback) {
            this.selectedIndex = selectedIndex;
            this.selectionCallback = callback;
            return this;
        }

        /** A multiple-choice list with the given items chosen (null for none). */
        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, MultiChoiceListener callback) {
            // The array is kept as given and is copied into selectedIndices when the list is made.
            this.selectedIndicesInit = selectedIndices;
            this.multiChoiceListener = callback;
            return this;
        }

        public Builder theme(DialogTheme theme) {
            this.theme = theme;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder titleColor(int colorRes) {
            // colorRes is a colour resource id, resolved at once with no theme.
            this.titleColor = context.getResources().getColor(colorRes, null);
            return this;
        }

        public Builder positiveColor(int colorRes) {
            this.positiveColor = context.getResources().getColor(colorRes, null);
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(ButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder callback(AdListener listener) {
            this.buttonListener = listener;
            return this;
        }

        /** Inflates the layout now, so it can be reached before the dialog is shown. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            // A view already attached elsewhere is moved into the dialog when the dialog is built.
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        /**
         * An input field. With allowEmpty false the positive button is off while the field is
         * empty; the listener hears each change.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmpty, InputListener listener) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            // allowEmpty true turns the empty-input check off completely; onCreate applies the
            // check only when it is false.
            this.skipValidation = allowEmpty;
            this.textListener = listener;
            this.notifyEnabled = listener != null;
            return this;
        }

        public DialogBuilder build() {
            return new DialogBuilder(this);
        }

        /**
         * Builds and shows at once, so setters called afterwards come too late to reach the views.
         */
        public DialogBuilder show() {
            DialogBuilder dialog = build();
            dialog.show();
            return dialog;
        }
    }

    public final Builder params;
    /**
     * Set by makeList; it stays null when the dialog has no items.
     */
    public ChoiceDialog.ChoiceMode choiceMode;
    /**
     * Chosen rows of a multiple-choice list, in tap order; onButtonClick sorts a copy before
     * reporting them.
     */
    public final List<Integer> selectedIndices = new ArrayList<>();
    public EditText inputView;
    /**
     * Indexed by DialogButton ordinal; each slot stays null until onCreate adds that button.
     */
    private final Button[] buttons = new Button[DialogButton.values().length];

    /**
     * Starts from default settings, which the setters below fill in.
     */
    public DialogBuilder(Context context) {
        this(new Builder(context));
    }

    /**
     * The builder is kept, not copied, so later changes to it still show in a dialog that has not
     * been shown yet.
     */
    public DialogBuilder(Builder builder) {
        super(builder.context);
        this.params = builder;
        // A window feature must be requested before any content is set, so it is done here rather
        // than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public final Builder getParams() {
        return params;
    }

    /** Whatever the dialog was set up with; it gives the context the dialog was made for. */
    public final Builder getHost() {
        return params;
    }

    public final View getCustomView() {
        // Returns the view as given, not the scroll wrapper that onCreate may add around it.
        return params.customView;
    }

    public final EditText getInputView() {
        // Null until onCreate makes the field, and always null for dialogs without input.
        return inputView;
    }

    /** The button, or null when the dialog has not been shown yet or has no such button. */
    public final Button getButton(DialogButton which) {
        return buttons[which.ordinal()];
    }

    /**
     * Like the other setters here, it only writes into params and shows only if called before the
     * dialog's first show.
     */
    public void setTitle(String title) {
        params.title(title);
    }

    public void setMessage(String message) {
        params.content(message);
    }

    public void setItems(String[] items) {
        params.items(items);
    }

    public void setGravity(DialogGravity gravity) {
        params.gravity(gravity);
    }

    public void setPositiveButton(int textRes) {
        params.positiveText(textRes);
    }

    public void setNegativeButton(int textRes) {
        params.negativeText(textRes);
    }

    public void setListener(AdListener listener) {
        params.callback(listener);
    }

    /**
     * After the input changed: the positive button is on unless the input is empty and must not
     * be, or longer than its maximum length.
     */
    public final void updateState(int length, boolean emptyDisabled) {
        // Before the first show there is no button, and the call does nothing.
        Button positive = getButton(DialogButton.POSITIVE);
        if (positive != null) {
            // Example: with a maximum of 10, a length of 12 turns the button off; with a maximum
            // of 0 or less, only the empty flag counts.
            positive.setEnabled(!emptyDisabled && (params.inputMaxLength <= 0 || length <= params.inputMaxLength));
        }
    }

    /** Sets the typeface keeping text sharp, or leaves the view alone for none. */
    public final void applyTextStyle(TextView view, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        // Subpixel positioning is added to the existing paint flags rather than replacing them.
        view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        view.setTypeface(typeface);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // The dark theme overrides the builder's title and text colours, and so the negative and
        // neutral button colours; the positive button keeps its colour.
        boolean dark = params.theme == DialogTheme.DARK;
        int background = dark ? 0xFF333333 : Color.WHITE;
        int titleColor = dark ? Color.WHITE : params.titleColor;
        int textColor = dark ? 0xFFDDDDDD : params.textColor;
        int gravity = params.gravity.toGravity();
        // dp converts at the screen density; for example, 24 dp is 48 px at density 2.
        int pad = dp(24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad, 0, dp(8));
        root.setBackgroundColor(background);

        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextSize(20);
            title.setTextColor(titleColor);
            title.setGravity(gravity);
            title.setPadding(pad, 0, pad, dp(16));
            applyTextStyle(title, params.titleStyle);
            root.addView(title, matchWidth());
        }
        if (params.content != null) {
            TextView content = new TextView(context);
            content.setText(params.content);
            content.setTextSize(16);
            content.setTextColor(textColor);
            content.setGravity(gravity);
            content.setPadding(pad, 0, pad, dp(16));
            applyTextStyle(content, params.textStyle);
            root.addView(content, matchWidth());
        }
        // Any one of hint, prefill or listener is enough to create an input field.
        if (params.inputHint != null || params.inputPrefill != null || params.textListener != null) {
            inputView = new EditText(context);
            inputView.setHint(params.inputHint);
            inputView.setText(params.inputPrefill);
            // The watcher is added after the prefill, so setting the prefill does not reach the
            // listener.
            inputView.addTextChangedListener(new InputTextWatcher(this));
            LinearLayout.LayoutParams lp = matchWidth();
            lp.setMargins(pad, 0, pad, dp(16));
            root.addView(inputView, lp);
        }
        if (params.customView != null) {
            View custom = params.customView;
            // A view kept from an earlier show still has its old parent, so it is detached before
            // it is added again.
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            if (params.wrapCustomViewInScroll) {
                // With wrapping, the scroll view gets the full-width layout params, not the custom
                // view.
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom, matchWidth());
        }
        // An empty item array adds no list, so choiceMode stays unset.
        if (params.items != null && params.items.length > 0) {
            root.addView(makeList(context, textColor, gravity), matchWidth());
        }
        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setGravity(android.view.Gravity.END);
        // Buttons are added negative, neutral, then positive, so positive ends up at the far end;
        // a null text skips that button.
        addButton(buttonRow, DialogButton.NEGATIVE, params.negativeText, textColor);
        addButton(buttonRow, DialogButton.NEUTRAL, params.neutralText, textColor);
        addButton(buttonRow, DialogButton.POSITIVE, params.positiveText, params.positiveColor);
        // A dialog with no button text gets no button row at all.
        if (buttonRow.getChildCount() > 0) {
            root.addView(buttonRow, matchWidth());
        }
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The window background is cleared so that only the root's colour shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // This runs after the buttons exist, so getButton finds the positive one, and the starting
        // state is set as if the text had just changed.
        if (inputView != null && !params.skipValidation) {
            updateState(inputView.getText().length(), inputView.getText().length() == 0);
        }
    }

    public final ListView makeList(Context context, int textColor, int gravity) {
        // A multiple-choice listener wins over a single-choice callback if both are set; with
        // neither, the list is plain.
        if (params.multiChoiceListener != null) {
            choiceMode = ChoiceDialog.ChoiceMode.MULTI;
            if (params.selectedIndicesInit != null) {
                // The initial indices are copied out of the array, so later changes to the
                // caller's array are not seen.
                selectedIndices.addAll(Arrays.asList(params.selectedIndicesInit));
            }
        } else if (params.selectionCallback != null) {
            choiceMode = ChoiceDialog.ChoiceMode.SINGLE;
        } else {
            choiceMode = ChoiceDialog.ChoiceMode.REGULAR;
        }
        int rowLayout = choiceMode == ChoiceDialog.ChoiceMode.MULTI ? R.layout.dialog_choice_row_multi
                : choiceMode == ChoiceDialog.ChoiceMode.SINGLE ? R.layout.dialog_choice_row_single
                : R.layout.dialog_choice_row;
        ListView list = new ListView(context);
        // The rows show the items with a radio button or check box that follows the selection.
        list.setAdapter(new ChoiceListAdapter(this, rowLayout));
        // Each row click goes through onItemClick, with the row position as the index into
        // params.items.
        list.setOnItemClickListener(this::onItemClick);
        return list;
    }

    /** A click on row which of the item list. */
    public final void onItemClick(AdapterView<?> list, View row, int which, long id) {
        CharSequence text = params.items[which];
        switch (choiceMode) {
            case MULTI:
                // Toggle: a second tap on a chosen row removes it. remove is given an Integer, so
                // it deletes that value rather than the entry at that index.
                if (selectedIndices.contains(which)) {
                    selectedIndices.remove(Integer.valueOf(which));
                } else {
                    selectedIndices.add(which);
                }
                refreshList(list);
                break;
            case SINGLE:
                // The choice is taken only when the callback accepts it.
                if (params.selectionCallback.onSelection(this, row, which, text)) {
                    params.selectedIndex = which;
                    if (params.autoDismiss) {
                        dismiss();
                    }
                }
                // The list is refreshed either way, so a refused tap redraws the previous choice.
                refreshList(list);
                break;
            default:
                // A plain list closes before the callback runs, so the callback sees a dismissed
                // dialog.
                if (params.autoDismiss) {
                    dismiss();
                }
                if (params.listCallback != null) {
                    params.listCallback.onSelection(this, row, which, text);
                }
                break;
        }
    }

    /** Redraws the rows, so their controls show the current choice. */
    private static void refreshList(AdapterView<?> list) {
        // Only a ChoiceListAdapter is refreshed; any other adapter is left alone.
        if (list != null && list.getAdapter() instanceof ChoiceListAdapter) {
            ((ChoiceListAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    /** A click on a button: tells the callbacks of that button, then closes the dialog. */
    public final void onButtonClick(DialogButton which) {
        AdListener listener = params.buttonListener;
        switch (which) {
            case POSITIVE:
                // Multiple choices are reported first, sorted by index: taps on rows 3 and then 1
                // give [1, 3] and the matching texts.
                if (choiceMode == ChoiceDialog.ChoiceMode.MULTI && params.multiChoiceListener != null) {
                    List<Integer> chosen = new ArrayList<>(selectedIndices);
                    Collections.sort(chosen);
                    CharSequence[] texts = new CharSequence[chosen.size()];
                    for (int i = 0; i < texts.length; i++) {
                        texts[i] = params.items[chosen.get(i)];
                    }
                    params.multiChoiceListener.onItemsSelected(this, chosen.toArray(new Integer[0]), texts);
                }
                if (listener != null) {
                    // The AdListener is told first, then the ButtonCallback; both hear the same
                    // press.
                    listener.onPositive(this);
                }
                if (params.onPositive != null) {
                    params.onPositive.onClick(this, which);
                }
                break;
            case NEGATIVE:
                if (listener != null) {
                    listener.onNegative(this);
                }
                if (params.onNegative != null) {
                    params.onNegative.onClick(this, which);
                }
                break;
            default:
                // Neutral has no ButtonCallback here, so only the AdListener hears it.
                if (listener != null) {
                    listener.onNeutral(this);
                }
                break;
        }
        // The dialog closes after all callbacks, so they can still read the input and the choices.
        if (params.autoDismiss) {
            dismiss();
        }
    }

    public final void addButton(LinearLayout row, DialogButton which, CharSequence text, int color) {
        // A null text means this button is not shown, and its slot in buttons stays null.
        if (text == null) {
            return;
        }
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setTextColor(color);
        // The listener captures which, so each button reports its own kind.
        button.setOnClickListener(v -> onButtonClick(which));
        buttons[which.ordinal()] = button;
        row.addView(button);
    }

    public final LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final int dp(int value) {
        // Rounded to the nearest pixel; for example, 8 dp at density 1.5 is 12 px.
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
