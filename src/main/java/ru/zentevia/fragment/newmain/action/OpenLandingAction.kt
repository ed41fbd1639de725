package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenLandingAction(private val router: MainScreenContract.Router) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        // Only a boxed Long is taken; an Int or numeric text under landing_id gives 0.
        router.openLanding(landingId = params["landing_id"] as? Long ?: 0)
    }
}
