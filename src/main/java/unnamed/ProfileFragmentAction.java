package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

/**
 * Written from its callers in ProfileFragment: one class serves two no-argument callbacks; the
 * action value picks the branch. 0: the cart listener, 1: the profile status-changed message.
 */
public final class ProfileFragmentAction implements Function0<Unit> {
   public final ProfileFragment fragment;
   public final int action;

   public ProfileFragmentAction(ProfileFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      switch (this.action) {
         case 0:
            if (fragment.activity != null) {
               fragment.activity.invalidateOptionsMenu();
            }
            break;
         default:
            fragment.onStatusChanged();
            break;
      }
      return Unit.INSTANCE;
   }
}
