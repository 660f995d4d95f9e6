// Stand-in for Compose foundation's ScrollScope (f0.L0_2 is the same interface).
package gestures;

public interface ScrollScope {
    float scrollBy(float pixels);
}
