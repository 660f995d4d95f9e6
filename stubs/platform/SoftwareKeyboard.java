// Stand-in for Compose UI's SoftwareKeyboardController interface.
package platform;

public interface SoftwareKeyboard {
    void show();
}
