// Stand-in for a Compose foundation flow-row measure policy, which no registry serves with the
// renamed Compose types these files use: a type only.
package text;

public class FlowRow {
}
