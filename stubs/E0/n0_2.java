// Stand-in for the when-mappings of Compose foundation's TextFieldSelectionManager over the
// selection Handle (t0.H_2): Cursor and SelectionStart read the selection's start (1, 2),
// SelectionEnd its end (3).
package E0;

public final class n0_2 {
    public static final int[] $SwitchMap$t0$H_2 = new int[t0.H_2.values().length];

    static {
        $SwitchMap$t0$H_2[t0.H_2.Cursor.ordinal()] = 1;
        $SwitchMap$t0$H_2[t0.H_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$t0$H_2[t0.H_2.SelectionEnd.ordinal()] = 3;
    }
}
