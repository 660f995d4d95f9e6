// Stand-in for kotlinx.serialization's @JsonNames annotation under its R8 name.
package vb;

public interface v_2 {
    String[] names();
}
