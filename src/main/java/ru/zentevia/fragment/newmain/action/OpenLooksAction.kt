/*
 * Opens the looks screen through the router; params are ignored and neither success nor error is
 * called.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenLooksAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openLooks()
    }
}
