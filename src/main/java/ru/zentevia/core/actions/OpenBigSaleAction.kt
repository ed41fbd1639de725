/*
 * Reads big sale section and campaign details from params and opens that sale through the router.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenBigSaleAction(private val router: Router): Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        val sectionId = ConvertUtils.toLong(params["sectionId"])
        // Missing or non-string names become empty strings rather than failing.
        val sectionName = params["sectionName"] as? String ?: ""
        val campaignId = ConvertUtils.toLong(params["campaignId"])
        val title = params["title"] as? String ?: ""
        router.openBigSale(
            sectionId,
            sectionName,
            campaignId,
            title
        )
    }
}
