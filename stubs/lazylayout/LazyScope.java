// Stand-in for Compose foundation's LazyItemScope (a type only).
package lazylayout;

public interface LazyScope {
}
