// Stand-in for AndroidX media's AudioFocusRequestCompat as its handler-posting listener reads it.
package support;

import android.media.AudioManager;

public class AudioFocusRequestHolder {
    public final AudioManager.OnAudioFocusChangeListener listener;

    public AudioFocusRequestHolder(AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }
}
