/*
 * Resolves main-screen actions by id and toggles favorites through callbacks.
 */
package ru.zentevia.fragment.newmain

interface ActionProvider {

    fun findAction(actionId: Int) : MainScreenAction?

    fun favoriteAction(objectId : Long, inFavorites : Boolean, success: () -> Unit, error: () -> Unit)

}
