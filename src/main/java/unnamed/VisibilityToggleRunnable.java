package unnamed;

import ru.zentevia.presentation.fragment.profile.handler.ProfileUiHandler;

/**
 * Variant 0 hides blockView with View.GONE (8). Any other variant shows it with View.VISIBLE (0).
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
            handler.blockView.setVisibility(8);
            return;
         default:
            handler.blockView.setVisibility(0);
            return;
      }
   }
}
