// Stand-in for Compose UI's FocusOwnerImpl under R8's name: its root focus node (c).
package a1;

public class m {
    public w_2 c;
}
