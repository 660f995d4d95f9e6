// Stand-in for Glide's ModelLoader as the files name it.
package app.loader;

public interface Callback {
}
