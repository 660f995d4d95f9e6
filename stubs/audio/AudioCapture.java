// Stand-in for CameraX's AudioSource state, as its buffer callbacks (textinput.Dispatcher) and
// setters read and write it; a request for the next buffer is counted.
package audio;

import java.util.concurrent.Executor;

import codec.BufferSink;
import textinput.AudioCallback;

public class AudioCapture {
    public boolean sending;
    public BufferSink bufferProvider;
    public boolean streamFailed;
    public SilentStream silentStream = new SilentStream();
    public AudioStreamHandle audioStream;
    public long retryStartNs;
    public long retryIntervalNs;
    public boolean muted;
    public byte[] zeroBytes;
    public Executor callbackExecutor;
    public long amplitudeTimestampNs;
    public AudioCallback callback;
    public int encoding = 2;
    public double amplitude;
    public Object state;
    public int bufferRequests;

    public void requestNextBuffer() {
        bufferRequests++;
    }
}
