// Stand-in for the Compose FlowRow measure policy under this obfuscated name: it keeps the row it
// measures and its overflow behaviour.
package K1;

public final class E_2 {
    public final F1.g_2 flowRow;
    public final q_2 overflow;

    public E_2(F1.g_2 flowRow, q_2 overflow) {
        this.flowRow = flowRow;
        this.overflow = overflow;
    }
}
