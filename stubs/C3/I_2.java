// Stand-in for media3's RtspMessageUtil under this obfuscated name: the RTSP request and status
// line patterns, the line separator, and the parsers and serializers the RTSP client uses.
package C3;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class I_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS",
            "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH = Pattern.compile("(Basic|Digest) (.+)");
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private I_2() {
    }

    /** The method constant (1 to 12) of a method name. */
    public static int a(String method) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException();
    }

    /** The methods a Public header lists; none for a null header. */
    public static List<Integer> b(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader == null) {
            return methods;
        }
        for (String method : publicHeader.split(",\\s?")) {
            methods.add(a(method));
        }
        return methods;
    }

    public static Session c(String sessionHeader) throws j3.G_2 {
        Matcher matcher = SESSION.matcher(sessionHeader);
        if (!matcher.matches()) {
            throw j3.G_2.b(sessionHeader, null);
        }
        String timeout = matcher.group(2);
        // A timeout too long for an int throws NumberFormatException here; media3 reports it as a
        // parse error.
        return new Session(matcher.group(1), timeout == null ? 60000 : Integer.parseInt(timeout) * 1000L);
    }

    /** The user and password a URI carries, or null. */
    public static UserInfo d(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new UserInfo(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    public static AuthInfo e(String header) throws j3.G_2 {
        Matcher matcher = AUTH.matcher(header);
        if (!matcher.matches()) {
            throw j3.G_2.b("Invalid WWW-Authenticate header " + header, null);
        }
        AuthInfo info = new AuthInfo(matcher.group(1).equals("Digest") ? 2 : 1);
        Matcher param = AUTH_PARAM.matcher(matcher.group(2));
        while (param.find()) {
            info.params.put(param.group(1), param.group(2));
        }
        if (!info.params.containsKey("realm") || (info.b == 2 && !info.params.containsKey("nonce"))) {
            throw j3.G_2.b("Invalid WWW-Authenticate header " + header, null);
        }
        return info;
    }

    /** The lines of a request: request line, headers, empty line, body. */
    public static List<String> f(J_2 request) {
        List<String> lines = new ArrayList<>();
        lines.add(g(request.b) + " " + request.a + " RTSP/1.0");
        for (String name : request.c.a.d.keySet()) {
            for (String value : request.c.a.d(name)) {
                lines.add(name + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.d);
        return lines;
    }

    public static String g(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method - 1];
    }

    /** A Session header: the session id (c) and its timeout in milliseconds (b). */
    public static final class Session {
        public final Object c;
        public final long b;

        public Session(String sessionId, long timeoutMs) {
            this.c = sessionId;
            this.b = timeoutMs;
        }
    }

    /** A WWW-Authenticate challenge: its mechanism (b: 1 basic, 2 digest) and parameters. */
    public static final class AuthInfo {
        public final int b;
        public final java.util.Map<String, String> params = new java.util.LinkedHashMap<>();

        public AuthInfo(int mechanism) {
            this.b = mechanism;
        }
    }

    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }
}
