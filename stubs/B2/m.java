// Stand-in for a Credential Manager exception under R8's name, as the controllers post it.
package B2;

public class m extends Exception {
    public m(String message) {
        super(message);
    }
}
