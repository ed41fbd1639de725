/*
 * Maps an address response to a second-step screen and reports it through the abstract
 * onFragmentSelected. The check runs from the constructor, so a subclass gets the callback before
 * construction finishes. Null data or an empty saved list yield the new-address screen, isLocal
 * equal to 1 yields the self-delivery screen, and any saved addresses yield the tabbed list, which
 * gets the city id and items.
 */
package ru.zentevia.fragment.cart.second;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.server.entities.cart.firststep.EntityCartAddress;
import ru.zentevia.server.entities.cart.firststep.EntityCartAddressesData;
import ru.zentevia.server.entities.cart.firststep.EntityCartWork;

public abstract class FragmentChooser {

    public abstract void onFragmentSelected(Fragment fragment, List<EntityCartAddress> addresses);

    public FragmentChooser(String cityId, ArrayList<EntityCartWork> items, EntityCartAddressesData addresses) {
        getNecessaryFragment(cityId, items, addresses);
    }

    private void getNecessaryFragment(String cityId, ArrayList<EntityCartWork> items, EntityCartAddressesData addresses) {
        if (addresses == null) {
            newAddress(cityId, items);
        } else if (isSelfDelivery(addresses)) {
            onFragmentSelected(SelfDeliveryFragment.newInstance(), addresses.getEntityCartAddresses().getAddresses());
        } else if (isOldAddresses(addresses)) {
            TabAddressesFragment tabAddressesFragment = TabAddressesFragment.newInstance();
            tabAddressesFragment.cityId = cityId;
            tabAddressesFragment.items = items;
            onFragmentSelected(tabAddressesFragment, addresses.getEntityCartAddresses().getAddresses());
        } else {
            newAddress(cityId, items);
        }
    }

    /**
     * Passes null rather than an empty list as the addresses, and sets cityId and items directly
     * on the fragment rather than through arguments.
     */
    private void newAddress(String cityId, ArrayList<EntityCartWork> items) {
        NewAddressFragment newAddressFragment = NewAddressFragment.newInstance();
        newAddressFragment.cityId = cityId;
        newAddressFragment.items = items;
        onFragmentSelected(newAddressFragment, null);
    }

    private boolean isOldAddresses(EntityCartAddressesData addresses) {
        return !addresses.getEntityCartAddresses().getAddresses().isEmpty();
    }

    private boolean isSelfDelivery(EntityCartAddressesData addresses) {
        return addresses.getEntityCartAddresses().getIsLocal() == 1;
    }

}
