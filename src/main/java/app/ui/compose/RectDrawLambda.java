/*
 * Draws one edge line of a given thickness and color in a draw scope, along the top for variant 0
 * and along the left for any other variant.
 */
package app.ui.compose;

import drawing.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectDrawLambda implements Function1 {
   public final int variant;
   public final float thickness;
   public final long color;

   public RectDrawLambda(float thickness, int variant, long color) {
      this.variant = variant;
      this.thickness = thickness;
      this.color = color;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.variant) {
      case 0: {
         // Horizontal line along the top edge
         DrawScope scope = (DrawScope)p1;
         // Points are packed with x in the upper 32 bits and y in the lower 32, matching how the
         // size is unpacked below.
         float thicknessPx = scope.toPx(this.thickness);
         float startThicknessPx = scope.toPx(this.thickness);
         float divisor = 2;
         // Placing the line at half the thickness keeps the whole stroke inside the bounds: a 4 px
         // thickness puts the line at y = 2, so it covers 0 to 4.
         long start = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startThicknessPx / divisor) & 4294967295L;
         float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
         float halfThickness = scope.toPx(this.thickness) / divisor;
         long widthBits = Float.floatToRawIntBits(width);
         long end = Float.floatToRawIntBits(halfThickness) & 4294967295L | widthBits << 32;
         DrawScope.drawLine(scope, this.color, start, end, thicknessPx, 0, 496);
         return Unit.INSTANCE;
      }
      default: {
         // Vertical line along the left edge
         DrawScope scope = (DrawScope)p1;
         float thicknessPx = scope.toPx(this.thickness);
         float startThicknessPx = scope.toPx(this.thickness);
         float divisor = 2;
         // Uses the same packing with x and y swapped, so the line runs at x = half the thickness
         // from the top down to the full height.
         long start = (long)Float.floatToRawIntBits(startThicknessPx / divisor) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         float halfThickness = scope.toPx(this.thickness) / divisor;
         float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L));
         long end = (long)Float.floatToRawIntBits(halfThickness) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
         DrawScope.drawLine(scope, this.color, start, end, thicknessPx, 0, 496);
         return Unit.INSTANCE;
      }
      }
   }
}
