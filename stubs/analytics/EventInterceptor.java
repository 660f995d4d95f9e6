// Stand-in for Play services measurement's EventInterceptor.
package analytics;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
