/*
 * Handles REMOVE_CARD by passing the action's parameters straight to the router's removeBankCard.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action

import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentAction
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract

/**
 * REMOVE_CARD
 * Удалить привязанную банковскую карту
 */
class RemoveCardScreenAction(private val router: ShopRulesFragmentContract.Router) : ShopRulesFragmentAction {

    /**
     * Neither success nor error is ever invoked here, so a caller that waits on them gets no
     * callback.
     */
    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // The cast changes only the static type: any null values in the map are still there at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        router.removeBankCard(params as Map<String, Any>)
    }
}
