/*
 * Builds three float animations from a ShapeModel, registers them with the DrawContext and listens
 * to each. Any change in one is relayed to the listeners added through addListener. The getters
 * expose the three animations for drawing code to read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShapeAnimationGroup implements Content, ValueCallback.Listener {
    public final List<ValueCallback.Listener> listeners = new ArrayList<>();
    public final String name;
    public final boolean hidden;
    public final ShapeModel.Type type;
    public final ValueCallback<?, Float> opacity;
    public final ValueCallback<?, Float> scale;
    public final ValueCallback<?, Float> rotation;

    public ShapeAnimationGroup(DrawContext drawContext, ShapeModel spec) {
        this.name = spec.getName();
        this.hidden = spec.isHidden();
        this.type = spec.getType();
        // The field names do not follow the sources: opacity comes from start, scale from end and
        // rotation from offset.
        this.opacity = spec.getStart().createAnimation();
        this.scale = spec.getEnd().createAnimation();
        this.rotation = spec.getOffset().createAnimation();
        drawContext.addAnimation(this.opacity);
        drawContext.addAnimation(this.scale);
        drawContext.addAnimation(this.rotation);
        // Listening to all three means a change in any of them calls onValueChanged, which reaches
        // every registered listener once.
        this.opacity.addUpdateListener(this);
        this.scale.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
    }

    @Override
    public void setContents(List<Content> contents, List<Content> otherContents) {
    }

    @Override
    public void onValueChanged() {
        // An index loop reads the size on each pass, so a listener added during dispatch is also
        // called in the same round.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public void addListener(ValueCallback.Listener listener) {
        this.listeners.add(listener);
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public ShapeModel.Type getType() {
        return this.type;
    }

    public ValueCallback<?, Float> getRotation() {
        return this.rotation;
    }

    public ValueCallback<?, Float> getOpacity() {
        return this.opacity;
    }

    public ValueCallback<?, Float> getScale() {
        return this.scale;
    }
}
