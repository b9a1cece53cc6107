/*
 * Plain model of one template with parsed fields and user state. A few setters normalise their
 * input: the editor type is matched by name and a null template type becomes empty. Derived
 * getters build the folder name, host base URL and local frame path from the id.
 */
package unnamed;

import java.io.File;

/**
 * A template of template.json: id (its folder on the data host and in the private
 * "chumob-templates" folder), title, code name, editor type (which files it needs), template type
 * ("standard" or premium), ratio, and the user's favourite/download state.
 */
public class TemplateItem {

    /** What a template opens in; the order is the one ConfigLoader switches on. */
    public enum EditorType {
        None, Editor, Frame, PhotoIP;

        /**
         * Matches constant names ignoring case; "frame" gives Frame, while an unknown or null
         * value gives None.
         */
        public static EditorType parse(String value) {
            for (EditorType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return None;
        }
    }

    private String id;
    private String title;
    private String codeName;
    /**
     * Defaults keep the editor type and template type non-null before any setter runs.
     */
    private EditorType editorType = EditorType.None;
    private String templateType = "";
    private String ratioType = "";
    private boolean favourite;
    private boolean demoAvailable;
    private boolean assetReady;
    private boolean featured;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCodeName() { return codeName; }
    public void setCodeName(String codeName) { this.codeName = codeName; }
    public EditorType getEditorType() { return editorType; }
    /**
     * Takes the raw string and parses it, so bad values become None instead of failing.
     */
    public void setEditorType(String value) { this.editorType = EditorType.parse(value); }
    /** Same as {@link #getEditorType()}. */
    public EditorType getType() { return editorType; }
    public String getTemplateType() { return templateType; }
    /**
     * Mapping null to "" lets isStandard call length without a null check.
     */
    public void setTemplateType(String templateType) { this.templateType = templateType == null ? "" : templateType; }
    public String getRatioType() { return ratioType; }
    public void setRatioType(String ratioType) { this.ratioType = ratioType; }
    public boolean isFavourite() { return favourite; }
    public void setFavourite(boolean favourite) { this.favourite = favourite; }
    public boolean isDemoAvailable() { return demoAvailable; }
    public void setDemoAvailable(boolean demoAvailable) { this.demoAvailable = demoAvailable; }
    /** Its files are on the device. */
    public boolean isDownloaded() { return assetReady; }
    /**
     * Both this and setAssetReady write the same flag that isDownloaded reads.
     */
    public void setDownloaded(boolean downloaded) { this.assetReady = downloaded; }
    public void setAssetReady(boolean ready) { this.assetReady = ready; }
    public boolean isFeatured() { return featured; }
    public void setFeatured(boolean featured) { this.featured = featured; }

    /** Free ("standard") templates, as opposed to premium ones. */
    public boolean isStandard() {
        // Examples: "" gives true, "Standard" and "FREE" give true, and "premium" gives false.
        return templateType.length() == 0 || "standard".equalsIgnoreCase(templateType) || "free".equalsIgnoreCase(templateType);
    }

    /** Its folder name, here (where ConfigLoader looks for it by id) and on the data host. */
    public String getName() {
        // The id must be set before paths are built from this name.
        return id;
    }

    public String getBaseUrl() {
        return ApiUrls.TEMPLATES_DIR_URL;
    }

    /** A demo picture already on the device is not downloaded again. */
    public boolean skipsDemo() {
        // Returns only the demoAvailable flag set from outside.
        return demoAvailable;
    }

    /** The downloaded frame picture. */
    public String getPath() {
        // Uses the application context, so it works without an activity; this is the same folder
        // TemplateAdapter reads demo.png from.
        File dir = com.briledor.photolabphotoeditor.Collage_MyApplication.getInstance()
                .getDir("chumob-templates", android.content.Context.MODE_PRIVATE);
        // For id "t12" this gives t12/frame.png inside that private folder.
        return new File(new File(dir, getName()), "frame.png").getAbsolutePath();
    }
}
