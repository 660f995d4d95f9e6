// Stand-in for Compose foundation's TextFieldSelectionManager under this obfuscated name: n hides
// its selection toolbar.
package E0;

public class l0_2 {
    public boolean toolbarShown = true;

    public void n() {
        toolbarShown = false;
    }
}
