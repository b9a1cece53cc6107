/*
 * Turns an image request into the Resources and integer id to decode it from. A request with a
 * nonzero resourceId, or with no Uri, uses the calling app's own resources and that id. Otherwise
 * the Uri's authority names the package whose resources are fetched from the PackageManager, and
 * its path gives the id, either as a number or as a type and name pair looked up in those
 * resources. Every unusable Uri is reported as a FileNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.List;

/** Resolves the resources and resource id an image request names (by id or android.resource Uri). */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The app's own resources for an id; for a Uri, those of the package in its authority. */
    public static Resources resourcesFor(Context context, ImageRequest request) throws FileNotFoundException {
        // resourceIdFor makes the same test, so both methods agree on which source a request uses.
        if (request.resourceId != 0 || request.uri == null) {
            return context.getResources();
        }
        String pkg = request.uri.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("No package provided: " + request.uri);
        }
        try {
            return context.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("Unable to obtain resources for package: " + request.uri);
        }
    }

    /** android.resource://pkg/123 or android.resource://pkg/type/name. */
    public static int resourceIdFor(Resources resources, ImageRequest request) throws FileNotFoundException {
        if (request.resourceId != 0 || request.uri == null) {
            return request.resourceId;
        }
        Uri uri = request.uri;
        String pkg = uri.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("No package provided: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new FileNotFoundException("Last path segment is not a resource ID: " + uri);
            }
        }
        // Two segments are type then name. For pkg/drawable/icon, getIdentifier looks up name icon
        // of type drawable in pkg, and zero means there is no such resource.
        if (segments.size() == 2) {
            int id = resources.getIdentifier(segments.get(1), segments.get(0), pkg);
            if (id == 0) {
                throw new FileNotFoundException("No resource found for: " + uri);
            }
            return id;
        }
        throw new FileNotFoundException("More than two path segments: " + uri);
    }
}
