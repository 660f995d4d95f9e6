// Stand-in for an active flag under this obfuscated name: a is true while the task runs.
package C6;

public class a_2 {
    public boolean a = true;
}
