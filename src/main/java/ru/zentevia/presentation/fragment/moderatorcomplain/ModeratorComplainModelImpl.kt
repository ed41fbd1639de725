/*
 * Adapts ModeratorComplainRepository to the model contract and keeps each request's Disposable so
 * that dispose can cancel it. The work and user ids given at construction go into every complaint.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable
import ru.zentevia.common.model.defaultEntity.EntityNew
import server.ResponseType

class ModeratorComplainModelImpl(
    private val workId: Long,
    private val userId: Long,
    private val repository: ModeratorComplainRepository
) : ModeratorComplainModel {
    /**
     * Each field holds only the most recent request of its kind, because a new call replaces it.
     */
    private var complainReasonsCall: Disposable? = null
    private var complainToModeratorCall: Disposable? = null

    override fun loadComplainReasons(
        success: (List<Reason>, EntityNew, ResponseType) -> Unit,
        error: () -> Unit
    ) {
        // A response without a reasons list goes to error, the same as a failed request.
        complainReasonsCall = repository.loadComplainReasons({ data, type ->
            data.moderatoComplainReasons?.let {
                success.invoke(it, data.entityNew, type)
            } ?: error.invoke()
        }, {
            error.invoke()
        })
    }

    /**
     * Cancels the pending reasons and complaint requests, if there are any.
     */
    override fun dispose() {
        complainReasonsCall?.dispose()
        complainToModeratorCall?.dispose()
    }

    override fun complainToModerator(
        theme: String,
        text: String,
        complainType: Int,
        success: (ComplainToModeratorData, ResponseType) -> Unit,
        error: () -> Unit
    ) {
        // The success and error callbacks pass straight through to the repository unchanged.
        complainToModeratorCall = repository.complainToModerator(
            theme, text,
            complainType, workId, userId, success, error
        )
    }


}
