// Stand-in for CameraX's observer notification lambdas: kind 8 hands the value to the observer.
package observers;

import androidx.camera.core.impl.Observable;

public class NotifyTask implements Runnable {
    private final Observable.Observer observer;
    private final Object value;

    public NotifyTask(int kind, Observable.Observer observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        observer.onNewData(value);
    }
}
