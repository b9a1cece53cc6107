/*
 * Builds a snapshot of device and app audio state on demand. get hands a task to the RequestQueue.
 * That task reads the system AudioManager and the app-wide volume state and packs them into a
 * VolumeStateSaver, which comes back wrapped in the AdResult from submit.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioStateProvider implements Supplier<VolumeStateSaver> {
    public final RequestQueue provider;
    public final Context context;

    public AudioStateProvider(RequestQueue submitOnScheduler, Context context) {
        this.provider = submitOnScheduler;
        this.context = context;
    }

    @Override
    public final AdResult<VolumeStateSaver> get() {
        // All reads happen inside the submitted task, not in get itself, so the values reflect the
        // moment the queue runs the task.
        return provider.submit(() -> {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int audioManagerMode = audioManager.getMode();
            boolean audioManagerMusicActive = audioManager.isMusicActive();
            boolean audioManagerSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            // Stream indexes 3 and 2 are passed as raw ints. The constructor arguments below are
            // positional, so their order must match VolumeStateSaver's parameters.
            int audioManagerVoiceVolume = audioManager.getStreamVolume(3);
            int audioManagerRingerMode = audioManager.getRingerMode();
            int audioManagerStreamRingVolume = audioManager.getStreamVolume(2);
            // Volume and mute come from two separate getAppVolumeState calls.
            float appVolumeState = TimeProvider.getAppVolumeState().getVolume();
            boolean appMuteState = TimeProvider.getAppVolumeState().isMuted();
            return new VolumeStateSaver(audioManagerMode, audioManagerMusicActive, audioManagerSpeakerphoneOn, audioManagerVoiceVolume, audioManagerRingerMode, audioManagerStreamRingVolume, appVolumeState, appMuteState);
        });
    }
}
