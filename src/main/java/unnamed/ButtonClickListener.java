package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (BoxberryLinkInfo kind 0, ChatInputButton kind 1, ProfileEditingView
 * kind 9): a click listener that runs the given no-argument action.
 */
public final class ButtonClickListener implements View.OnClickListener {
   public final Object action;
   public final int kind;

   public ButtonClickListener(kotlin.Function<?> action, int kind) {
      this.action = action;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      if (action instanceof NoArgAction2) {
         ((NoArgAction2) action).invoke();
      } else {
         ((Function0<?>) action).invoke();
      }
   }
}
