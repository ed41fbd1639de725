/*
 * Fetches rule states through lmService and passes them to the caller's consume callback. When the
 * response has no data, the caller gets an empty ShopRulesItemStatesData whose entries are all
 * null, never a null object.
 */
package ru.zentevia.fragment.shopsettings.shoprules.model

import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesSettingsContract
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class ShopRulesSettingsModel : ShopRulesSettingsContract.Model {

    override fun getRulesItemStates(consume: (ShopRulesItemStatesData) -> Unit, error: () -> Unit) {
        lmService.getShopRulesStatus().consume({ result, _ ->
            consume(result.data ?: ShopRulesItemStatesData())
        }, {
            // The error path passes no details on, so callers only learn that loading did not
            // succeed.
            error()
        })
    }
}
