// Stand-in for CameraX's AudioSource.AudioSourceCallback as the recorder implements it: the last
// amplitude and error it was told of.
package textinput;

public class AudioCallback {
    public double amplitude;
    public Throwable error;

    public void onAmplitudeValue(double amplitude) {
        this.amplitude = amplitude;
    }

    public void onError(Throwable error) {
        this.error = error;
    }
}
