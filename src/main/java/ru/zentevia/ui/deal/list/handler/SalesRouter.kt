/*
 * Opens the own shop screen through the main activity from the sales list.
 */
package ru.zentevia.ui.deal.list.handler

import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.shop.OwnShopFragment

class SalesRouter(private val mainActivity: MainActivity): DealsRouter {

    override fun openNextScreen() {
        mainActivity.openFragment(OwnShopFragment.newInstance())
    }
}
