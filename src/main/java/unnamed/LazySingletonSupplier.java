/*
 * Returns a value chosen by the action code fixed at construction, each time invoke is called.
 * Codes 0 to 6, 9 to 11, 16 and 17 return Unit, several of them after reading a static field of a
 * view class. Code 15 returns an OnboardingBottomRecyclerViewAdapter, and every other code returns
 * null. Nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;



import kotlin.Unit;


import ru.zentevia.presentation.fragment.looks.soldwork.view.MasterWorkViewHolder;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileEmailNotConfirmedView;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileLoyaltyCard;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileNotifyCard;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnboardingBottomRecyclerViewAdapter;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.OnePhotoView;

public final class LazySingletonSupplier implements Function0 {
   public final int action;

   public LazySingletonSupplier(int action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The switch reads the final action field, so one instance always takes the same branch on
      // every call.
      switch (this.action) {
         case 0:
            result = Unit.INSTANCE;
            break;
         case 1:
            result = Unit.INSTANCE;
            break;
         case 2:
            int staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 3:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 4:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 5:
            staticValue = MainScreenView.defaultValue;
            result = Unit.INSTANCE;
            break;
         case 6:
            result = Unit.INSTANCE;
            break;
         // Cases 7, 8, 12, 13, 14, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 moved unchanged to LazySingletonSupplierLibInternals.java (no app file builds them: app files build kinds 6 and 17 only).
         case 9:
            staticValue = MyProfileEmailNotConfirmedView.defaultFlag;
            result = Unit.INSTANCE;
            break;
         case 10:
            staticValue = MyProfileLoyaltyCard.INITIAL_STATE;
            result = Unit.INSTANCE;
            break;
         case 11:
            staticValue = MyProfileNotifyCard.zero;
            result = Unit.INSTANCE;
            break;
         case 15:
            OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
            // A new adapter is built on every invoke with code 15, so two calls give two distinct
            // instances; a caller that needs one shared adapter must keep the first result.
            result = new OnboardingBottomRecyclerViewAdapter();
            break;
         case 16:
            staticValue = OnePhotoView.DEFAULT_VALUE;
            result = Unit.INSTANCE;
            break;
         case 17:
            result = Unit.INSTANCE;
            break;
         // The old default body (VK ID OneTap internals; no app file builds it) moved unchanged to LazySingletonSupplierLibInternals.java.
         default:
            // Codes without a case here, including 7, 8, 12 to 14, anything from 18 up and any
            // negative code, return null, so callers must handle null rather than Unit.
            result = null;
      }

      return result;
   }
}
