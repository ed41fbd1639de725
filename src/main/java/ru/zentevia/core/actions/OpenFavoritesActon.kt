/*
 * Opens favorites when UserPersisted reports a stored user id, otherwise sends the user to the
 * auth screen; params and callbacks go unused.
 */
package ru.zentevia.core.actions

import ru.zentevia.core.persisted.UserPersisted

class OpenFavoritesActon(private val router: Router) : Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        if (UserPersisted.hasUserId()) {
            router.openFavorites()
        } else {
            router.openAuthScreen()
        }
    }
}
