// Stand-in for Guava's collection builder under the name the files use.
package collect;

public interface ValueBuilder {
    boolean add(Object element);
}
