/*
 * Opens a landing whose id is landing_id converted to Long by ConvertUtils; neither callback is
 * invoked.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenLandingAction(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openLanding(ConvertUtils.toLong(params["landing_id"]))
    }
}
