/*
 * Opens a routing page whose id is rubricId converted to Long by ConvertUtils; callbacks go
 * unused.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenRoutingPage(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openRoutingPage(ConvertUtils.toLong(params["rubricId"]))
    }
}
