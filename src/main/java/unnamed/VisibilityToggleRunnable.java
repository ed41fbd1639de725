/*
 * Posted work that changes the visibility of one profile view. It reads handler.blockView only
 * when it runs, so it affects whichever view the handler holds at that moment.
 */
package unnamed;

import android.view.View;
import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

/**
 * Variant 0 hides blockView with View.GONE. Any other variant shows it with View.VISIBLE.
 */
public final class VisibilityToggleRunnable implements Runnable {
   public final int variant;
   public final ProfileUiHandler handler;

   public VisibilityToggleRunnable(ProfileUiHandler handler, int variant) {
      this.variant = variant;
      this.handler = handler;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      ProfileUiHandler handler = this.handler;
      switch (variant) {
         case 0:
            // GONE also takes the view out of layout, so neighbouring views reflow, unlike
            // INVISIBLE.
            handler.blockView.setVisibility(View.GONE);
            return;
         default:
            handler.blockView.setVisibility(View.VISIBLE);
            return;
      }
   }
}
