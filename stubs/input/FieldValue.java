// Stand-in for Compose UI's TextFieldValue as the legacy text input takes it (a type only).
package input;

public class FieldValue {
}
