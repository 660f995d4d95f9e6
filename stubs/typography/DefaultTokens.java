// Stand-in for Compose foundation's default text-style tokens (a type only).
package typography;

public final class DefaultTokens {
    public static final DefaultTokens DEFAULT = new DefaultTokens();
}
