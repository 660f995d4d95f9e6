// Stand-in for Firebase Auth's ID token result.
package authapi;

public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
