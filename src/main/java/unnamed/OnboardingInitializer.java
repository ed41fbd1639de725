package unnamed;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zentevia.databinding.OnboardingNewUserBinding;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment$handlerRussianDelivery$2$1;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment$handlerSDEK$2$1;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment$handlerYandex$2$1;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestAdapter;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryCityAutoSuggestHandler;

/**
 * Lazy initializer for the onboarding fragment, where type picks what is built. Types 0 to 2 build
 * identical adapters. Types 4 and 5 and every higher value build address handlers, each with a
 * different callback bound to the fragment.
 */
public final class OnboardingInitializer implements Function0 {
   public final int type;
   public final OnBoardingNewUserFragment fragment;

   public OnboardingInitializer(OnBoardingNewUserFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      OnBoardingNewUserFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         // requireActivity throws IllegalStateException when the fragment is not attached, so this
         // must run only after the fragment is attached.
         return new SecureDeliveryCityAutoSuggestAdapter(fragment.requireActivity(), 2131558739);
      }
      case 1: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         return new SecureDeliveryCityAutoSuggestAdapter(fragment.requireActivity(), 2131558739);
      }
      case 2: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         return new SecureDeliveryCityAutoSuggestAdapter(fragment.requireActivity(), 2131558739);
      }
      case 3: {
         // binding must already be set; a null binding throws NullPointerException at the next
         // line.
         OnboardingNewUserBinding binding = fragment.binding;
         binding.getClass();
         BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.contentLayout);
         // The behavior's state is set before it is returned, so its first user sees it already
         // configured.
         behavior.M(5);
         return behavior;
      }
      case 4: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         // getContext returns null when the fragment is detached, and the handler receives
         // whatever it returns.
         return new SecureDeliveryCityAutoSuggestHandler(fragment.getContext(),
               new OnBoardingNewUserFragment$handlerSDEK$2$1(fragment));
      }
      case 5: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         return new SecureDeliveryCityAutoSuggestHandler(fragment.getContext(),
               new OnBoardingNewUserFragment$handlerRussianDelivery$2$1(fragment));
      }
      default: {
         OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
         return new SecureDeliveryCityAutoSuggestHandler(fragment.getContext(),
               new OnBoardingNewUserFragment$handlerYandex$2$1(fragment));
      }
      }
   }
}
