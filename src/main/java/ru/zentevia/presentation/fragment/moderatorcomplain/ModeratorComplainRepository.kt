/*
 * Network contract for loading complaint reasons and sending a complaint. Each method reports
 * through success or error callbacks and returns a Disposable that cancels the request.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable
import server.ResponseType

interface ModeratorComplainRepository {
    fun loadComplainReasons(
        success: (ModeratorComplainReasonsData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable

    fun complainToModerator(
        theme: String,
        text: String,
        complainType: Int,
        workId: Long,
        userId: Long,
        success: (ComplainToModeratorData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable
}
