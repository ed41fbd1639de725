/*
 * Decides which second-step cart screen to show and hands it to the next-step strategy.
 * Construction starts the work at once. When the bundle's target_window matches one of four
 * recognised values, a matching flag is set in the same bundle and the new-address screen is
 * chosen with no request. Otherwise the address strategy is asked for saved addresses.
 * FragmentChooser picks the screen, then the shared bundle, now holding the address list, becomes
 * that screen's arguments before navigation. The listener hears onResponse after navigation or
 * after a failed request.
 */
package ru.zentevia.fragment.cart.second;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.fragment.cart.first.strategy.addresses.GetAddressesStrategy;
import ru.zentevia.fragment.cart.first.strategy.addresses.OnAddressesReceivedListener;
import ru.zentevia.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy;
import ru.zentevia.server.entities.cart.firststep.EntityCartAddress;
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData;

public class CartSecondStepFragmentSelector {

    public static final int RUSSIAN_POST = 7;
    public static final int SDEK = 9;
    public static final int DPD = 11;
    public static final int BOXBERRY = 5;
    public static final int BOXBERRY_COURIER = 13;

    /**
     * Told once per selection, either after the chosen screen is passed to the next-step strategy
     * or when the address request fails.
     */
    private Listener listener;

    public interface Listener {

        void onResponse();

    }

    /**
     * Mutated here and then set as the chosen fragment's arguments, so every key written before
     * setArguments reaches the next screen.
     */
    private Bundle bundle;
    private final Fragment mFragment;

    private final GoToNextStepStrategy mGoToNextStepStrategy;

    private GetAddressesStrategy mGetAddressesStrategy;

    public CartSecondStepFragmentSelector(
            Fragment fragment,
            GetAddressesStrategy getAddressesStrategy,
            GoToNextStepStrategy goToNextStepStrategy,
            final Bundle bundle,
            Listener listener
    ) {
        this.bundle = bundle;
        this.listener = listener;
        this.mFragment = fragment;
        this.mGetAddressesStrategy = getAddressesStrategy;
        this.mGoToNextStepStrategy = goToNextStepStrategy;
        // All fields are assigned before this call because selection runs from the constructor. In
        // the four flag branches the whole chain, including the listener, runs before the
        // constructor returns.
        performRequest();
    }

    /*
     * requesting data from the server regarding what
     * fragment should be shown
     * */
    private void performRequest() {
        // The "-1" default keeps equals off a null value, so a missing key falls through to the
        // address request.
        if (bundle.getString("target_window", "-1").equals("boxberry")) {
            bundle.putBoolean(NewAddressFragment.BOXBERRY, true);
            // Null addresses make FragmentChooser choose the new-address screen, which reads the
            // flag just written.
            chooseFragment(null);
        } else if (bundle.getString("target_window", "-1").equals("cdek")) {
            bundle.putBoolean(NewAddressFragment.CDEK, true);
            chooseFragment(null);
        } else if (bundle.getString("target_window", "-1").equals("dpd")) {
            bundle.putBoolean(NewAddressFragment.DPD, true);
            chooseFragment(null);
        } else if (bundle.getString("target_window", "-1").equals("russian_post")) {
            bundle.putBoolean(NewAddressFragment.RUSSIAN_POST, true);
            chooseFragment(null);
        } else {
            // Only this branch asks for saved addresses. The strategy receives the same bundle
            // that later becomes the chosen fragment's arguments.
            mGetAddressesStrategy.getAddresses(bundle, new OnAddressesReceivedListener() {

                @Override
                public void onAddressesReceived(EntityCartAddressesData addresses) {
                    chooseFragment(addresses);
                }

                @Override
                public void onRequestError() {
                    // On error no screen is chosen, but the listener is still called, so the
                    // caller's wait ends either way.
                    listener.onResponse();
                }

            });
        }
    }

    /*
     * selects the second step fragment for the given addresses
     * (null means a new address has to be entered)
     * */
    private void chooseFragment(EntityCartAddressesData addresses) {
        // The chooser does all its work in its constructor, so creating the anonymous instance is
        // enough. The items entry is cast to a raw list with no type check.
        new FragmentChooser(bundle.getString("city_id", "-1"), (ArrayList) bundle.get("items"), addresses) {
            @Override
            public void onFragmentSelected(Fragment fragment, List<EntityCartAddress> addresses) {
                setCurrentFragment(fragment, addresses);
            }

        };
    }

    /*
     * apply a fragment to the activity
     * */
    private void setCurrentFragment(Fragment currentFragment, List<EntityCartAddress> addresses) {
        // Null for the new-address screen, so a null is stored under this key then.
        bundle.putSerializable("addresses", (Serializable) addresses);
        currentFragment.setArguments(bundle);
        onSecondStepFragmentDefined(currentFragment);
    }

    private void onSecondStepFragmentDefined(final Fragment secondStepFragment) {
        // If the host fragment is no longer added, navigation is skipped and the listener is not
        // called.
        if (!mFragment.isAdded()) return;
        mGoToNextStepStrategy.goToNextStep(secondStepFragment);

        listener.onResponse();
    }

}
