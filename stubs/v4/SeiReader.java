// Stand-in for media3's SeiReader: the track outputs that closed captions are written to.
package v4;

import extract.SampleTarget;

public final class SeiReader {
    public final SampleTarget[] outputs;

    public SeiReader(SampleTarget... outputs) {
        this.outputs = outputs;
    }
}
