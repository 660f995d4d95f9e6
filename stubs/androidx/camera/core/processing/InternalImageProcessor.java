// Stand-in for CameraX's InternalImageProcessor (see androidx.camera.core.impl.Quirk): b is its R8
// lambda that runs the effect's processor on a request and completes with the result or failure.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;

import futures.ResultCompleter;

public class InternalImageProcessor {
    public final ImageProcessor processor;

    public InternalImageProcessor(ImageProcessor processor) {
        this.processor = processor;
    }

    public static void b(InternalImageProcessor owner, ImageProcessor.Request request, ResultCompleter completer) {
        try {
            completer.result = owner.processor.process(request);
        } catch (RuntimeException e) {
            completer.failure = e;
        }
    }
}
