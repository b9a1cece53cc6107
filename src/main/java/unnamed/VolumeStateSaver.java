/*
 * Writes a snapshot of audio state into a Bundle under fixed keys: audio mode, mute flag, playing
 * flag, music volume, ringer mode and ringer volume, plus app-level volume and mute. Values are
 * captured at construction and fill only copies them out.
 */
package unnamed;

import android.os.Bundle;

public final class VolumeStateSaver implements BundleFiller {

    /**
     * Fields are final, so each fill call writes the same snapshot.
     */
    public final int ringerVolume;
    public final int ringerMode;
    public final int musicVolume;

    public final int audioMode;
    public final boolean muteActive;
    public final boolean soundPlaying;

    public final float appVolume;
    public final boolean appMuted;

    public VolumeStateSaver(
            int audioMode,
            boolean muteActive,
            boolean soundPlaying,
            int musicVolume,
            int ringerMode,
            int ringerVolume,
            float appVolume,
            boolean appMuted) {
        this.audioMode = audioMode;
        this.muteActive = muteActive;
        this.soundPlaying = soundPlaying;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringerVolume = ringerVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    @Override
    public final void fill(Object bundle) {
        // The argument is cast unchecked, so it must be a Bundle.
        Bundle bund = (Bundle) bundle;
        // Keys must match whatever code reads this bundle; renaming one drops that value for the
        // reader.
        bund.putInt("am", audioMode);
        bund.putBoolean("ma", muteActive);
        bund.putBoolean("sp", soundPlaying);
        bund.putInt("muv", musicVolume);
        bund.putInt("rm", ringerMode);
        bund.putInt("riv", ringerVolume);
        // App volume is stored as a float, unlike the system volumes above, which are ints.
        bund.putFloat("android_app_volume", appVolume);
        bund.putBoolean("android_app_muted", appMuted);
    }
}
