// Stand-in for Compose's OffsetMapping under the name the files use.
package mapping;

public interface IndexMapping {
    int mapIndexForward(int offset);

    int mapIndexBackward(int offset);

    void onListChanged(java.util.List<?> list);
}
