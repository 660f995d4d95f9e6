// Stand-in for a Compose foundation flow-row measure policy (a type only).
package text;

public class FlowRow {
}
