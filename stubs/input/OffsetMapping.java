// Stand-in for Compose UI's OffsetMapping: an offset in the shown text mapped to the original.
package input;

public interface OffsetMapping {
    int toOriginal(int offset);
}
