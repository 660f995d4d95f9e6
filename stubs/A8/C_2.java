// Stand-in for a library callback interface that DispatchHandler implements under this obfuscated
// name; no line calls a member of it.
package A8;

public interface C_2 {
}
