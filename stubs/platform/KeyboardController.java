// Stand-in for Compose UI's SoftwareKeyboardController, which no registry serves with the renamed
// Compose types these files use: a type only.
package platform;

public class KeyboardController {
}
