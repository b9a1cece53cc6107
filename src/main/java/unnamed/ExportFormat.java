/*
 * File extension for each export format. A temp name adds a leading dot and temp, so ZIP gives
 * .temp.zip.
 */
package unnamed;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ExportFormat(String extension) {
        this.extension = extension;
    }

    public String getTempFileName() {
        return "." + "temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
