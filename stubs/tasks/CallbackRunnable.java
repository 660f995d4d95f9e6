// Stand-in for CameraX's AudioSource callback runnables: kind 26 reports the source's amplitude,
// kind 23 an error, to the audio callback.
package tasks;

import audio.AudioCapture;
import textinput.AudioCallback;

public final class CallbackRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((AudioCallback) second).onAmplitudeValue(((AudioCapture) first).amplitude);
        } else if (kind == 23) {
            ((AudioCallback) first).onError((Throwable) second);
        }
    }
}
