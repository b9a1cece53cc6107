/*
 * A Dialog whose content, view lookup, titles, window features and options menu all go to one
 * DialogDelegate, which getDelegate creates on first use and keeps in mDelegate. The constructor
 * resolves the theme once for the platform Dialog and once for the delegate. It then runs the
 * delegate's onCreate with no saved state, and the lifecycle onCreate runs it again later with the
 * real bundle. Key events go through KeyDispatcher with keyCallback, and superDispatchKeyEvent
 * exposes the plain Dialog dispatch that the override hides. Support action modes are not
 * provided: creation yields null, and start and finish do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class BaseDialog extends Dialog implements DialogHost {
    public final KeyDispatcher.Component keyCallback = new DialogKeyComponent(this);
    public DialogDelegate mDelegate;

    @Override
    public SupportActionMode createSupportActionMode(SupportActionMode.Callback callback) {
        return null;
    }

    @Override
    public void onSupportActionModeFinished(SupportActionMode actionMode) {
    }

    @Override
    public void onSupportActionModeStarted(SupportActionMode actionMode) {
    }

    /**
     * The super call and the delegate get the same resolved id, so a theme of zero becomes the
     * context's dialog theme for both.
     */
    public BaseDialog(Context context, int i) {
        super(context, resolveThemeId(context, i));
        DialogDelegate delegate = getDelegate();
        delegate.setTheme(resolveThemeId(context, i));
        delegate.onCreate((Bundle) null);
    }

    /**
     * A nonzero id is returned unchanged; zero is replaced by the resource that
     * ThemeAttrs.dialogTheme resolves to in the context's theme, with references followed.
     */
    public static int resolveThemeId(Context context, int i) {
        if (i != 0) {
            return i;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(ThemeAttrs.dialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public DialogDelegate getDelegate() {
        if (this.mDelegate == null) {
            this.mDelegate = DialogDelegate.create(this, this);
        }
        return this.mDelegate;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentView(view, layoutParams);
    }

    @Override
    public <T extends View> T findViewById(int i) {
        return getDelegate().findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        DialogDelegate delegate = getDelegate();
        // onPreCreate runs before Dialog.onCreate, and the delegate's own onCreate runs only after
        // it.
        delegate.onPreCreate();
        super.onCreate(bundle);
        delegate.onCreate(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    public boolean requestFeature(int i) {
        return getDelegate().requestWindowFeature(i);
    }

    @Override
    public void setContentView(int i) {
        getDelegate().setContentView(i);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setTitle(int i) {
        super.setTitle(i);
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return KeyDispatcher.dispatchKeyEvent(this.keyCallback, getWindow().getDecorView(), this, keyEvent);
    }
}
