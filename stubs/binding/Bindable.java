// Stand-in for the interface that app.camera.IterableJoiner implements: a joiner that can be
// bound to a data state and tells its separator.
package binding;

public interface Bindable {
    void bind(DataState dataState);

    String getSeparator();
}
