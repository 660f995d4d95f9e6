// Stand-in for a Credential Manager exception under R8's name, as the controllers post it.
package B2;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
