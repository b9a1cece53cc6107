/*
 * Cuts a Path down to the part chosen by each trim group in turn, using a shared PathMeasure for
 * lengths and segments. applyTrim turns fractions into distances, wraps them with floorMod and
 * replaces the path with one or two segments. The measure and temporary paths are reused, so calls
 * must not overlap.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that cut one path: each keeps the part between its start and end (percent of the
 * length), shifted by its offset (degrees, 360 being the whole length).
 */
public class CompoundTrimContent {
  public final List<ShapeAnimationGroup> contents = new ArrayList<>();
  public final PathMeasure pathMeasure = new PathMeasure();
  public final Path tempPath = new Path();
  public final Path tempPath2 = new Path();

  public void addTrimPath(ShapeAnimationGroup trimPath) {
    contents.add(trimPath);
  }

  public void apply(Path path) {
    // Groups are applied from the last added to the first, each trimming what the previous one
    // left.
    for (int i = contents.size() - 1; i >= 0; i--) {
      ShapeAnimationGroup trimPath = contents.get(i);
      if (trimPath.isHidden()) {
        continue;
      }
      // The start comes from getOpacity, the end from getScale and the offset from getRotation, as
      // the trim group stores them.
      float start = trimPath.getOpacity().getValue() / 100f;
      float end = trimPath.getScale().getValue() / 100f;
      float offset = trimPath.getRotation().getValue() / 360f;
      applyTrim(path, start, end, offset);
    }
  }

  /**
   * Replaces path with its part from start to end (fractions of its length) moved by offset. A
   * full range leaves the path alone; an empty one clears it.
   */
  public void applyTrim(Path path, float startValue, float endValue, float offsetValue) {
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();
    if (startValue == 1f && endValue == 0f) {
      return;
    }
    // Paths shorter than 1, and ranges spanning about the whole length, are left as they are.
    if (length < 1f || Math.abs(endValue - startValue - 1) < .01) {
      return;
    }
    float start = length * startValue;
    float end = length * endValue;
    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);
    float offset = offsetValue * length;
    newStart += offset;
    newEnd += offset;

    if (newStart >= length && newEnd >= length) {
      newStart = floorMod(newStart, length);
      newEnd = floorMod(newEnd, length);
    }
    // Example on a length of 100: start 0, end 0.5 and offset -0.25 give -25 and 25. -25 wraps to
    // 75, which is not below 25, so it returns to -25. The result then joins 0 to 25 with 75 to
    // 100.
    if (newStart < 0) {
      newStart = floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = floorMod(newEnd, length);
    }
    if (newStart == newEnd) {
      path.reset();
      return;
    }
    if (newStart >= newEnd) {
      newStart -= length;
    }

    tempPath.reset();
    pathMeasure.getSegment(newStart, newEnd, tempPath, true);
    if (newEnd > length) {
      // The part past the end wraps around to the beginning.
      tempPath2.reset();
      pathMeasure.getSegment(0, newEnd % length, tempPath2, true);
      tempPath.addPath(tempPath2);
    } else if (newStart < 0) {
      tempPath2.reset();
      pathMeasure.getSegment(length + newStart, length, tempPath2, true);
      tempPath.addPath(tempPath2);
    }
    path.set(tempPath);
  }

  public static float floorMod(float x, float y) {
    // For a positive y the result lies from 0 up to y: floorMod(-25, 100) is 75.
    return x - y * (float) Math.floor(x / y);
  }
}
