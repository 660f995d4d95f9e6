// Stand-in for media3's SmoothStreaming manifest parser under the name the files use: reads the
// SmoothStreamingMedia root and its attributes; the stream indexes are not parsed here.
package manifest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import j3.G_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestXmlParser {
    private final String baseUri;

    public ManifestXmlParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw G_2.b("No SmoothStreamingMedia element", null);
            }
        }
        if (!"SmoothStreamingMedia".equals(parser.getName())) {
            throw G_2.b("Unexpected root " + parser.getName(), null);
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return new Manifest(baseUri, attributes);
    }
}
