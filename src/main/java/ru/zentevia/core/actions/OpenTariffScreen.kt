/*
 * An Action that opens the tariff screen, passing the option_group param, converted to an Int by
 * ConvertUtils, as the option group.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenTariffScreen(
    private val router: Router
) : Action {
    override fun perform(
        params: Map<String, Any?>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        router.openTariffScreen(
            optionGroup = ConvertUtils.toInt(params["option_group"])
        )
    }
}
