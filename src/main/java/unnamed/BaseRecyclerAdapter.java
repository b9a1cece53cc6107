package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose highlighted item can be cleared from outside. */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Forgets the highlighted item; the caller refreshes the list. */
    public abstract void clearSelection();
}
