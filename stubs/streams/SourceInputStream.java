// Stand-in for media3's DataSourceInputStream under the name the files use: the stream a manifest
// is read from.
package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
