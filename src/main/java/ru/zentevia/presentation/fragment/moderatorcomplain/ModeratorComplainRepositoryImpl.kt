/*
 * Implements the repository on top of lmService, passing each result and its response type to the
 * success callback. The error detail that consume supplies is dropped, so callers learn only that
 * the request failed. The returned Disposable is what the model keeps for cancellation.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.ext.consume
import server.ResponseType

class ModeratorComplainRepositoryImpl : ModeratorComplainRepository {
    override fun loadComplainReasons(
        success: (ModeratorComplainReasonsData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable {
        return lmService.loadModeratorComplainReasons().consume({ result, responseType ->
            success.invoke(result, responseType)
        }, { _ ->
            error.invoke()
        })
    }

    override fun complainToModerator(
        theme: String,
        text: String,
        complainType: Int,
        workId: Long,
        userId: Long,
        success: (ComplainToModeratorData, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable {
        return lmService.sendToModerator(theme, text, complainType, workId, userId)
            .consume({ result, responseType ->
                success.invoke(result, responseType)
            }, { _ ->
                error.invoke()
            })
    }
}
