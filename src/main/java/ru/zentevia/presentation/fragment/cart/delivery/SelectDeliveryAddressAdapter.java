/*
 * Serves two fixed pages to a pager, in the order the two fragments reach the constructor. The
 * first page is the map fragment and the second is the address list, and each page gets a title
 * from its position.
 */
package ru.zentevia.presentation.fragment.cart.delivery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class SelectDeliveryAddressAdapter extends FragmentPagerAdapter {
    public final Fragment[] fragments;

    public SelectDeliveryAddressAdapter(YandexMapsFragment yandexMapsFragment, DeliveryAddressListFragment deliveryAddressListFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new Fragment[]{yandexMapsFragment, deliveryAddressListFragment};
    }

    @Override
    public final int getCount() {
        return this.fragments.length;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Position 0 gets "Карта", and every other position, including 1, gets "Список".
        if (i == 0) {
            return "Карта";
        }
        return "Список";
    }

    @Override
    public final Fragment getItem(int i) {
        // An index outside 0..1 throws ArrayIndexOutOfBoundsException.
        return this.fragments[i];
    }
}
