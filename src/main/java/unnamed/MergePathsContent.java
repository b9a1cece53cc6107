/*
 * Combines the path contents that precede it into one path according to a merge mode. attach takes
 * earlier path contents out of the shared list, and getPath either concatenates the child paths or
 * runs a Path boolean op between child 0 and the union of the rest. The Path fields are reused
 * buffers, so every getPath call rewrites the same resultPath.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MergePathsContent implements PathContent, TrimPathContent {
    /**
     * Reused buffers: tempPath holds child 0, unionPath holds the other children, and resultPath
     * is the returned output.
     */
    public final Path tempPath = new Path();
    public final Path unionPath = new Path();
    public final Path resultPath = new Path();

    public final String name;
    public final MergePaths mergeData;
    public final List<PathContent> children = new ArrayList<>();

    public MergePathsContent(MergePaths mergePaths) {
        // Path.op needs API 19, so an older device fails here at construction rather than later at
        // draw time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
        }

        this.name = mergePaths.getName();
        this.mergeData = mergePaths;
    }

    @Override
    public Path getPath() {
        // Reset first, so a hidden merge or an unmatched mode returns an empty path instead of the
        // previous result.
        resultPath.reset();
        if (mergeData.isHidden()) {
            return resultPath;
        }

        switch (mergeData.getMode()) {
            case MERGE:
                addChildPaths();
                break;
            case ADD:
                applyOp(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE yields the second operand minus the first, so the result is
                // the union of children 1..n-1 with child 0 cut out of it.
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                applyOp(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                applyOp(Path.Op.XOR);
                break;
            default:
                break;
        }
        return resultPath;
    }

    /**
     * Plain concatenation with no boolean op; overlapping shapes stay as separate contours.
     */
    public final void addChildPaths() {
        for (int i = 0; i < children.size(); i++) {
            resultPath.addPath(children.get(i).getPath());
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void applyOp(Path.Op op) {
        unionPath.reset();
        tempPath.reset();
        // Children from index 1 upward are unioned into unionPath, and each member of a group is
        // first transformed by that group's matrix.
        for (int i = children.size() - 1; i >= 1; i--) {
            PathContent content = children.get(i);

            if (content instanceof ContentGroup) {
                ContentGroup pathGroup = (ContentGroup) content;
                List<PathContent> paths = pathGroup.getPathContents();
                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = paths.get(j).getPath();
                    path.transform(pathGroup.getTransformMatrix());
                    unionPath.addPath(path);
                }
            } else {
                unionPath.addPath(content.getPath());
            }
        }

        // Requires at least one child. Child 0 becomes the first operand; with a single child
        // unionPath stays empty, so UNION returns child 0 unchanged.
        PathContent lastContent = children.get(0);
        if (lastContent instanceof ContentGroup) {
            ContentGroup pathGroup = (ContentGroup) lastContent;
            List<PathContent> paths = pathGroup.getPathContents();
            for (int i = 0; i < paths.size(); i++) {
                Path path = paths.get(i).getPath();
                path.transform(pathGroup.getTransformMatrix());
                tempPath.addPath(path);
            }
        } else {
            tempPath.set(lastContent.getPath());
        }
        resultPath.op(tempPath, unionPath, op);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public void attach(ListIterator<Content> contents) {
        // Rewinds the iterator to this object's own slot; if this object is absent, the iterator
        // ends at the start and nothing is collected.
        while (contents.hasPrevious() && contents.previous() != this) {
            // Do nothing
        }
        // Each earlier PathContent is moved into children, nearest first, and is removed from the
        // caller's list.
        while (contents.hasPrevious()) {
            Content content = contents.previous();
            if (content instanceof PathContent) {
                children.add((PathContent) content);
                contents.remove();
            }
        }
    }
}
