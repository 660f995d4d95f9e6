// Stand-in for a Compose UI event under its R8 name (a type only).
package w0;

public class g_2 {
}
