// Stand-in for the Compose runtime's Snapshot under this obfuscated name (apply observers receive
// it; nothing is read from it here).
package T0;

public class f_2 {
}
