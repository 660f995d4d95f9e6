// Stand-in for camera2's ZslControlImpl: a ring buffer of the newest images for zero-shutter-lag
// capture; an image pushed out of a full buffer is closed.
package camera;

import androidx.camera.core.ImageProxy;

import java.util.ArrayDeque;

public class ZslControl {
    public final RingBuffer imageBuffer;

    public ZslControl(int capacity) {
        imageBuffer = new RingBuffer(capacity);
    }

    public static class RingBuffer {
        public final ArrayDeque<ImageProxy> images = new ArrayDeque<>();
        private final int capacity;

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        public void enqueue(ImageProxy image) {
            images.addLast(image);
            if (images.size() > capacity) {
                images.removeFirst().close();
            }
        }
    }
}
