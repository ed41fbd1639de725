/*
 * An Action that opens a work page, reading the object id, title, adult flag and source screen and
 * block from the params map and passing them to the router.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenWorkPageAction(private val router: Router) : Action {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // Missing or non-String text params become empty strings, and the adult flag is true only
        // when containsAdultImage holds exactly Boolean true.
        router.openWorkPage(
            objectId = ConvertUtils.toLong(params["objectId"]),
            title = params["title"] as? String ?: "",
            containsAdultContent = params["containsAdultImage"] == true,
            fromScreen = params["from_screen"] as? String ?: "",
            fromBlock = params["from_block"] as? String ?: ""
        )
    }
}
