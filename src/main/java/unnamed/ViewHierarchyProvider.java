/*
 * Collects the chain of ancestors above a given view on the task runner and returns it, with the
 * context and the ad size, as a ViewHierarchySignal.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.zzuk;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyProvider implements AsyncSource<ViewHierarchySignal> {
    public final TaskRunner runner;
    public final Context context;
    public final AdRequestParams params;
    public final View view;

    /**
     * The view must be a ViewGroup here but is stored as a plain View, since the walk only needs
     * getParent.
     */
    public ViewHierarchyProvider(TaskRunner runner, Context context, AdRequestParams params, ViewGroup view) {
        this.runner = runner;
        this.context = context;
        this.params = params;
        this.view = view;
    }

    @Override
    public final AdResult<ViewHierarchySignal> fetch() {
        return this.runner.submit(() -> {
            Context context = this.context;
            // The size is read when the task runs, not when fetch is called.
            zzuk size = this.params.sizeParcel;
            List<Parcelable> parcelable = new ArrayList<>();
            View view = this.view;
            // Climbs one parent per step, nearest first. Each Bundle records the parent's class
            // name and the child's index in it, or -1 when the parent is not a ViewGroup. The walk
            // stops at a null parent or at one that is not a View, so a non-View root is recorded
            // but not climbed past. A view inside a LinearLayout within a FrameLayout therefore
            // yields the LinearLayout entry first, then the FrameLayout entry.
            while (view != null) {
                ViewParent parent = view.getParent();
                if (parent == null) {
                    break;
                }
                int indexOfChild = -1;
                if (parent instanceof ViewGroup) {
                    indexOfChild = ((ViewGroup) parent).indexOfChild(view);
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", parent.getClass().getName());
                bundle.putInt("index_of_child", indexOfChild);
                parcelable.add(bundle);
                if (!(parent instanceof View)) {
                    break;
                }
                view = (View) parent;
            }
            return new ViewHierarchySignal(context, size, parcelable);
        });
    }
}
