package unnamed;

/** A further ad event listener handed to a BaseTask. */
public interface TextureManager {
}
