/*
 * A draw lambda for the typing indicator that reads progress each time it runs. Kind 0 draws a
 * rectangle in the captured color with an alpha taken from progress; any other kind delegates to
 * TypingIndicatorKt.d.
 */
package app.ui.compose;

import kotlin.ranges.RangesKt;
import drawing.DrawScope;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import runtime.ReadableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypingIndicatorLambda implements Function1 {
    public final int kind;
    public final long color;
    public final ReadableValue progress;

    public TypingIndicatorLambda(long color, ReadableValue progress, int kind) {
        this.kind = kind;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                long color = this.color;
                ReadableValue progress = this.progress;
                // Progress is clamped to 0..1 before it is used as alpha, so 1.3 draws at full
                // alpha and -0.2 at zero.
                float alpha = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.drawRect(drawScope, color, 0L, 0L, alpha, 118);
                return Unit.INSTANCE;
            default:
                return TypingIndicatorKt.d(this.color, this.progress, (DrawScope) obj);
        }
    }
}
