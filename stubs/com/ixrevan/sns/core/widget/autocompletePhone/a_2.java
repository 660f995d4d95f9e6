// Stand-in for the R8 outline that ends Compose's DrawScope.withTransform, which no registry serves
// under this name: it restores the canvas and puts back the size saved before the transform.
package com.ixrevan.sns.core.widget.autocompletePhone;

import canvas.DrawContext;

public final class a_2 {
    private a_2() {
    }

    public static void u(DrawContext context, long size) {
        context.canvas().restore();
        context.setSize(size);
    }
}
