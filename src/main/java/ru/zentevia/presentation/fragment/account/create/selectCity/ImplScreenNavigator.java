/*
 * Turns a navigation direction into a fragment with an argument bundle and passes it to
 * NavigationEvent.navigateTo. The interface method forwards to the five-argument form. The
 * register branch builds its bundle from the payload and isMaster. The auth branch uses only the
 * three flags and first resets the activity's navigation.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment;
import ru.zentevia.domain.entity.registration.CityEntity;
import ru.zentevia.domain.entity.registration.RegistrationEnvironment;

import unnamed.ViewAnimationHelpers;

public final class ImplScreenNavigator implements ScreenNavigator {
    /**
     * Passed on only in the REGISTER_2_STEP bundle as IS_MASTER; the auth screen never receives
     * it.
     */
    public final boolean isMaster;
    public final MainActivity activity;

    public ImplScreenNavigator(boolean isMaster, MainActivity activity) {
        this.isMaster = isMaster;
        this.activity = activity;
    }

    /** The interface's form: no payload flags, so the three navigate flags are false. */
    @Override
    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.Payload payload) {
        // The payload is cast to RegisterPayload, so any other Payload type throws a
        // ClassCastException before the switch runs.
        navigate(direction, (ScreenNavigator.RegisterPayload) payload, false, false, false);
    }

    public final void navigate(ScreenNavigator.Direction direction, ScreenNavigator.RegisterPayload payload,
            boolean isNavigateToBasket, boolean isNavigateToPayForm, boolean isNavigateToBlog) {
        switch (direction) {
            case REGISTER_2_STEP:
                {
                    // The payload is read only in this branch. The city may be null, but the
                    // environment is dereferenced below and must not be null.
                    CityEntity city = payload.getCity();
                    RegistrationEnvironment environment = payload.getEnvironment();
                    Fragment fragment = new InputDataForAccountFragment();
                    Bundle bundle = new Bundle();
                    // With no city the bundle simply lacks the CITY key; when present, only the id
                    // and name are carried over.
                    if (city != null) {
                        bundle.putParcelable("CITY", new ru.zentevia.presentation.fragment.account.models.registration.CityEntity(city.getId(), city.getName()));
                    }
                    bundle.putBoolean("IS_NAVIGATE_TO_PAY_FORM", isNavigateToPayForm);
                    bundle.putBoolean("IS_MASTER", isMaster);
                    bundle.putBoolean("IS_NAVIGATE_TO_BASKET", isNavigateToBasket);
                    bundle.putBoolean("IS_NAVIGATE_TO_BLOG", isNavigateToBlog);
                    // The form reads the presentation forms of the city and the environment.
                    bundle.putParcelable("ENVIRONMENT", new ru.zentevia.presentation.fragment.account.models.registration.RegistrationEnvironment(
                            environment.getAllowedEmails(), environment.getRegistrantType(), environment.getRegistrationFields()));
                    fragment.setArguments(bundle);
                    NavigationEvent.navigateTo(fragment);
                    return;
                }
            case AUTH:
                {
                    // The auth screen gets only the three flags, under the same keys the register
                    // branch uses, and no IS_MASTER, city or environment.
                    Pair basketPair = new Pair<>("IS_NAVIGATE_TO_BASKET", isNavigateToBasket);
                    Pair payFormPair = new Pair<>("IS_NAVIGATE_TO_PAY_FORM", isNavigateToPayForm);
                    Pair blogPair = new Pair<>("IS_NAVIGATE_TO_BLOG", isNavigateToBlog);
                    Bundle bundle = BundleKt.bundleOf(basketPair, payFormPair, blogPair);
                    Fragment fragment = new SelectAuthVariantFragment();
                    fragment.setArguments(bundle);
                    // The activity's navigation is reset first and the auth screen is requested
                    // after it; swapping the two calls would run the reset after the new screen's
                    // request.
                    activity.resetNavigation();
                    NavigationEvent.navigateTo(fragment);
                    return;
                }
            default:
                // Any other direction navigates nowhere and only reports the unexpected branch.
                ViewAnimationHelpers.onUnexpectedBranch();
                return;
        }
    }
}
