// Stand-in for the identity-verification SDK's server, which can't be had here: a small working
// server, run by okhttp's MockWebServer, that keeps in memory what the SDK's API sends it and
// answers from that state. It keeps JSON documents by path: a GET answers the document at the
// path, a POST or PATCH merges its JSON body (and its query parameters) into it and answers the
// result, a DELETE removes it. Applicants and applicant actions are documents under their id,
// multipart uploads become files under the owner, and analytics events are kept in arrival order.
// An identifier confirmation sends a code to the identifier (codeSentTo reads it), which a verify
// must then give.
// What the server holds before the SDK asks (its config, texts, applicants) is set with put().
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class SdkBackend extends Dispatcher {
    private static final Pattern RECORD = Pattern.compile("(/resources/(?:applicants|applicantActions)/[^/]+)(/.*)?");
    private static final Pattern CONFIRMATION = Pattern.compile("(/resources/(?:applicants|applicantActions)/[^/]+/identifierConfirmation)/([^/]+)/(request|verify)");
    private static final Pattern UPLOAD = Pattern.compile("(/resources/applicants/[^/]+)/info/idDoc|(/resources/applicantActions/[^/]+)/images");

    private final Map<String, JsonObject> documents = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final AtomicInteger nextFileId = new AtomicInteger(1);

    /** Sets the document the server holds at path. */
    public void put(String path, String json) {
        JsonElement element = JsonParser.parseString(json);
        documents.put(path, element.isJsonObject() ? element.getAsJsonObject() : wrap(element));
    }

    public void remove(String path) {
        documents.remove(path);
    }

    /** The document the server holds at path, as JSON, or null. */
    public String get(String path) {
        JsonObject document = documents.get(path);
        return document == null ? null : unwrap(document).toString();
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    /** The last code sent to identifier (an email or phone), as its owner reads it, or null. */
    public String codeSentTo(String identifier) {
        return sentCodes.get(identifier);
    }

    /** The analytics events received, each with the session it came in. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.equals("/resources/tracking/trackEventsComp")) {
                return track(request);
            }
            Matcher confirmation = CONFIRMATION.matcher(path);
            if (confirmation.matches() && "POST".equals(request.getMethod())) {
                return confirm(request, url, confirmation);
            }
            Matcher upload = UPLOAD.matcher(path);
            if (upload.matches() && "POST".equals(request.getMethod())) {
                return upload(request, upload.group(1) != null ? upload.group(1) + "/resources" : path);
            }
            switch (request.getMethod()) {
                case "GET":
                    return read(path);
                case "DELETE":
                    boolean found = documents.remove(path) != null | files.remove(path) != null;
                    return found ? new MockResponse() : notFound();
                default:
                    return write(request, url, path);
            }
        } catch (RuntimeException | IOException e) {
            return new MockResponse().setResponseCode(400).setBody(error(e.toString()));
        }
    }

    private MockResponse read(String path) {
        byte[] file = files.get(path);
        if (file != null) {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(file));
        }
        JsonObject document = documents.get(record(path));
        return document == null ? notFound() : json(unwrap(document));
    }

    private MockResponse write(RecordedRequest request, HttpUrl url, String path) {
        String contentType = request.getHeader("Content-Type");
        if (contentType != null && !contentType.startsWith("application/json")) {
            // A body that is no JSON is kept as a file at the path.
            byte[] content = request.getBody().readByteArray();
            files.put(path, content);
            JsonObject answer = new JsonObject();
            answer.addProperty("size", content.length);
            return json(answer);
        }
        String body = request.getBody().readUtf8();
        JsonObject changes = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        for (String name : url.queryParameterNames()) {
            if (!name.equals("unsetFields")) {
                changes.addProperty(name, url.queryParameter(name));
            }
        }
        String target = path;
        if (path.equals("/resources/applicants") || path.equals("/resources/applicantActions")) {
            // Changes to the applicant name it in their body; a new action gets an id.
            String id = changes.has("id") ? changes.get("id").getAsString() : UUID.randomUUID().toString();
            changes.addProperty("id", id);
            target = path + "/" + id;
        } else if (path.endsWith("/status/pending")) {
            // Sends the applicant or action to review: its status becomes pending.
            target = record(path);
            if (!documents.containsKey(target)) {
                return notFound();
            }
            changes.addProperty("status", "pending");
        }
        JsonObject document = documents.computeIfAbsent(target, key -> new JsonObject());
        synchronized (document) {
            for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                document.add(change.getKey(), change.getValue());
            }
            String unset = url.queryParameter("unsetFields");
            if (unset != null) {
                for (String field : unset.split(",")) {
                    document.remove(field);
                }
            }
            return json(document.deepCopy());
        }
    }

    /**
     * A request sends a new six-digit code to the identifier in its body and answers the
     * confirmation's id; the code is kept at owner/identifierConfirmation/id. A verify answers the
     * confirmation when its code query matches, else 400.
     */
    private MockResponse confirm(RecordedRequest request, HttpUrl url, Matcher confirmation) {
        if (confirmation.group(3).equals("request")) {
            JsonObject sent = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            String id = UUID.randomUUID().toString();
            sent.addProperty("id", id);
            sent.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            documents.put(confirmation.group(1) + "/" + id, sent);
            sentCodes.put(sent.get("value").getAsString(), sent.get("code").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            return json(answer);
        }
        JsonObject sent = documents.get(confirmation.group(1) + "/" + confirmation.group(2));
        if (sent == null) {
            return notFound();
        }
        if (!sent.get("code").getAsString().equals(url.queryParameter("code"))) {
            return new MockResponse().setResponseCode(400).setBody(error("wrong code"));
        }
        sent.addProperty("verified", true);
        return json(sent.deepCopy());
    }

    /** Keeps the uploaded file under owner/resources (or owner/images) and answers its record. */
    private MockResponse upload(RecordedRequest request, String folder) {
        String contentType = request.getHeader("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        int id = nextFileId.getAndIncrement();
        JsonObject record = new JsonObject();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4, part.length() - 2);
            if (headers.contains("name=\"metadata\"")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(content).getAsJsonObject().entrySet()) {
                    record.add(entry.getKey(), entry.getValue());
                }
            } else {
                files.put(folder + "/" + id, content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            record.addProperty(name, url.queryParameter(name));
        }
        record.addProperty("imageId", id);
        documents.put(folder + "/" + id + "/metadata", record);
        return json(record);
    }

    private MockResponse track(RecordedRequest request) throws IOException {
        String session = request.getHeader("X-Session-Id");
        if (session == null) {
            return new MockResponse().setResponseCode(401).setBody(error("no session"));
        }
        JsonArray received = JsonParser.parseReader(new InputStreamReader(
                new GZIPInputStream(new ByteArrayInputStream(request.getBody().readByteArray())), StandardCharsets.UTF_8)).getAsJsonArray();
        synchronized (this) {
            for (JsonElement event : received) {
                JsonObject kept = event.getAsJsonObject().deepCopy();
                kept.addProperty("sessionId", session);
                events.add(kept);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("received", received.size());
        return json(answer);
    }

    /** The path of the applicant or action a ".../one" path reads; other paths stay. */
    private static String record(String path) {
        Matcher matcher = RECORD.matcher(path);
        if (matcher.matches() && (path.endsWith("/one") || path.endsWith("/status/pending"))) {
            return matcher.group(1);
        }
        return path;
    }

    private static JsonObject wrap(JsonElement element) {
        JsonObject holder = new JsonObject();
        holder.add("", element);
        return holder;
    }

    private static JsonElement unwrap(JsonObject document) {
        return document.size() == 1 && document.has("") ? document.get("") : document;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody(error("not found"));
    }

    private static String error(String description) {
        JsonObject body = new JsonObject();
        body.addProperty("description", description);
        return body.toString();
    }
}
