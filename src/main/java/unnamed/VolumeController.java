/*
 * Abstract volume control contract: subclasses implement getState, setVolume, setMode and
 * addListener. Registered listeners receive the controller itself in onVolumeChanged.
 */
package unnamed;

public abstract class VolumeController {
    public final int getVolume() {
        throw null;
    }

    public abstract Object getState();

    public abstract void setVolume(int i);

    public abstract void addListener(VolumeListener listener);

    public final int getMaxVolume() {
        throw null;
    }

    public abstract void setMode(int i);

    public final int getStep() {
        throw null;
    }

    public static abstract class VolumeListener {
        public abstract void onVolumeChanged(VolumeController controller);
    }
}
