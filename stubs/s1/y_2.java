// Stand-in for a Compose UI layout value under its R8 name (a type only).
package s1;

public class y_2 {
}
