package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** What a response tells about its mediation: the adapter classes to try, their data and flags. */
public final class AdResponseInfo {
    /** The adapter class names, in the order they are tried. */
    public final List<String> adapterClassNames = new ArrayList<>();
    /** The data the adapter is made from. */
    public JSONObject adapterData = new JSONObject();
    /** Whether the ad shows a "test ad" label. */
    public boolean renderTestLabel;
}
