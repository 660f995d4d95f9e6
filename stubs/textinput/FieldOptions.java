// Stand-in for Compose foundation's KeyboardOptions (a type only).
package textinput;

public class FieldOptions {
}
