// Stand-in for Glide's ModelLoaderFactory as the files name it.
package app.loader;

public interface LoaderFactory {
    Callback buildModelLoader(Request request);
}
