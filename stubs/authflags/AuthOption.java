// Stand-in for Firebase Auth's request action setting, by its code.
package authflags;

public class AuthOption {
    public final int code;

    public AuthOption(int code) {
        this.code = code;
    }
}
