// Stand-in for Compose UI's SoftwareKeyboardController: whether it was asked to show the keyboard
// (the keyboard is the device's).
package platform;

public class KeyboardController implements SoftwareKeyboard {
    public boolean shown;

    /**
     * This stub only records the request; Compose asks the device to show its keyboard.
     */
    @Override
    public void show() {
        shown = true;
    }
}
