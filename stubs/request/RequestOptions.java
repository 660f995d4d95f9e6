// Stand-in for Coil's Options under the name the files use: the size an image is loaded at.
package request;

import size.Size;

public class RequestOptions {
    public final Size size;

    public RequestOptions(Size size) {
        this.size = size;
    }
}
