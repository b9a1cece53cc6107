/*
 * Model of an in-app message identified by its id. It can be built three ways: from a JSON payload
 * (id, variants, triggers, optional redisplay stats), from stored values (id, clicked ids,
 * dismissed flag, display stats), or as a bare preview marker. The JSON path turns variants into a
 * two-level string map and triggers into a list of lists of Trigger. Equality and hashing use
 * messageId alone, so instances with the same id are interchangeable in sets and maps whatever
 * their other fields. Shown, dismissed and delay are plain mutable values set by callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessage {
    public String messageId;
    public Set<String> clickedIds;
    public HashMap<String, HashMap<String, String>> variants;
    /**
     * The outer list has one entry per element of the outer JSON array. Each inner list holds the
     * Trigger objects parsed from one inner array.
     */
    public ArrayList<ArrayList<Trigger> > triggers;
    /**
     * This default is kept when the JSON has no "redisplay" key. The stored-values constructor
     * replaces it with its argument as given.
     */
    public DisplayStats displayStats = new DisplayStats();
    public double delay;
    public boolean actionTaken;
    public boolean dismissed = false;
    public boolean shown = false;
    public boolean isPreview;

    public InAppMessage(String id, Set<String> clickedIds, boolean dismissed, DisplayStats displayStats) {
        this.messageId = id;
        this.clickedIds = clickedIds;
        this.dismissed = dismissed;
        this.displayStats = displayStats;
    }

    /**
     * getString, getJSONObject and getJSONArray throw JSONException when "id", "variants" or
     * "triggers" is missing or has the wrong type. clickedIds starts empty on this path.
     */
    public InAppMessage(JSONObject json) throws JSONException {
        this.messageId = json.getString("id");
        this.variants = this.parseVariants(json.getJSONObject("variants"));
        this.triggers = this.parseTriggers(json.getJSONArray("triggers"));
        this.clickedIds = new HashSet<>();
        if (json.has("redisplay")) {
            this.displayStats = new DisplayStats(json.getJSONObject("redisplay"));
        }
    }

    /**
     * Leaves messageId, clickedIds, variants and triggers null, so callers must not rely on
     * equals, hashCode or clearClickedIds for such an instance.
     */
    public InAppMessage(boolean isPreview) {
        this.isPreview = isPreview;
    }

    /**
     * For example, [[a,b],[c]] yields two lists of sizes 2 and 1. Every inner element must be a
     * JSON object, or getJSONObject throws.
     */
    public ArrayList<ArrayList<Trigger>> parseTriggers(JSONArray json) throws JSONException {
        ArrayList<ArrayList<Trigger>> triggers = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            JSONArray array = json.getJSONArray(i);
            ArrayList<Trigger> elements = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                elements.add(new Trigger(array.getJSONObject(j)));
            }
            triggers.add(elements);
        }
        return triggers;
    }

    /**
     * Each top-level key maps to a map of its object's string values. For example, {"a":{"b":"x"}}
     * becomes {a={b=x}}. A top-level value that is not an object makes getJSONObject throw.
     */
    public final HashMap<String, HashMap<String, String>> parseVariants(JSONObject jsonObject)
            throws JSONException {
        HashMap<String, HashMap<String, String>> variants = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();

            JSONObject langVariants = jsonObject.getJSONObject(key);
            HashMap<String, String> variantElements = new HashMap<>();
            Iterator<String> variantsIterator = langVariants.keys();
            while (variantsIterator.hasNext()) {
                String variantKey = variantsIterator.next();
                variantElements.put(variantKey, langVariants.getString(variantKey));
            }
            variants.put(key, variantElements);
        }
        return variants;
    }

    public Set<String> getClickedIds() {
        return clickedIds;
    }

    public DisplayStats getDisplayStats() {
        return displayStats;
    }

    public void clearClickedIds() {
        clickedIds.clear();
    }

    public void setDelay(double delay) {
        this.delay = delay;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so a subclass instance never equals an
        // InAppMessage, even with the same id.
        if (o == null || InAppMessage.class != o.getClass()) return false;

        InAppMessage message = (InAppMessage) o;

        return messageId.equals(message.messageId);
    }

    @Override
    public int hashCode() {
        return messageId.hashCode();
    }

    @Override
    public String toString() {
        // variants, delay, dismissed and shown are left out of this text.
        return "OSInAppMessage{" +
                "messageId='" + messageId + '\'' +
                ", triggers=" + triggers +
                ", clickedClickIds=" + clickedIds +
                ", displayStats=" + displayStats +
                ", actionTaken=" + actionTaken +
                ", isPreview=" + isPreview +
                '}';
    }


}
