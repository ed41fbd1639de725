/*
 * Maps a navigation direction to a new fragment and passes it to NavigationEvent.navigateTo. The
 * basket, pay-form and blog flags travel into the auth, city-step and confirmation screens.
 * cityStepFlag goes only into the city step, and the payload only into the confirmation screen.
 * The homepage gets a fragment with no arguments.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment;
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant;
import ru.zentevia.presentation.fragment.account.confirmation.adapters.RegistrationDataAdapter;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.ViewAnimationHelpers;

public final  class ImplScreenNavigator implements ScreenNavigator {

    /**
     * Set once at construction and read only by the REGISTER_1_STEP branch, where it is the first
     * argument to EnterCityFragment.newInstance.
     */
    public final  boolean cityStepFlag;

    public ImplScreenNavigator(boolean cityStepFlag) {
        this.cityStepFlag = cityStepFlag;
    }

    @Override
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload) {
        // The interface method carries no flags, so all three are false here; callers that need
        // them use the five-argument overload.
        navigate(direction, payload, false, false, false);
    }

    /**
     * direction must not be null, because switching on a null enum throws NullPointerException.
     * payload is read only for REGISTER_3_STEP, where it must be a RegisterThirdStepPayload, and
     * ignored by the other directions.
     */
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload, boolean isNavigateToBasket, boolean isNavigateToPayForm, boolean isNavigateToBlog) {
        switch (direction) {
            case AUTH:
                NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                SelectAuthVariantFragment.Companion companion = SelectAuthVariantFragment.Companion;
                // The flags are stored as Boolean values under three string keys in the new
                // fragment's arguments; the payload is not read.
                Pair[] pairArr = {new Pair("IS_NAVIGATE_TO_BASKET", Boolean.valueOf(isNavigateToBasket)), new Pair("IS_NAVIGATE_TO_PAY_FORM", Boolean.valueOf(isNavigateToPayForm)), new Pair("IS_NAVIGATE_TO_BLOG", Boolean.valueOf(isNavigateToBlog))};
                Fragment sf = new SelectAuthVariantFragment();
                sf.setArguments(androidx.core.os.BundleKt.bundleOf(pairArr));
                NavigationEvent.navigateTo(sf);
                return;
            case REGISTER_1_STEP:
                NavigationEvent navigationEvent2 = NavigationEvent.INSTANCE;
                boolean cityStepFlag = this.cityStepFlag;
                // Only this branch passes cityStepFlag; the three flags follow it in the same
                // order as the method's parameters.
                EnterCityFragment sf2 = EnterCityFragment.Companion.newInstance(cityStepFlag, isNavigateToBasket, isNavigateToPayForm, isNavigateToBlog);
                NavigationEvent.navigateTo(sf2);
                return;
            case REGISTER_3_STEP:
                NavigationEvent navigationEvent3 = NavigationEvent.INSTANCE;
                // A payload of another type fails this cast with ClassCastException, and a null
                // payload fails on the next line with NullPointerException.
                ScreenNavigator.RegisterThirdStepPayload thirdStep = (ScreenNavigator.RegisterThirdStepPayload) payload;
                UserRegistrationData registrationData = thirdStep.getAuthEntity();
                // The registration data reaches the confirmation screen wrapped in this adapter.
                RegistrationDataAdapter adapter = new RegistrationDataAdapter(registrationData);
                // The payload's code variant goes through its method id, which AuthVariant shares
                // for email and phone.
                AuthVariant authVariant = AuthVariant.Companion.getById(thirdStep.getOtpCodeVariant().getMethodId());
                // No phone is passed here. In this argument order, the resend cooldown sits between
                // the basket and pay-form flags.
                AccountConfirmationFragment sf3 = AccountConfirmationFragment.Companion.newInstanceWithoutPhone(thirdStep.getAuthMessage(), authVariant, adapter, isNavigateToBasket, thirdStep.getCooldownUnixTime(), isNavigateToPayForm, isNavigateToBlog);
                NavigationEvent.navigateTo(sf3);
                return;
            case HOMEPAGE:
                NavigationEvent navigationEvent4 = NavigationEvent.INSTANCE;
                // The homepage is a fresh CollageFragment without arguments, so the flags and
                // payload are dropped.
                CollageFragment sf4 = new CollageFragment();
                NavigationEvent.navigateTo(sf4);
                return;
            default:
                // Any direction without its own case lands here; the return after it is reached
                // only if throwNoWhenBranch returns.
                ViewAnimationHelpers.throwNoWhenBranch();
                return;
        }
    }
}
