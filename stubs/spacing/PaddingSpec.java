// Stand-in for Compose foundation's PaddingValues (a type only).
package spacing;

public interface PaddingSpec {
}
