// Stand-in for media3's Consumer: takes one value.
package util;

public interface Consumer {
    void accept(Object value);
}
