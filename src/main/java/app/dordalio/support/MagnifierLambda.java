/*
 * Builds a magnifier modifier element for a given offset action and records the magnifier's size
 * in pixels. Kind 0 creates the element, and it wires in a kind-1 instance of this class as the
 * size callback. That instance converts each reported size using the shared density and stores it
 * in the shared mutable value.
 */
package app.dordalio.support;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import magnifier.MagnifierFactory;
import magnifier.MagnifierSupport;
import runtime.MutableValue;
import modifier.ChatContent;
import unit.Density;
import units.PixelSize;
import units.SizeSpec;

public final class MagnifierLambda implements Function1 {
    public final int $kind;
    public final Density $this_with;
    public final MutableValue $sizeState;

    public MagnifierLambda(Density density, MutableValue sizeState, int i) {
        this.$kind = i;
        this.$this_with = density;
        this.$sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                Function0 function0 = (Function0) obj;
                Object obj2 = ChatContent.Companion;
                // Kind 0 of the adapter returns the action's result, which serves as the
                // magnifier's position.
                CallbackAdapter callbackAdapter = new CallbackAdapter(function0, 0);
                // The size callback shares this density and state, so sizes it reports end up in
                // the same mutable value.
                MagnifierLambda magnifierLambda = new MagnifierLambda(this.$this_with, this.$sizeState, 1);
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                } else if (MagnifierSupport.isSupported()) {
                    // API 28 gets its own magnifier factory, and every later level shares the
                    // other one.
                    return new MagnifierElement(callbackAdapter, magnifierLambda, Build.VERSION.SDK_INT == 28 ? MagnifierFactory.forApi28 : MagnifierFactory.forNewerApis);
                } else {
                    return obj2;
                }
            default:
                SizeSpec size = (SizeSpec) obj;
                // pack the pixel width and height into one long
                this.$sizeState.setValue(new PixelSize((long) this.$this_with.roundToPixels(SizeSpec.width(size.packedValue)) << 32 | this.$this_with.roundToPixels(SizeSpec.height(size.packedValue)) & 0xffffffffL));
                return Unit.INSTANCE;
        }
    }
}
