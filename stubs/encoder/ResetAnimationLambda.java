// Stand-in for CameraX's EncoderImpl as its input-buffer callback reads it: the log tag, the state,
// the queue of free input buffer indices and the step that feeds them.
package encoder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class ResetAnimationLambda {
    public enum State { CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED }

    public final String tag;
    public Object state = State.CONFIGURED;
    public final Queue<Integer> inputBufferIndices = new ArrayDeque<>();
    public final List<Integer> processed = new ArrayList<>();
    public boolean released;

    public ResetAnimationLambda(String tag) {
        this.tag = tag;
    }

    public void processInput() {
        while (!inputBufferIndices.isEmpty()) {
            processed.add(inputBufferIndices.poll());
        }
    }
}
