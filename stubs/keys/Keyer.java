// Stand-in for Coil's Keyer under the name the files use.
package keys;

import request.RequestOptions;

public interface Keyer {
    String key(Object data, RequestOptions options);
}
