// Stand-in for the Compose FlowRow overflow setting under this obfuscated name; a is the default.
package K1;

public final class q_2 {
    public static final q_2 a = new q_2();
}
