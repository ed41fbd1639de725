/*
 * Data-source contract for the two complaint requests; each returns a Disposable for cancelling,
 * and results arrive through callbacks.
 */
package ru.zentevia.fragment.moderatorcomplain

import io.reactivex.disposables.Disposable

import server.ResponseType

interface ModeratorComplainRepository {
    fun loadComplainReasons(success: (ModeratorComplainReasonsData, ResponseType) -> Unit, error: () -> Unit): Disposable
    fun complainToModerator(theme: String, text: String, complainType: Int, workId: Long, userId: Long, success: (ComplainToModeratorData, ResponseType) -> Unit, error: () -> Unit): Disposable
}
