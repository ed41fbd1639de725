/*
 * Turns a map-shaped currency request into a call to ShopRulesFragmentModel.sendCurrencyRequest.
 * onComplete is forwarded only through that call's completion action.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.action

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.shopsettings.shoprules.model.ShopRulesFragmentModel
import unnamed.DefaultValueProvider2
import unnamed.MapResultHandler
import unnamed.NoArgAction2
import unnamed.CurrencyRequestModel as ShopRulesModelContract

class ProceedCurrencyRequest(private val model: ShopRulesModelContract): MapResultHandler {

    override fun dispatch(
        data: Map<*, *>?,
        onComplete: Function0<*>?,
        onError: DefaultValueProvider2?,
    ) {
        // Only a Boolean true gives 1. False, a missing key, a non-Boolean value or a null map all
        // give 2.
        val state = if (data?.get("state") as? Boolean == true) 1 else 2
        val id = ConvertUtils.toInt(data?.get("id"))
        (model as ShopRulesFragmentModel).sendCurrencyRequest(id, state, NoArgAction2 { onComplete?.invoke() })
    }
}
