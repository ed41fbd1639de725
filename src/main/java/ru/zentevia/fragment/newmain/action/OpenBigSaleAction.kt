/*
 * Opens the big sale screen from params; sectionId and campaignId go through convertToLong, so
 * missing or unparsable values become 0, and a sectionName or title that is not a String becomes
 * an empty string.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenBigSaleAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        router.openBigSale(
            sectionId = params["sectionId"].convertToLong(),
            sectionName = params["sectionName"] as? String ?: "",
            campaignId = params["campaignId"].convertToLong(),
            title = params["title"] as? String ?: ""
        )
    }
}
