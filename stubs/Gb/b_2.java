// Stand-in for a library interface that DispatchHandler implements under this obfuscated name; no
// line calls a member of it.
package Gb;

public interface b_2 {
}
