/*
 * Picks the second-step fragment from the gift flag, city id, cart items and fetched address data,
 * and passes it with the address list to the abstract onFragmentSelected. The decision runs
 * entirely inside the constructor, so the callback fires before construction returns.
 */
package ru.zentevia.presentation.fragment.cart.second;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.cart.firststep.EntityCartAddressesData;
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork;
import ru.zentevia.data.cart.models.EntityCartAddress;
import ru.zentevia.presentation.fragment.cart.gift.SenderGiftFragment;

public abstract class FragmentChooser {

    public FragmentChooser(Bundle bundle, ArrayList<EntityCartWork> items, EntityCartAddressesData data) {
        // Missing keys default to not a gift and city id "-1".
        Boolean isGift = bundle.getBoolean("is_gift", false);
        String cityId = bundle.getString("city_id", "-1");
        getNecessaryFragment(cityId, isGift, items, data);
    }

    /**
     * The order matters: the gift flag wins even when data exists, and null data means a new
     * address. isLocal == 1 gives self delivery, even with an empty address list. A non-empty list
     * gives the tab screen, and anything else a new address. Example: no gift, isLocal 0 and two
     * saved addresses gives a TabAddressesFragment with those two.
     */
    private void getNecessaryFragment(String cityId, Boolean isGift, ArrayList<EntityCartWork> items, EntityCartAddressesData data) {
        if (isGift) {
            goToGiftSender(cityId, items);
            return;
        } else if (data == null) {
            newAddress(cityId, items);
            return;
        } else if (isSelfDelivery(data)) {
            onFragmentSelected(SelfDeliveryFragment.newInstance(), data.getEntityCartAddresses().getAddresses());
            return;
        } else if (isOldAddresses(data)) {
            TabAddressesFragment fragment = TabAddressesFragment.newInstance();
            fragment.cityId = cityId;
            fragment.items = items;
            onFragmentSelected(fragment, data.getEntityCartAddresses().getAddresses());
            return;
        }
        newAddress(cityId, items);
    }

    private void newAddress(String cityId, ArrayList<EntityCartWork> items) {
        NewAddressFragment fragment = NewAddressFragment.newInstance();
        fragment.cityId = cityId;
        fragment.items = items;
        onFragmentSelected(fragment, null);
    }

    private void goToGiftSender(String city, ArrayList<EntityCartWork> items) {
        SenderGiftFragment fragment = SenderGiftFragment.Companion.newInstance();
        fragment.setCityId(city);
        fragment.setItems(items);
        onFragmentSelected(fragment, null);
    }

    private boolean isOldAddresses(EntityCartAddressesData data) {
        // Requires getEntityCartAddresses() and its address list to be non-null; it is reached
        // only after isSelfDelivery returned false.
        return !data.getEntityCartAddresses().getAddresses().isEmpty();
    }

    private boolean isSelfDelivery(EntityCartAddressesData data) {
        return data.getEntityCartAddresses().getIsLocal() == 1;
    }

    public abstract void onFragmentSelected(Fragment fragment, List<EntityCartAddress> addresses);
}
