package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenLandingAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // A number or numeric text under landing_id is taken; anything else gives 0.
        val rawId = params["landing_id"]
        router.openLanding(id = (rawId as? Number)?.toLong() ?: (rawId as? String)?.toLongOrNull() ?: 0)
    }
}
