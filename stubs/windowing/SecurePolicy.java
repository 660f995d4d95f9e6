// Stand-in for Compose UI's SecureFlagPolicy: keep the anchor window's FLAG_SECURE, or set it on
// or off.
package windowing;

public enum SecurePolicy {
    Inherit,
    SecureOn,
    SecureOff
}
