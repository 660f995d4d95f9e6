// Stand-in for Compose UI's ImeOptions (a type only).
package input;

public class ImeOptions {
}
