// Stand-in for Glide's DirectResourceLoader.ResourceOpener as the files name it: opens a raw
// resource, names its data class and closes it.
package app.loader;

import android.content.res.Resources;

import java.io.IOException;

public interface Config {
    Object openResource(int id, Resources.Theme theme, Resources resources);

    Class getResourceClass();

    void closeResource(Object data) throws IOException;
}
