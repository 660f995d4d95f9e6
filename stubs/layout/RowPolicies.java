// Stand-in for Compose foundation's rowMeasurePolicy: the row's arrangement and vertical alignment
// (nothing is measured).
package layout;

import runtime.Composer;

public final class RowPolicies {
    public static final class Policy {
        public final Arrangements arrangement;
        public final V0.e_2 alignment;

        Policy(Arrangements arrangement, V0.e_2 alignment) {
            this.arrangement = arrangement;
            this.alignment = alignment;
        }
    }

    public static Policy rowMeasurePolicy(Arrangements arrangement, V0.e_2 alignment, Composer composer, int changed) {
        return new Policy(arrangement, alignment);
    }
}
