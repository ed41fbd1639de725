/*
 * Adapts repository results for the view model and keeps the work and user ids for sending. Each
 * request's Disposable is stored so dispose() can cancel it. An absent reasons list is reported as
 * an error.
 */
package ru.zentevia.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.EntityNew

import server.ResponseType

class ModeratorComplainModelImpl(private val workId: Long, private val userId: Long, private val repository: ModeratorComplainRepository): ModeratorComplainModel {
    /**
     * Each field holds only the latest request, so a repeated call replaces the handle and
     * dispose() cancels only that one.
     */
    private var complainReasonsCall: Disposable? = null
    private var complainToModeratorCall: Disposable? = null

    override fun loadComplainReasons(success: (List<Reason>, EntityNew, ResponseType) -> Unit, error: () -> Unit) {
        // A reply whose reasons list is null goes to error(); for example, a reply without "data"
        // never reaches success.
        complainReasonsCall = repository.loadComplainReasons({ data, type ->
            data.moderatoComplainReasons?.also {
                success(it, data.entityNew, type)
            } ?: error()
        }) {
            error()
        }
    }

    override fun complainToModerator(theme: String, text: String, complainType: Int, success: (ComplainToModeratorData, ResponseType) -> Unit, error: () -> Unit) {
        // The ids given to the constructor are added here, so callers pass only theme, text and
        // type.
        complainToModeratorCall = repository.complainToModerator(theme, text, complainType, workId, userId, { data, type ->
            success(data, type)
        }) {
            error()
        }
    }

    override fun dispose() {
        complainReasonsCall?.dispose()
        complainToModeratorCall?.dispose()
    }
}
