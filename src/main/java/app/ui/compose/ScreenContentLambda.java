/*
 * Captures the arguments of one of three screen-level composable calls so the call can be replayed
 * as a function of composer and change value. The constructor picks the variant and stores its
 * arguments in shared fields whose meaning differs per variant. invoke casts them back and renders
 * a sheet, a message list or the chat scaffold.
 */
package app.ui.compose;

import scaffold.ChatScaffold;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MutableValue;
import composable.ComposeState;
import modifier.ChatContent;
import kotlinx.coroutines.CoroutineScope;
import style.ChatStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   /**
    * Set to 2 by the constructor taking a navigator and a coroutine scope, to 1 by the one taking
    * a navigator and content, and to 0 by the one taking content first. Values other than 0 and 1
    * reach the scaffold branch.
    */
   public final int variant;
   /**
    * first to fourth are reused across variants. For example, second holds a state holder in
    * variant 2 but a content modifier in variant 1, where the state holder sits in third instead.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean enabled;
   public final Object fourth;
   public final ComposeState content;
   public final int changedFlags;

   public ScreenContentLambda(ChatNavigator first, ChatStateHolder second, CoroutineScope third, boolean enabled, MutableValue fourth, ComposeState content, int changedFlags) {
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.enabled = enabled;
      this.fourth = fourth;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   public ScreenContentLambda(ChatNavigator first, ComposeState content, ChatStateHolder third, ChatContent second, boolean enabled, ComposeState fourth, int changedFlags) {
      this.variant = 1;
      this.first = first;
      this.content = content;
      this.third = third;
      this.second = second;
      this.enabled = enabled;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
   }

   public ScreenContentLambda(ComposeState content, Function0 first, ChatContent second, boolean enabled, ChatTheme third, ChatStyle fourth, int changedFlags) {
      this.variant = 0;
      this.content = content;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // Every branch null-checks the incoming change value and otherwise ignores it, forwarding
         // the stored flags with the lowest bit set, run through updateChangedFlags.
         int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
         ComposeState content = this.content;
         ChatTheme theme = (ChatTheme)this.third;
         ChatStyle style = (ChatStyle)this.fourth;
         SheetContentRenderer.renderSheet(content, (Function0)this.first, (ChatContent)this.second, this.enabled, theme, style, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
         ComposeState content = this.content;
         ComposeState extraContent = (ComposeState)this.fourth;
         MessageListRenderer.render((ChatNavigator)this.first, content, (ChatStateHolder)this.third, (ChatContent)this.second, this.enabled, extraContent, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
         ComposeState content = this.content;
         ChatScaffold.render((ChatNavigator)this.first, (ChatStateHolder)this.second, (CoroutineScope)this.third, this.enabled, (MutableValue)this.fourth, content, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
