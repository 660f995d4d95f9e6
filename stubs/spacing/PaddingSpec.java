// Stand-in for Compose foundation's PaddingValues, which no registry serves under this name (a type only).
package spacing;

public interface PaddingSpec {
}
