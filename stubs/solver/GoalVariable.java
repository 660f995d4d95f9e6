// Stand-in for ConstraintLayout's SolverVariable as a priority goal row prints it: its nine
// strengths and its name.
package solver;

public class GoalVariable {
    public final float[] strengths = new float[9];
    private final String name;

    public GoalVariable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
