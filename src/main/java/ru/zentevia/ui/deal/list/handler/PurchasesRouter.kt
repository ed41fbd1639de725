/*
 * Opens the collage screen through the main activity when the purchases list's continue is
 * pressed.
 */
package ru.zentevia.ui.deal.list.handler

import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.main.MainActivity

class PurchasesRouter(private val mainActivity: MainActivity): DealsRouter {

    override fun openNextScreen() {
        mainActivity.openFragment(CollageFragment.newInstance())
    }
}
