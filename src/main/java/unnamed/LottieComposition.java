/*
 * Adds the lookups the layer tree needs (layers, precomps by id, a layer by id, bounds and frame
 * rate) to ShapeParserComposition.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

/**
 * A parsed composition as the layer tree reads it: its layers, precompositions, size and frame
 * rate.
 */
public interface LottieComposition extends ShapeParserComposition {
  List<LayerModel> getLayers();

  List<LayerModel> getPrecomps(String id);

  LayerModel layerModelForId(long id);

  Rect getBounds();

  float getFrameRate();
}
