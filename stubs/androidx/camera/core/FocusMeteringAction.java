// Stand-in for CameraX's FocusMeteringAction (see androidx.camera.core.impl.Quirk): the AF, AE and
// AWB points to meter, and whether and when the metering cancels itself.
package androidx.camera.core;

import java.util.List;

public class FocusMeteringAction {
    private final List<MeteringPoint> af;
    private final List<MeteringPoint> ae;
    private final List<MeteringPoint> awb;
    private final long autoCancelDurationInMillis;

    public FocusMeteringAction(List<MeteringPoint> af, List<MeteringPoint> ae, List<MeteringPoint> awb, long autoCancelDurationInMillis) {
        this.af = af;
        this.ae = ae;
        this.awb = awb;
        this.autoCancelDurationInMillis = autoCancelDurationInMillis;
    }

    public List<MeteringPoint> getMeteringPointsAf() {
        return af;
    }

    public List<MeteringPoint> getMeteringPointsAe() {
        return ae;
    }

    public List<MeteringPoint> getMeteringPointsAwb() {
        return awb;
    }

    public boolean isAutoCancelEnabled() {
        return autoCancelDurationInMillis > 0;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelDurationInMillis;
    }
}
