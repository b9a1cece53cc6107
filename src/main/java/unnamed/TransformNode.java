package unnamed;

/** A model in a shape group that carries the group's transform. */
public interface TransformNode {
  /** A new running transform for the model. */
  Transform getTransform();
}
