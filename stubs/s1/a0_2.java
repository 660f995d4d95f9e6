// Stand-in for a Compose UI layout event under its R8 name (a type only).
package s1;

public class a0_2 {
}
