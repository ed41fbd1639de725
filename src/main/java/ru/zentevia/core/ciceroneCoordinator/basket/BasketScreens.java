/*
 * Builds the Cicerone screens and fragment instances that the basket flow navigates to. Each
 * screen method wraps a lambda in CommonCoordinatorImpl.screen with a null key, so its fragment is
 * built only when the router creates the screen, not when the method is called. The methods that
 * return a Fragment build it at once and pass arguments in a Bundle. authFragment, workFragment
 * and secondStepFragment go through withArguments, three others use newInstance factories, and
 * catalogFragment takes no arguments.
 */
package ru.zentevia.core.ciceroneCoordinator.basket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.zentevia.features.basket.logic.common.model.NavigationModel;
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel;

import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment;
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.account.create.selectCity.EnterCityFragment;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.rules.RulesFragment;
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.PurchaseResultFragmentFactory;

public final class BasketScreens {

    /**
     * The constructor is private, so this is the only instance. All methods are static, and
     * CommonCoordinatorImpl reaches purchaseResultScreen through this field.
     */
    public final static BasketScreens INSTANCE = new BasketScreens();

    private BasketScreens(){}

    public static FragmentScreen purchaseResultScreen(PurchaseResultNavigationModel model) {
        // This uses the same factory class as agreementPurchaseResult. Only the second argument
        // differs, 1 here and 0 there, and the factory decides what that changes.
        return CommonCoordinatorImpl.screen(null, new PurchaseResultFragmentFactory(model, 1));
    }

    // The payment page of a paid order, as purchaseResultScreen.
    public static FragmentScreen purchaseResult(PurchaseResultNavigationModel model) {
        // Each call returns a new screen equal to purchaseResultScreen(model).
        return purchaseResultScreen(model);
    }

    // An order without online payment goes straight to the result screen.
    public static FragmentScreen agreementPurchaseResult(PurchaseResultNavigationModel model) {
        return CommonCoordinatorImpl.screen(null, new PurchaseResultFragmentFactory(model, 0));
    }

    public static FragmentScreen purchasesScreen() {
        // The lambda ignores the factory it receives and makes a fresh fragment each time the
        // screen is created.
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> new PurchasesFragment());
    }

    public static FragmentScreen productFragmentScreen(long id) {
        // The lambda captures the id, and it is put into a bundle only when workFragment runs at
        // screen creation.
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> workFragment(id));
    }

    public static FragmentScreen signIn() {
        // This reuses authFragment, so a login started here carries the IS_NAVIGATE_TO_BASKET
        // flag.
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> authFragment());
    }

    public static FragmentScreen processingPersonalData() {
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> {
            Bundle bundle = new Bundle();
            // The disclaimer variant is sent as the enum constant's int code, not as the constant
            // itself.
            bundle.putInt("disclaimer_type", DisclaimerType.PERSONAL_RULES.code);
            return withArguments(new DisclaimerFragment(), bundle);
        });
    }

    public static FragmentScreen processingPersonalDataRules() {
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> new RulesFragment());
    }

    public static FragmentScreen pickPointMap(NavigationModel model) {
        return CommonCoordinatorImpl.screen(null, fragmentFactory -> {
            Bundle bundle = new Bundle();
            // The model is written as a Parcelable, so NavigationModel must implement Parcelable
            // for this to compile.
            bundle.putParcelable("ARG_DATA_TO_MAP", model);
            return withArguments(new PickUpPointFragment(), bundle);
        });
    }

    /**
     * Auth variant selection that returns to the basket after login.
     */
    public static Fragment authFragment() {
        Bundle bundle = new Bundle();
        // This flag is the only argument, and it is true on every call.
        bundle.putBoolean("IS_NAVIGATE_TO_BASKET", true);
        return withArguments(new SelectAuthVariantFragment(), bundle);
    }

    // Registration starts at the city step and returns to the basket.
    public static Fragment registrationFragment() {
        return EnterCityFragment.Companion.newInstance(false, true, false, false);
    }

    public static Fragment workFragment(long workId) {
        Bundle bundle = new Bundle();
        bundle.putLong("work_id", workId);
        return withArguments(new WorkPageFragment(), bundle);
    }

    public static Fragment catalogFragment() {
        // The one fragment here that is built with no arguments at all.
        return new CatalogRubricsFragment();
    }

    // The unpaid order is the buyer's deal page of that purchase.
    public static Fragment unpaidOrderFragment(long purchaseId) {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);
        // The bundle goes to newInstance rather than setArguments, so PurchaseFragment decides how
        // it is attached.
        return PurchaseFragment.newInstance(bundle);
    }

    public static Fragment masterFragment(long masterId) {
        Bundle bundle = new Bundle();
        bundle.putLong("master_id", masterId);
        // The bundle is handed to ProfileFragment.newInstance in the same way as the purchase
        // page.
        return ProfileFragment.newInstance(bundle);
    }

    public static Fragment secondStepFragment(NavigationModel model) {
        Bundle bundle = new Bundle();
        // This is the same NavigationModel as in pickPointMap but under ARG_DATA_TO_ORDER, so the
        // two keys are not interchangeable.
        bundle.putParcelable("ARG_DATA_TO_ORDER", model);
        return withArguments(new SecondStepBasketFragment(), bundle);
    }

    /**
     * Sets the bundle and returns the same fragment so callers can build and return in one
     * expression. Any arguments set earlier on the fragment are replaced.
     */
    private static Fragment withArguments(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        return fragment;
    }
}
