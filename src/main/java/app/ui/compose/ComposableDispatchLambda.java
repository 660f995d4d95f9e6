/*
 * Packs many different composable calls into one two-argument function of composer and change
 * value, picking the call by the variant number given at construction. Each instance holds a
 * target, an argument and an int, and invoke casts them to the types its branch expects. The
 * variant must therefore match what was stored, or the cast throws a ClassCastException. Most
 * branches recompute flags from the stored int and return Unit. Branches 7 to 15 instead hand the
 * raw change value and the stored int to external component functions and return whatever those
 * return.
 */
package app.ui.compose;

import android.content.Context;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import java.util.List;

import scaffold.ScreenModel;
import text.ListItemRenderer;
import text.FlowRow;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.ProvidedValue;
import composable.ComposeState;
import list.ListRenderer;
import dispatch.ScrollDispatcher;
import modifier.ChatContent;
import kotlin.jvm.functions.Function3;
import card.CardSlot;
import toggle.ToggleSlot;
import button.ButtonSlot;
import app.scroll.IconSlot;
import divider.SpacerRenderer;
import divider.DividerRenderer;
import app.dordalio.support.ConversationItem;
import theme.ThemeHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
   public final int variant;
   public final Object target;
   public final Object argument;
   /**
    * Its meaning depends on the variant: flags for most branches, an extra parameter for 7 to 15,
    * and the first argument of renderItem for 16 to 19.
    */
   public final int value;

   /**
    * The fourth parameter is discarded; this constructor only narrows the target type and reorders
    * the arguments.
    */
   public ComposableDispatchLambda(ThemeHolder target, int value, Object argument, int unused, int variant) {
      this.variant = variant;
      this.target = target;
      this.value = value;
      this.argument = argument;
   }

   public ComposableDispatchLambda(Object target, Object argument, int value, int variant) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
      this.value = value;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.variant;
      Composer composer = (Composer)p1;
      Integer changed = (Integer)p2;
      // Any variant outside 0 to 20, including negatives, falls to the default branch.
      switch(variant) {
      case 0: {
         changed.intValue();
         // Example: a stored value of 6 becomes 7 before updateChangedFlags is applied. The
         // incoming change value is unboxed only so that a null fails here.
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         ScreenRenderer.render((VectorPainterComposer)this.target, (ScreenModel)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         changed.getClass();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         // Target and argument must be a ListItemRenderer and a composable function; an instance
         // built with other types fails at these casts.
         material.Texts.provideTextStyle((ListItemRenderer)this.target, (Function2)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         changed.intValue();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         // Branches 2 and 3 differ only in passing one provided value or an array of them.
         ComposerUtils.provide((ProvidedValue)this.target, (Function2)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         changed.intValue();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         ComposerUtils.provideAll((ProvidedValue[])this.target, (Function2)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 4: {
         changed.intValue();
         // Here the lowest bit is set on the result of updateChangedFlags instead of on its input,
         // as the other branches do.
         int flags = ComposerUtils.updateChangedFlags(this.value) | 1;
         ((ComposeState)this.target).call(this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 5: {
         changed.intValue();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         ((ListRenderer)this.target).render(this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 6: {
         changed.intValue();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         ScrollDispatcher.render((ChatContent)this.target, (Function1)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 7: {
         // Branches 7 to 15 skip the flag update and pass the unboxed change value straight
         // through; the unboxing throws if it is null.
         int changedValue = changed;
         return ConfigurableIntercomThemeKt.a((AppConfig)this.target, (Function2)this.argument, this.value, composer, changedValue);
      }
      case 8: {
         int changedValue = changed;
         return FooterNoticeKt.b((String)this.target, (List)this.argument, this.value, composer, changedValue);
      }
      case 9: {
         int changedValue = changed;
         return PushNotificationsBannerKt.b((Function0)this.target, (Function0)this.argument, this.value, composer, changedValue);
      }
      case 10: {
         int changedValue = changed;
         return NewConversationCardKt.b((OpenMessengerResponse.NewConversationData.HomeCard)this.target, (Function0)this.argument, this.value, composer, changedValue);
      }
      case 11: {
         int changedValue = changed;
         return SpacesCardKt.a((HomeCards.HomeSpacesData)this.target, (Function1)this.argument, this.value, composer, changedValue);
      }
      case 12: {
         int changedValue = changed;
         return TicketLinksCardKt.a((HomeCards.HomeTicketLinksData)this.target, (Function1)this.argument, this.value, composer, changedValue);
      }
      case 13: {
         int changedValue = changed;
         return ChatFullNotificationKt.e((Conversation)this.target, (Context)this.argument, this.value, composer, changedValue);
      }
      case 14: {
         int changedValue = changed;
         return PostActivityV2Kt.a((ChatContent)this.target, (Function3)this.argument, this.value, composer, changedValue);
      }
      case 15: {
         int changedValue = changed;
         return FileUploadProgressComponentKt.b((String)this.target, (Function0)this.argument, this.value, composer, changedValue);
      }
      case 16: {
         changed.getClass();
         // Branches 16 to 19 build flags from the constant 1 alone, so the stored int never
         // reaches the flags; it goes to renderItem as its first argument instead.
         int flags = ComposerUtils.updateChangedFlags(1);
         ((CardSlot)this.target).renderItem(this.value, this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 17: {
         changed.getClass();
         int flags = ComposerUtils.updateChangedFlags(1);
         ((ToggleSlot)this.target).renderItem(this.value, this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 18: {
         changed.getClass();
         int flags = ComposerUtils.updateChangedFlags(1);
         ((ButtonSlot)this.target).renderItem(this.value, this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 19: {
         changed.getClass();
         int flags = ComposerUtils.updateChangedFlags(1);
         ((IconSlot)this.target).renderItem(this.value, this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      case 20: {
         changed.intValue();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         SpacerRenderer.render((FlowRow)this.target, (List)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         // Reached by variant 21 and by every number not listed above; it draws through
         // DividerRenderer from a conversation item and a state.
         changed.getClass();
         int flags = ComposerUtils.updateChangedFlags(this.value | 1);
         DividerRenderer.render((ConversationItem)this.target, (ComposeState)this.argument, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
