/*
 * Contract for looking up actions by integer id and for toggling a favorite with success and error
 * callbacks.
 */
package ru.zentevia.core.actions

interface ActionProvider {

    fun findAction(actionId: Int): Action?

    suspend fun favoriteAction(
        objectId: Long,
        inFavorites: Boolean,
        success: () -> Unit,
        error: () -> Unit,
    )
}
