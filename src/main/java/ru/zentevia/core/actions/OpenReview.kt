/*
 * Action that passes the whole params map unchanged to the router's review screen.
 */
package ru.zentevia.core.actions

class OpenReview(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openReview(params)
    }
}
