package ru.zentevia.core.actions

class OpenSafeDealsAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        // Requires title to be a String, because null or another type throws a cast exception.
        router.openSafeDeals(params["title"] as String)
    }
}
