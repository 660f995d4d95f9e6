// Stand-in for Compose UI's Alignment companion (modifiers.Alignments is the same object): the
// bias alignments the files use.
package ui;

import V0.e_2;

public final class Alignments {
    public static final e_2 topStart = new e_2(-1f, -1f);
    public static final e_2 top = new e_2(0f, -1f);
    public static final e_2 centerVertically = new e_2(0f, 0f);

    private Alignments() {
    }
}
