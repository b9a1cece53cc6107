/*
 * Click handler for an entry in PhotoCollectionAdapter. It parses the entry item's path into a Uri
 * and stores it in the shared EditorState singleton. It then triggers back navigation on the
 * adapter's activity, which must be an Activity for the cast to succeed.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

public class OnBackClickListener implements View.OnClickListener
{
    public final PhotoCollectionAdapter host;
    public final PhotoCollectionAdapter.Entry entry;

    public OnBackClickListener(PhotoCollectionAdapter adapter, PhotoCollectionAdapter.Entry clickedEntry)
    {
        this.host = adapter;
        this.entry = clickedEntry;
    }

    @Override
    public void onClick(View view)
    {
        EditorState innerState = EditorState.getInstance();
        innerState.imageUri = Uri.parse(entry.item.path);
        ((Activity) host.activity).onBackPressed();
    }
}
