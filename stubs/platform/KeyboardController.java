// Stand-in for Compose UI's SoftwareKeyboardController (a type only).
package platform;

public class KeyboardController {
}
