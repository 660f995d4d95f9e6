// Stand-in for Glide's MultiModelLoaderFactory as the files name it: the loader registered for a
// model and data class.
package app.loader;

public interface Request {
    Callback build(Class model, Class data);
}
