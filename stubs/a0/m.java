// Stand-in for Compose animation's AnimatedContentScope under this obfuscated name: the scope that
// animated content (a navigation destination's) is composed in.
package a0;

public interface m {
}
