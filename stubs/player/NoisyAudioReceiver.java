// Stand-in for media3's AudioBecomingNoisyManager receiver, which no registry serves under this
// name: on ACTION_AUDIO_BECOMING_NOISY it posts its check (ExternalRunnable kind 2) to the event
// handler.
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import org.apache.tika.parser.external.ExternalRunnable;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final Handler eventHandler;
    public final NoisyAudioManager state;
    public final PlayerListener listener;

    public NoisyAudioReceiver(Handler eventHandler, NoisyAudioManager state, PlayerListener listener) {
        this.eventHandler = eventHandler;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            eventHandler.post(new ExternalRunnable(this, 2));
        }
    }
}
