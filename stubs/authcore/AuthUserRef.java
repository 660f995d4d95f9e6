// Stand-in for Firebase Auth's reference to a signed-in user, by the name of its app.
package authcore;

public class AuthUserRef {
    public final String appName;

    public AuthUserRef(String appName) {
        this.appName = appName;
    }
}
