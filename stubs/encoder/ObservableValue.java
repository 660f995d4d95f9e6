// Stand-in for CameraX's MutableStateObservable: its current value and its observers with their
// executors.
package encoder;

import androidx.camera.core.impl.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import streams.StreamState;

public class ObservableValue implements Observable<StreamState> {
    public final Map<Observable.Observer, Executor> observers = new HashMap<>();
    public StreamState value;

    public ObservableValue(StreamState value) {
        this.value = value;
    }
}
