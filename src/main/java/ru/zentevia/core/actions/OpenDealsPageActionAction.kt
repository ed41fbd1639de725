/*
 * Action that hands the whole params map unchanged to the router's deals page.
 */
package ru.zentevia.core.actions

class OpenDealsPageActionAction(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openDealsPage(params)
    }
}
