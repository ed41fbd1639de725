/*
 * favoriteAction takes an object id, a favorite flag and success/error callbacks; findAction maps
 * an id to an Action or null.
 */
package ru.zentevia.presentation.fragment.newmain

import ru.zentevia.core.actions.Action

interface ActionProvider {

    suspend fun favoriteAction(
        objectId: Long,
        inFavorites: Boolean,
        success: () -> Unit,
        error: () -> Unit,
    )

    fun findAction(
        actionId: Int,
    ): Action?
}
