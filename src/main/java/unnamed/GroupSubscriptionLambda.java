/*
 * Adapts two composable calls to a two-argument function. Mode 0 calls CircleProgressKt.d and any
 * other mode calls GroupSubscriptionSnackbarKt.a, both with the stored style, text and flags plus
 * the composer and change bits passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.vk.id.group.subscription.common.style.GroupSubscriptionStyle;
import com.vk.id.group.subscription.compose.progress.CircleProgressKt;
import com.vk.id.group.subscription.compose.snackbar.GroupSubscriptionSnackbarKt;

public final class GroupSubscriptionLambda implements BiValueFunction {
   public final int mode;
   public final GroupSubscriptionStyle style;
   public final String text;
   public final int flags;

   public GroupSubscriptionLambda(GroupSubscriptionStyle style, String text, int flags, int mode) {
      this.mode = mode;
      this.style = style;
      this.text = text;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      int flags = this.flags;
      String text = this.text;
      GroupSubscriptionStyle style = this.style;
      // The arguments arrive untyped. The first must be a Composer and the second an Integer, or
      // the casts throw ClassCastException.
      Composer composer = (Composer)first;
      // Unboxing a null second argument throws NullPointerException before either call is reached.
      int changed = (Integer)second;
      switch (mode) {
         case 0:
            return CircleProgressKt.d(style, text, flags, composer, changed);
         default:
            return GroupSubscriptionSnackbarKt.a(style, text, flags, composer, changed);
      }
   }
}
