// Stand-in for media3's AudioManagerCompat.getAudioManager, which no registry serves under this
// name: the system audio manager of the application context.
package system;

import android.content.Context;
import android.media.AudioManager;

public final class ResultKt {
    private ResultKt() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
