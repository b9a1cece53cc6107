/*
 * Locates and creates directories on external storage and lists files in directories. getAppDir
 * and getCameraTmpDir each try mkdir, and when it fails or throws they call ensureRootDir and try
 * once more. They return the File whatever the outcome, so callers cannot tell whether the
 * directory exists.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Must be set before getExternalStoragePath or getAppDir is used. In getExternalStoragePath a
     * null value is concatenated as the text null.
     */
    public static String dirName;
    public static final String getExternalStoragePath() {
        return getExternalStorageDir() + "/" + dirName;
    }

    public static ArrayList<String> listFilePaths(Context context, String folderName) {
        ArrayList<String> result = new ArrayList<String>();
        // Lists the app-private directory opened with MODE_PRIVATE, not external storage.
        File folder = context.getDir(folderName, Context.MODE_PRIVATE).getAbsoluteFile();
        File[] files = folder.listFiles();
        for (File file : files) {
            result.add(file.getPath());
        }
        return result;
    }
    public static List<File> listFiles2(File directory) {
        // When listFiles returns null, for example because the path is not a directory, the result
        // is an empty list.
        File[] children = directory.listFiles();
        List<File> filesInFolder = new ArrayList<File>();
        if (children != null) {
            for (File child : children) {
                filesInFolder.add(child);
            }
        }
        return filesInFolder;
    }

    public static void ensureRootDir() {
        // Any exception from mkdir is swallowed, so this never fails its caller.
        try{
            new File(getExternalStorageDir(), "").mkdir();
        } catch (Exception e) {
        }
    }

    public static File getAppDir() {
        File appDir = new File(getExternalStorageDir(), dirName);
        try{
            // mkdir also returns false when the directory already exists. In that case the retry
            // is harmless and the existing directory is returned.
            if (!appDir.mkdir()) {
                ensureRootDir();
                appDir.mkdir();
            }
        } catch (Exception e) {
            ensureRootDir();
            appDir.mkdir();
        }
        return appDir;
    }

    public static File getCameraTmpDir() {
        File appDir = new File(getExternalStorageDir(), "chu.camera-tmp");
        try{
            if (!appDir.mkdir()) {
                ensureRootDir();
                appDir.mkdir();
            }
        } catch (Exception e) {
            ensureRootDir();
            appDir.mkdir();
        }
        return appDir;
    }

}
