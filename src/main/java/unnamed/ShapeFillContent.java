/*
 * Builds the Path for an animated shape and reuses it between animation updates. The shape
 * animation, registered with the draw context, and any simultaneous trim paths found in
 * setContents report changes here. Each change clears the cache flag and invalidates the drawable,
 * and the next getPath rebuilds the path with an even-odd fill and applies the trims.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class ShapeFillContent implements PathContent, ValueCallback.Listener {

  public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;
  public final ValueCallback<?, Path> shapeAnimation;

  public final Path path = new Path();
  public CompoundTrimContent contents = new CompoundTrimContent();

  /**
   * Despite its name, true means the cached path is current; invalidatePath sets it to false.
   */
  public boolean dirty;

  public ShapeFillContent(LottieDrawable drawable, DrawContext drawContext, PathShape fill) {
    this.name = fill.getName();
    this.hidden = fill.isHidden();
    this.drawable = drawable;

    shapeAnimation = fill.getShape().createAnimation();
    drawContext.addAnimation(shapeAnimation);
    shapeAnimation.addUpdateListener(this);
  }

  @Override
  public Path getPath() {
    // The built path is reused until the shape animation changes.
    if (dirty) {
      return path;
    }

    path.reset();

    // A hidden shape yields an empty path, which is cached like any other.
    if (hidden) {
      dirty = true;
      return path;
    }
    path.set(shapeAnimation.getValue());
    path.setFillType(Path.FillType.EVEN_ODD);

    contents.apply(path);
    dirty = true;

    return path;
  }

  @Override
  public void onValueChanged() {
    invalidatePath();
  }

  @Override
  public void setContents(List<Content> beforeContents, List<Content> afterContents) {
    for (int i = 0; i < beforeContents.size(); i++) {
      Content content = beforeContents.get(i);
      if (content instanceof ShapeAnimationGroup) {
        ShapeAnimationGroup TrimPath2 = (ShapeAnimationGroup) content;
        // Only trim paths of type SIMULTANEOUSLY are applied to this path; all others are ignored
        // here.
        if (TrimPath2.getType() == ShapeModel.Type.SIMULTANEOUSLY) {
          contents.addTrimPath(TrimPath2);
          TrimPath2.addListener(this);
        }
      }
    }
  }

  public final void invalidatePath() {
    dirty = false;
    drawable.invalidateSelf();
  }
}
