/*
 * Callback contract that delivers a list of result items on success, or a cancellation notice.
 */
package unnamed;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList<ResultItem> arrayList);

    void onCancel();
}
