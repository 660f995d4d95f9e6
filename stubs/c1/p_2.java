// Stand-in for Compose UI's Canvas under its R8 name (a type only).
package c1;

public interface p_2 {
}
