// Stand-in for Compose UI's DragAndDropNode under R8's name: its owner view and its bounds in the
// root (left, top, right, bottom).
package Y0;

public class f_2 implements u1.F0_2 {
    public v1.v_2 owner;
    public float left, top, right, bottom;
}
