// Stand-in for Compose UI's ImeOptions: the IME action the keyboard offers (input.ImeAction values).
package input;

public class ImeOptions {
    public int imeAction;
}
