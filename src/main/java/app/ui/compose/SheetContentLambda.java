/*
 * Holds every argument of a sheet content render and replays that render as a function of composer
 * and change value, returning Unit.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MutableValue;
import composable.ComposeState;
import modifier.ChatContent;
import list.ContentStyle;
import graphics.ConversationSource;
import message.MeasureResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
   public final ChatContent modifier;
   public final ContentStyle contentStyle;
   public final MutableValue locals;
   public final MeasureResult measureResult;
   public final ConversationSource source;
   public final long color;
   public final float elevation;
   public final float shadowElevation;
   public final ComposeState content;

   /**
    * The last int parameter is discarded, and no flags are stored.
    */
   public SheetContentLambda(ChatContent modifier, ContentStyle contentStyle, MutableValue locals, MeasureResult measureResult, ConversationSource source, long color, float elevation, float shadowElevation, ComposeState content, int unused) {
      this.modifier = modifier;
      this.contentStyle = contentStyle;
      this.locals = locals;
      this.measureResult = measureResult;
      this.source = source;
      this.color = color;
      this.elevation = elevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // The flags come from a fixed constant. The caller's change value is only null-checked, and
      // nothing given at construction affects the flags.
      int flags = ComposerUtils.updateChangedFlags(385);
      ContentStyle contentStyle = this.contentStyle;
      ComposeState content = this.content;
      // All stored fields go to renderContent unchanged, in their declared order.
      SheetContentRenderer.renderContent(this.modifier, contentStyle, this.locals, this.measureResult, this.source, this.color, this.elevation, this.shadowElevation, content, composer, flags);
      return Unit.INSTANCE;
   }
}
