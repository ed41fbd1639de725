/*
 * Action that opens the user's own profile screen; params and callbacks go unused.
 */
package ru.zentevia.core.actions

class OpenMyProfile(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        router.openMyProfileScreen()
    }
}
