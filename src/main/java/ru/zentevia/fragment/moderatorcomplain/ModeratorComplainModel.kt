/*
 * Contract for loading complaint reasons and sending a complaint, with results delivered through
 * success and error callbacks; dispose() stops any work in progress.
 */
package ru.zentevia.fragment.moderatorcomplain

import ru.zentevia.server.entities.EntityNew

import server.ResponseType

interface ModeratorComplainModel {
    fun loadComplainReasons(
            success: (List<Reason>, EntityNew, ResponseType) -> Unit,
            error: () -> Unit
    )

    fun complainToModerator(
            theme: String,
            text: String,
            complainType: Int,
            success: (ComplainToModeratorData, ResponseType) -> Unit,
            error: () -> Unit
    )

    fun dispose()
}
