// Stand-in for a Credential Manager exception under R8's name, as the controllers post it.
package B2;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
