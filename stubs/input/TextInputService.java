// Stand-in for Compose UI's TextInputService: its platform service, which records the input it was
// asked to start, and the current session.
package input;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.ChangeCallback;
import kotlin.jvm.functions.Function1;

public class TextInputService {
    public final Platform platformService = new Platform();
    public final AtomicReference<ScrollState> currentSession = new AtomicReference<>();

    public static class Platform {
        public Object[] started;

        public void startInput(TextValue value, ImeOptions options, ChangeCallback onEdit, Function1 onImeAction) {
            started = new Object[]{value, options, onEdit, onImeAction};
        }
    }
}
