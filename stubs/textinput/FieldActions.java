// Stand-in for Compose foundation's KeyboardActions (a type only).
package textinput;

public class FieldActions {
}
