/*
 * Action that opens digital goods through the router, ignoring params and both callbacks.
 */
package ru.zentevia.core.actions

class OpenDigitalGoodsAction(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openDigitalGoods()
    }
}
