// Stand-in for the Compose runtime's object location under this obfuscated name: the group (a) and,
// when the value is a slot rather than the group's node, the slot index in it (b).
package U0;

public class i_2 {
    public final int a;
    public final Integer b;

    public i_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
