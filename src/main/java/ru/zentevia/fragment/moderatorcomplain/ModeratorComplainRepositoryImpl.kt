/*
 * Backs the repository with lmService calls, turning each response into the success or error
 * callback through consume and returning the resulting subscription.
 */
package ru.zentevia.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable

import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

import server.ResponseType

class ModeratorComplainRepositoryImpl: ModeratorComplainRepository {
    override fun loadComplainReasons(success: (ModeratorComplainReasonsData, ResponseType) -> Unit, error: () -> Unit): Disposable =
        lmService.loadModeratorComplainReasons().consume(success) { error() }

    override fun complainToModerator(theme: String, text: String, complainType: Int, workId: Long, userId: Long, success: (ComplainToModeratorData, ResponseType) -> Unit, error: () -> Unit): Disposable =
            lmService.sendToModerator(theme, text, complainType, workId, userId).consume(success) { error() }
}
