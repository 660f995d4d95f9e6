// Stand-in for media3's SeiReader: the track outputs that closed captions are written to.
package v4;

import captions.CaptionOutput;

public final class SeiReader {
    public final CaptionOutput[] outputs;

    public SeiReader(CaptionOutput... outputs) {
        this.outputs = outputs;
    }
}
