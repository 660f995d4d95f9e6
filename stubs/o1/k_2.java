// Stand-in for Compose UI's PointerEventPass under its R8 name.
package o1;

public enum k_2 {
    Initial, Main, Final
}
