/*
 * Holds the template lists and the fetch flags as plain public fields that callers fill and read
 * directly. clear empties every list but leaves isLoading and isLoaded unchanged.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The templates the data host offers (template.json): free and premium ones, and the user's
 * downloaded, favourite and featured ones, plus whether a fetch runs or has finished.
 */
public class TextSettings {
    public boolean isLoading;
    public boolean isLoaded;
    public ArrayList<TemplateItem> freeTemplates = new ArrayList<>();
    public ArrayList<TemplateItem> premiumTemplates = new ArrayList<>();
    public ArrayList<TemplateItem> favouriteTemplates = new ArrayList<>();
    public ArrayList<TemplateItem> featuredTemplates = new ArrayList<>();
    public ArrayList<TemplateItem> downloadedTemplates = new ArrayList<>();

    /**
     * Empties the five lists in place, so callers holding these same list objects see them empty;
     * the flags must be reset separately.
     */
    public void clear() {
        freeTemplates.clear();
        premiumTemplates.clear();
        favouriteTemplates.clear();
        featuredTemplates.clear();
        downloadedTemplates.clear();
    }
}
