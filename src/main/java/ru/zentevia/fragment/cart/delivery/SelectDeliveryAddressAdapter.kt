/*
 * Pages a map fragment at position 0 and a list fragment at position 1, both made by the caller
 * and held for the adapter's lifetime.
 */
package ru.zentevia.fragment.cart.delivery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SelectDeliveryAddressAdapter(mapFragment: YandexMapsFragment, listFragment: DeliveryAddressListFragment, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val fragments = arrayOf<Fragment>(mapFragment, listFragment)

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Any position other than 0 gets the list title.
     */
    override fun getPageTitle(position: Int): String {
        return when(position) {
            0 -> "Карта"
            else -> "Список"
        }

    }
}
