// Stand-in for a Compose foundation lazy-layout scope task under this obfuscated name: c is the flag
// of its running task.
package n0;

public class Q_2 {
    public C6.a_2 c;
}
