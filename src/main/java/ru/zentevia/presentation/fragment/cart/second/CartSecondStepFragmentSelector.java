/*
 * Decides which second cart step to open and hands it to GoToNextStepStrategy. Construction starts
 * the work at once. A target_window naming a carrier skips the address request; any other value
 * fetches addresses through GetAddressesStrategy first. An order can only continue when the user
 * has a stored email. The chosen fragment receives the same bundle, extended with the address
 * list.
 */
package ru.zentevia.presentation.fragment.cart.second;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.data.cart.models.EntityCartAddress;
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.GetAddressesStrategy;
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.OnAddressesReceivedListener;
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;

public class CartSecondStepFragmentSelector {

    /**
     * onResponse marks the end of the flow in one of three cases: after navigating, on an address
     * request error, or when the email dialog is cancelled.
     */
    public interface Listener {
        void onResponse();
    }

    private final Fragment mFragment;
    private Bundle bundle;
    private Listener listener;
    private GetAddressesStrategy mGetAddressesStrategy;
    private final GoToNextStepStrategy mGoToNextStepStrategy;
    public static final int BOXBERRY = 5;
    public static final int RUSSIAN_POST = 7;
    public static final int SDEK = 9;
    public static final int DPD = 11;
    public static final int BOXBERRY_COURIER = 13;

    /**
     * The bundle is kept and changed in place, so flags and the address list added later are
     * visible to the caller's bundle too.
     */
    public CartSecondStepFragmentSelector (Fragment fragment, GetAddressesStrategy getAddressesStrategy, GoToNextStepStrategy goToNextStepStrategy, Bundle bundle, Listener listener) {
        this.bundle = bundle;
        this.listener = listener;
        mFragment = fragment;
        mGetAddressesStrategy = getAddressesStrategy;
        this.mGoToNextStepStrategy = goToNextStepStrategy;
        performRequest();
    }

    private void performRequest() {
        // The checks run in order, and the first match wins. For example, target_window "cdek"
        // stores boolean "cdek" = true and chooses with null data, so a non-gift order goes to the
        // new-address screen. A missing key reads as "-1" and leads to the address request.
        if (bundle.getString("target_window", "-1").equals("boxberry")) {
            bundle.putBoolean("boxberry", true);
            chooseFragment(null);
            return;
        }
        if (bundle.getString("target_window", "-1").equals("cdek")) {
            bundle.putBoolean("cdek", true);
            chooseFragment(null);
            return;
        }
        if (bundle.getString("target_window", "-1").equals("dpd")) {
            bundle.putBoolean("dpd", true);
            chooseFragment(null);
            return;
        }
        if (bundle.getString("target_window", "-1").equals("russian_post")) {
            bundle.putBoolean("russian_post", true);
            chooseFragment(null);
            return;
        }
        mGetAddressesStrategy.getAddresses(bundle, new OnAddressesReceivedListener() {
            @Override
            public void onAddressesReceived(EntityCartAddressesData entityCartAddressesData) {
                chooseFragment(entityCartAddressesData);
            }

            @Override
            public void onRequestError() {
                listener.onResponse();
            }
        });
    }

    private void chooseFragment(EntityCartAddressesData data) {
        // With an empty email, a dialog is shown instead of any screen. The isAdded check comes
        // first because requireContext throws on a detached fragment. Choosing "Добавить email"
        // opens SettingsFragment without calling onResponse.
        if(UserPersisted.getEmail2().isEmpty()){
            if (!mFragment.isAdded()) return;
            DialogUtils.showTwoButtonDialog(mFragment.requireContext(),"","Укажите свой email в " +
                    "настройках, чтобы оформить заказ","Добавить email","Отмена",(di, i) -> {
                NavigationEvent.INSTANCE.openFragmentForce(new SettingsFragment());
            },(di, i) -> {
                listener.onResponse();
                di.dismiss();
            },true);
        }
        else {
            // FragmentChooser selects inside its own constructor, so creating this anonymous
            // subclass is enough to trigger setCurrentFragment. The "items" entry must be an
            // ArrayList, or this cast throws.
            new FragmentChooser(bundle, (ArrayList<EntityCartWork>) bundle.get("items"), data) {
                @Override
                public void onFragmentSelected(Fragment fragment, List<EntityCartAddress> addresses) {

                    setCurrentFragment(fragment, addresses);
                }
            };
        }
    }

    /**
     * addresses is null on the new-address and gift paths, and null is then stored under
     * "addresses". The chosen fragment receives the shared bundle itself.
     */
    private void setCurrentFragment(Fragment fragment, List<EntityCartAddress> addresses) {
        bundle.putSerializable("addresses", (Serializable) addresses);
        fragment.setArguments(bundle);
        onSecondStepFragmentDefined(fragment);
    }

    /**
     * When the host fragment is detached, neither navigation nor onResponse happens.
     */
    private void onSecondStepFragmentDefined(Fragment fragment) {
        if (!mFragment.isAdded()) return;

        mGoToNextStepStrategy.goToNextStep(fragment);
        listener.onResponse();
    }
}
