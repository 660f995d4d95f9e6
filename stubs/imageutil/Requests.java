// Stand-in for Coil's request helpers under the name the files use.
package imageutil;

import request.ImageRequest;

public final class Requests {
    private Requests() {
    }

    public static boolean allowInexactSize(ImageRequest request) {
        return request.allowInexactSize;
    }
}
