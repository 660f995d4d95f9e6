/*
 * Wraps two composable calls as one two-argument function of composer and change value, so they
 * can be stored and replayed later. The constructor used fixes the variant: the content-and-size
 * one renders a divider through CardRenderer, the avatar one renders a circular avatar.
 */
package app.ui.compose;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import runtime.Composer;
import runtime.ComposerUtils;
import modifier.ChatContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarLambda implements Function2 {
   /**
    * Set only by the constructors, 0 for content and 1 for avatar; invoke sends any non-zero value
    * to the avatar branch.
    */
   public final int variant;
   public final Object target;
   public final float size;
   public final long color;
   public final int changedFlags;
   public final int defaultFlags;

   public AvatarLambda(ChatContent target, float size, long color, int changedFlags, int defaultFlags) {
      this.variant = 0;
      this.target = target;
      this.size = size;
      this.color = color;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public AvatarLambda(Avatar target, long color, float size, int changedFlags, int defaultFlags) {
      this.variant = 1;
      this.target = target;
      this.color = color;
      this.size = size;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // The incoming change value is only null-checked; the divider gets the stored flags with
         // the lowest bit set, run through updateChangedFlags.
         int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
         long color = this.color;
         int defaultFlags = this.defaultFlags;
         CardRenderer.renderDivider((ChatContent)this.target, this.size, color, composer, flags, defaultFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)p1;
         // Unlike branch 0, the stored flags and the caller's change value reach the avatar
         // component unaltered, and its result is returned.
         int changed = (Integer)p2;
         Avatar avatar = (Avatar)this.target;
         return CircularAvatarComponentKt.d(avatar, this.color, this.size, this.changedFlags, this.defaultFlags, composer, changed);
      }
      }
   }
}
