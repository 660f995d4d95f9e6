// Stand-in for the synthetic accessors that the R8 build gave tika-core's ExternalParser (its static
// c and a), which the served tika-core keeps as private lambdas: c reads the external program's
// output line by line and adds what the parser's metadata patterns match; a drains a stream.
package org.apache.tika.parser.external;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;

public final class ExternalParserOutlines {
    private ExternalParserOutlines() {
    }

    /** A pattern mapped to a name adds its first group under that name; else groups 1 and 2 are name and value. */
    public static void c(ExternalParser parser, InputStream stream, Metadata metadata) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (Map.Entry<Pattern, String> entry : parser.getMetadataExtractionPatterns().entrySet()) {
                    Matcher matcher = entry.getKey().matcher(line);
                    if (matcher.find()) {
                        if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                            metadata.add(entry.getValue(), matcher.group(1));
                        } else {
                            metadata.add(matcher.group(1), matcher.group(2));
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
    }

    public static void a(InputStream stream) {
        try (InputStream in = stream) {
            in.transferTo(java.io.OutputStream.nullOutputStream());
        } catch (IOException ignored) {
        }
    }
}
