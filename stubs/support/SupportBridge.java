// Stand-in for the messenger Flutter plugin's error helper: the details sent with an error.
package support;

import java.util.HashMap;
import java.util.Map;

public class SupportBridge {
    public static Object errorDetails(SupportBridge bridge, int code, String message) {
        Map<String, Object> details = new HashMap<>();
        details.put("code", code);
        details.put("message", message);
        return details;
    }
}
