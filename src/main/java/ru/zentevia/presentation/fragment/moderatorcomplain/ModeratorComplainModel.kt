/*
 * Callback-based contract for loading complaint reasons and sending a complaint, with dispose to
 * cancel pending work. A successful reasons load also carries the EntityNew and the response type.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import ru.zentevia.common.model.defaultEntity.EntityNew
import server.ResponseType

interface ModeratorComplainModel {
    fun loadComplainReasons(
        success: (List<Reason>, EntityNew, ResponseType) -> Unit,
        error: () -> Unit
    )

    fun dispose()

    fun complainToModerator(
        theme: String,
        text: String,
        complainType: Int,
        success: (ComplainToModeratorData, ResponseType) -> Unit,
        error: () -> Unit
    )

}
