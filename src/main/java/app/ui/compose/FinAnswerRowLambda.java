/*
 * Defers one of two composable calls, a card render or an answer row, behind a two-argument
 * function of composer and change value. Ten shared fields hold different arguments depending on
 * the constructor, and invoke casts them back. The variant and the stored types must therefore
 * match.
 */
package app.ui.compose;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.models.AiAnswerInfo;

import java.util.List;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerUtils;
import graphics.ConversationSource;
import message.ChatMessage;
import style.ChatStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinAnswerRowLambda implements Function2 {
   /**
    * Set to 0 by the constructor taking a click handler first and to 1 by the one taking a list
    * first; invoke sends anything but 0 to the answer row.
    */
   public final int variant;
   /**
    * first to fifth are untyped slots. For variant 0 they hold a source, a list state, a message,
    * a style and a three-argument function; for variant 1 they hold a list, two strings, a long
    * and answer info.
    */
   public final Object first;
   public final Object second;
   public final ChatContent modifier;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Function0 onClick;
   public final boolean enabled;
   public final int changedFlags;
   public final int defaultFlags;

   public FinAnswerRowLambda(List first, String second, ChatContent modifier, String third, Long fourth, AiAnswerInfo fifth, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.modifier = modifier;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public FinAnswerRowLambda(Function0 onClick, ChatContent modifier, boolean enabled, ConversationSource first, LazyListState second, ChatMessage third, ChatStyle fourth, Function3 fifth, int changedFlags, int defaultFlags) {
      this.variant = 0;
      this.onClick = onClick;
      this.modifier = modifier;
      this.enabled = enabled;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // The change value only gets a null check. The card receives the stored flags with the
         // lowest bit set, run through updateChangedFlags, plus the default flags unchanged.
         int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
         CardRenderer.renderCard(this.onClick, this.modifier, this.enabled, (ConversationSource)this.first, (LazyListState)this.second, (ChatMessage)this.third, (ChatStyle)this.fourth, (Function3)this.fifth, composer, flags, this.defaultFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)p1;
         // The answer row gets the stored flags untouched along with the caller's change value,
         // and its return value is passed back.
         int changed = (Integer)p2;
         return FinAnswerRowKt.a((List)this.first, (String)this.second, this.modifier, (String)this.third, (Long)this.fourth, (AiAnswerInfo)this.fifth, this.enabled, this.onClick, this.changedFlags, this.defaultFlags, composer, changed);
      }
      }
   }
}
