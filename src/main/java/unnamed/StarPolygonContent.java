/*
 * Builds and caches the Android Path for an animated star or regular polygon. The constructor
 * creates one animation per shape property, registers it with the draw context and listens to it.
 * Any value change, or an update from a collected trim group, calls invalidate, which marks the
 * cached path stale and asks the drawable to redraw. getPath then rebuilds lazily from current
 * values, picks the star or polygon builder, closes the outline and applies trim paths gathered by
 * setContents. Only stars have inner radius and inner roundness.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class StarPolygonContent implements PathContent, ValueCallback.Listener,
    ImageResource {

  /**
   * One Path object is reused for the whole life of the content; each rebuild resets it instead of
   * allocating a new one.
   */
  public final Path path = new Path();

  public final String name;
  public final LottieDrawable drawable;
  public final PolystarShape.PolystarType starType;
  public final boolean hidden;
  public final ValueCallback<?, Float> points;
  public final ValueCallback<?, PointF> position;
  public final ValueCallback<?, Float> rotation;
  public final ValueCallback<?, Float> innerRadius;
  public final ValueCallback<?, Float> outerRadius;
  public final ValueCallback<?, Float> innerRoundedness;
  public final ValueCallback<?, Float> outerRoundedness;

  /**
   * Starts false and is cleared by every invalidate. getPath rebuilds only while it is false, so
   * calls between value changes return the same finished path.
   */
  public boolean pathValid;
  /**
   * Holds the simultaneous trim groups found by setContents; they are applied to the outline after
   * each rebuild.
   */
  public CompoundTrimContent pathModifiers = new CompoundTrimContent();

  public StarPolygonContent(
      LottieDrawable drawable, DrawContext drawContext, PolystarShape arg) {
    this.drawable = drawable;
    this.name = arg.getName();
    this.starType = arg.getType();
    this.hidden = arg.isHidden();
    this.points = arg.getPoints().createAnimation();
    this.position = arg.getPositionAnimation().createAnimation();
    this.rotation = arg.getRotation().createAnimation();
    this.outerRadius = arg.getOuterRadius().createAnimation();
    this.outerRoundedness = arg.getOuterRoundness().createAnimation();
    // A polygon has no inner vertices, so these two stay null and are neither registered with the
    // draw context nor listened to.
    this.innerRadius = starType == PolystarShape.PolystarType.STAR
        ? arg.getInnerRadius().createAnimation() : null;
    this.innerRoundedness = starType == PolystarShape.PolystarType.STAR
        ? arg.getInnerRoundness().createAnimation() : null;

    drawContext.addAnimation(this.points);
    drawContext.addAnimation(this.position);
    drawContext.addAnimation(this.rotation);
    drawContext.addAnimation(this.outerRadius);
    drawContext.addAnimation(this.outerRoundedness);
    if (starType == PolystarShape.PolystarType.STAR) {
      drawContext.addAnimation(this.innerRadius);
      drawContext.addAnimation(this.innerRoundedness);
    }

    // Registering as listener means every animation update reaches onValueChanged and clears the
    // cached path.
    this.points.addUpdateListener(this);
    this.position.addUpdateListener(this);
    this.rotation.addUpdateListener(this);
    this.outerRadius.addUpdateListener(this);
    this.outerRoundedness.addUpdateListener(this);
    if (starType == PolystarShape.PolystarType.STAR) {
      this.innerRadius.addUpdateListener(this);
      this.innerRoundedness.addUpdateListener(this);
    }
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }
    // The reset happens before the hidden check, so a hidden shape caches an empty path.
    path.reset();

    if (hidden) {
      pathValid = true;
      return path;
    }

    switch (starType) {
      case STAR:
        createStarPath();
        break;
      case POLYGON:
        createPolygonPath();
        break;
    }
    path.close();
    pathModifiers.apply(path);
    pathValid = true;
    return path;
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public <T> void addValueCallback(final T callback, final ValueHolder<T> value2) {
    // Keys are compared by identity with the Constants values. An unknown key, or an inner key on
    // a polygon, matches nothing and is ignored.
    ValueCallback callback1 = null;
    if (callback == Constants.SIX_F) {
      callback1 = this.points;
    } else if (callback == Constants.SEVEN_F) {
      callback1 = this.rotation;
    } else if (callback == Constants.tempPointE) {
      callback1 = this.position;
    } else if (callback == Constants.EIGHT_F && innerRadius != null) {
      callback1 = this.innerRadius;
    } else if (callback == Constants.NINE_F) {
      callback1 = this.outerRadius;
    } else if (callback == Constants.TEN_F && innerRoundedness != null) {
      callback1 = this.innerRoundedness;
    } else if (callback == Constants.ELEVEN_F) {
      callback1 = this.outerRoundedness;
    }
    if (callback1 != null) {
      callback1.setValueCallback(value2);
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      // Only shape groups in the earlier contents are considered, and only SIMULTANEOUSLY ones are
      // kept as trims. This object also registers as their listener.
      if (!(content instanceof ShapeAnimationGroup)) {
        continue;
      }

      ShapeAnimationGroup trimPath = (ShapeAnimationGroup) content;
      if (trimPath.getType() == ShapeModel.Type.SIMULTANEOUSLY) {
        pathModifiers.addTrimPath(trimPath);
        trimPath.addListener(this);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      FilterSet keyPath, int depth,
      List<FilterSet> accumulator,
      FilterSet currentPartialKeyPath) {
    // Key-path matching is handed to the shared helper, with this content passed as the candidate
    // match.
    MathUtils.collectIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  public final void createPolygonPath() {
    float currentX;
    float currentY;
    // The count is floored, so 5.7 points draws five vertices.
    int numPoints = (int) Math.floor(points.getValue());
    // Subtracting 90 degrees puts the first vertex at the top. With rotation 0 the angle is -90
    // degrees, which gives (0, -r) on a y-down canvas.
    double rotationRad = Math
        .toRadians((this.rotation == null ? 0.0 : this.rotation.getValue()) - 90);

    // Example: 4 points give PI/2 per step, so the vertices sit at -90, 0, 90 and 180 degrees.
    double anglePerPoint = (float) (2.0f * Math.PI / numPoints);
    // Roundedness is stored as a percentage; 50 becomes 0.5.
    float roundedness = outerRoundedness.getValue() / 100f;
    float outerRadius = this.outerRadius.getValue();

    currentX = (float) (outerRadius * Math.cos(rotationRad));
    currentY = (float) (outerRadius * Math.sin(rotationRad));
    path.moveTo(currentX, currentY);
    rotationRad += anglePerPoint;

    // The loop runs numPoints times. The last segment ends back on the first vertex because the
    // angle has then turned a full circle.
    int smallNumPoint = (int) Math.ceil(numPoints);
    for (int i = 0; i < smallNumPoint; i++) {
      float previousX = currentX;
      float previousY = currentY;
      currentX = (float) (outerRadius * Math.cos(rotationRad));
      currentY = (float) (outerRadius * Math.sin(rotationRad));

      if (roundedness != 0) {
        // Each control direction is the vertex's radial angle minus 90 degrees, so control points
        // lie along the circle's tangent. They sit ahead of the previous vertex and behind the
        // current one, each a quarter of radius times roundedness away.
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(currentY, currentX) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        float cp1x = previousX - cp1Dx * (outerRadius * roundedness * 0.25f);
        float cp1y = previousY - cp1Dy * (outerRadius * roundedness * 0.25f);
        float cp2x = currentX + cp2Dx * (outerRadius * roundedness * 0.25f);
        float cp2y = currentY + cp2Dy * (outerRadius * roundedness * 0.25f);
        path.cubicTo(cp1x, cp1y, cp2x, cp2y, currentX, currentY);
      } else {
        path.lineTo(currentX, currentY);
      }

      rotationRad += anglePerPoint;
    }
    // Vertices are computed around the origin and moved to the animated position at the end.
    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  public final void createStarPath() {
    float currentX;
    float currentY;

    // The count stays a float here because its fractional part draws a partial point.
    float numPoints = points.getValue();

    double rotationRad = Math
        .toRadians((this.rotation == null ? 0.0 : this.rotation.getValue()) - 90);
    float anglePerPoint = (float) (2.0f * Math.PI / numPoints);
    float halfAnglePerPoint = anglePerPoint / 2.0f;
    // Example: 5.5 points leave 0.5 as the partial amount, while 5 points leave 0.
    float partialPointAmount = numPoints - (int) numPoints;
    // if there is a partial point then the first point is offset from the top.
    if (partialPointAmount != 0) {
      // With 5.5 points the step is 2PI/5.5, and the start turns by half a step times 0.5.
      rotationRad += halfAnglePerPoint * (1f - partialPointAmount);
    }

    float outerRadius = this.outerRadius.getValue();
    float innerRadius = this.innerRadius.getValue();
    float innerRoundedness = 0;
    if (this.innerRoundedness != null) {
      innerRoundedness = this.innerRoundedness.getValue() / 100f;
    }
    float outerRoundedness = 0;
    if (this.outerRoundedness != null) {
      outerRoundedness = this.outerRoundedness.getValue() / 100f;
    }

    float partialPointRadius = 0;
    if (partialPointAmount != 0) {
      // The tip of the partial point is interpolated between the two radii. Inner 10, outer 20 and
      // partial 0.5 give radius 15.
      partialPointRadius = (outerRadius - innerRadius) * partialPointAmount + innerRadius;
      currentX = (float) (partialPointRadius * Math.cos(rotationRad));
      currentY = (float) (partialPointRadius * Math.sin(rotationRad));
      path.moveTo(currentX, currentY);
      // The start then moves by half the partial point's angular width before the first inner
      // vertex.
      rotationRad += anglePerPoint * partialPointAmount / 2f;
    } else {
      currentX = (float) (outerRadius * Math.cos(rotationRad));
      currentY = (float) (outerRadius * Math.sin(rotationRad));
      path.moveTo(currentX, currentY);
      // With a whole count, drawing starts at an outer tip and turns half a point to reach the
      // first inner vertex.
      rotationRad += halfAnglePerPoint;
    }

    // There are two vertices per point, inner and outer, with the count rounded up to include the
    // partial point; 5.5 points give 12 steps.
    double smallNumPoints = 2 * (float) Math.ceil(numPoints);
    boolean longSegment = false;
    for (int i = 0; i < smallNumPoints; i++) {
      float x = currentX;
      float y = currentY;
      // longSegment starts false, so the first vertex after the start is on the inner radius, and
      // the radius then alternates.
      float radius = longSegment ? outerRadius : innerRadius;
      float dTheta = halfAnglePerPoint;
      // Near the end, the turn before the last vertex narrows to the partial width and the last
      // vertex uses the partial radius. The angles then add up to a full turn, so the outline
      // closes on its start point.
      if (partialPointRadius != 0 && i == smallNumPoints - 2) {
        dTheta = anglePerPoint * partialPointAmount / 2f;
      }
      if (partialPointRadius != 0 && i == smallNumPoints - 1) {
        radius = partialPointRadius;
      }
      currentX = (float) (radius * Math.cos(rotationRad));
      currentY = (float) (radius * Math.sin(rotationRad));

      // When both roundedness values are 0, every edge is straight; otherwise every edge is a
      // cubic curve.
      if (innerRoundedness == 0 && outerRoundedness == 0) {
        path.lineTo(currentX, currentY);
      } else {
        double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2f);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(currentY, currentX) - Math.PI / 2f);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // Each control point takes the radius and roundedness of the vertex beside it. When
        // longSegment is true, the previous vertex is inner and the current one is outer.
        float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
        float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
        float cp1Radius = longSegment ? innerRadius : outerRadius;
        float cp2Radius = longSegment ? outerRadius : innerRadius;

        // Example: radius 20 and roundedness 0.5 give a handle length of about 4.78.
        float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
        float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
        float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
        float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

        // The handles that touch the partial tip, on the first and the last edge, are scaled by
        // the partial amount. A small partial point therefore gets only slight rounding.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1x *= partialPointAmount;
            cp1y *= partialPointAmount;
          } else if (i == smallNumPoints - 1) {
            cp2x *= partialPointAmount;
            cp2y *= partialPointAmount;
          }
        }

        // cp1 is subtracted from the previous vertex and cp2 is added to the current one, using
        // the same tangent directions as the polygon builder.
        path.cubicTo(x - cp1x, y - cp1y, currentX + cp2x, currentY + cp2y, currentX, currentY);
      }

      rotationRad += dTheta;
      longSegment = !longSegment;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }


  /**
   * Runs on every value or trim change. The next getPath call rebuilds the outline, and the
   * drawable is asked to redraw.
   */
  public final void invalidate() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public String getName() {
    return name;
  }
}
