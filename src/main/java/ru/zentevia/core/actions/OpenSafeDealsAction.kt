package ru.zentevia.core.actions

class OpenSafeDealsAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        // Falls back to an empty title when title is missing or not a String.
        router.openSafeDeals(params["title"] as? String ?: "")
    }
}
