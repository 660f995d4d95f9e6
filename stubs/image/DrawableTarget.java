// Stand-in for Coil's image target under the name the files use.
package image;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    /**
     * Coil's Target gives each method an empty default; implementers here must write all three.
     */
    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
