/*
 * Opens favorites for an authorized user and the auth screen otherwise, checking the model on each
 * perform call; params are ignored and neither callback runs.
 */
package ru.zentevia.fragment.newmain.action

import ru.zentevia.fragment.newmain.MainScreenAction
import ru.zentevia.fragment.newmain.MainScreenContract

class OpenFavoritesActon(private val router: MainScreenContract.Router,
                         private val model: MainScreenContract.Model) : MainScreenAction {

    override fun perform(params: Map<String, Any?>, success: () -> Unit, error: () -> Unit) {
        if (model.isAuthorized()) {
            router.openFavorites()
        } else {
            router.openAuthScreen()
        }
    }
}
