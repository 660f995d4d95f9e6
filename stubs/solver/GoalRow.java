// Stand-in for ConstraintLayout's PriorityGoalRow, which a row accessor belongs to.
package solver;

public class GoalRow {
}
