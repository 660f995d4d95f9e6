/*
 * Maps one value to another for future transforms, with the kind chosen at construction selecting
 * the conversion that apply() performs.
 */
package app.camera;

import codec.EncoderConfig;
import codec.EncoderConfigException;
import codec.EncoderInfo;
import codec.EncoderSupport;
import encoders.EncoderInfoFactory;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import java.util.List;

import capture.FlashCaptureTask;
import capture.TorchCaptureTask;
import androidx.arch.core.util.Function;

public final class ResultMapper implements Function {

    public final int kind;

    public ResultMapper(int n) {
        this.kind = n;
    }

    /**
     * Cases 0 and 5 ignore their input and give null, 4 turns a Void result into TRUE, 6 reports
     * whether the list holds Boolean.TRUE, and 7 and the default always give FALSE.
     */
    @Override
    public final Object apply(Object object) {
        return switch (this.kind) {
            case 0 -> {
                List list = (List) object;
                yield null;
            }
            case 1 -> {
                EncoderConfig settings = (EncoderConfig) object;
                EncoderInfo result = null;
                EncoderInfo encoderInfo;
                // A configuration the factory rejects is logged and mapped to null instead of
                // failing the transform.
                try {
                    encoderInfo = EncoderInfoFactory.create(EncoderSupport.resolve(settings), null);
                } catch (EncoderConfigException e) {
                    Logger.w("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
                    encoderInfo = result;
                }
                yield encoderInfo;
            }
            case 2 -> ImageCapture.a((List) object);
            // A new processor is built for each dynamic range passed in.
            case 3 -> new DefaultSurfaceProcessor((DynamicRange) object);
            case 4 -> {
                Void value = (Void) object;
                yield Boolean.TRUE;
            }
            case 5 -> {
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) object;
                yield null;
            }
            // Example: a list of FALSE and TRUE gives true; an empty list gives false.
            case 6 -> ((List) object).contains(Boolean.TRUE);
            case 7 -> {
                TotalCaptureResult totalCaptureResult3 = (TotalCaptureResult) object;
                int i = FlashCaptureTask.state;
                yield Boolean.FALSE;
            }
            default -> {
                TotalCaptureResult totalCaptureResult2 = (TotalCaptureResult) object;
                int i2 = TorchCaptureTask.state;
                yield Boolean.FALSE;
            }
        };
    }
}
