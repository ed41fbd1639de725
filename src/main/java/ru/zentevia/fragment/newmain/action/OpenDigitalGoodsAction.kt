/*
 * Opens the digital goods screen through the router without reading params, and never calls
 * success or error.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenDigitalGoodsAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openDigitalGoods()
    }
}
