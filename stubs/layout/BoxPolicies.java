// Stand-in for Compose foundation's Box measure policy: the policy of a box with the given content
// alignment (boxPolicy is the same function under the name some callers use).
package layout;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static Policy boxMeasurePolicy(V0.j_2 alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    public static Policy boxPolicy(V0.j_2 alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static final class Policy {
        public final V0.j_2 alignment;
        public final boolean propagateMinConstraints;

        Policy(V0.j_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
