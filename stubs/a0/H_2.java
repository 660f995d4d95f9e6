// Stand-in for Compose animation's EnterExitState under R8's name.
package a0;

public enum H_2 {
    PreEnter,
    Visible,
    PostExit
}
