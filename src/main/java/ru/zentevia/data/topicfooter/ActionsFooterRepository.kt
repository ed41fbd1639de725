/*
 * Declares favorite and like requests for an object identified by id. Each reports through a
 * success or error callback and returns an RxJava Disposable, which the caller can dispose to
 * cancel the request.
 */
package ru.zentevia.data.topicfooter

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.common.model.defaultEntity.EntityNew
import server.ResponseType

interface ActionsFooterRepository {

    /**
     * Supplies the fragment through a function, which may return null.
     */
    val fragment : () -> Fragment?

    fun performUpdateFavorite(
        objectId: Long,
        addToFavorite: Boolean = false,
        success: (EntityNew, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable

    fun performAppendLikeRequest(
        objectId: Long,
        success: (EntityNew, ResponseType) -> Unit,
        error: () -> Unit
    ): Disposable
}
