// Stand-in for media3's ParsingLoadable.Parser under the name the files use.
package parsing;

import android.net.Uri;

import java.io.IOException;

import streams.SourceInputStream;

public interface ManifestParser {
    Object parseXmlProfile(Uri uri, SourceInputStream stream) throws IOException;
}
