/*
 * Sends like and favourite requests for a collection through lmService and reports the outcome
 * through the caller's success or error callback. Each call takes the fragment from the supplied
 * lambda at request time and returns the Disposable so the caller can cancel the request.
 */
package ru.zentevia.repository.topicfooter

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import server.ResponseType

class CollectionFooterRepository(override val fragment: () -> Fragment) :
	ActionsFooterRepository {
	override fun performAppendLikeRequest(
		objectId: Long,
		success: (entityNew: EntityNew, type: ResponseType) -> Unit,
		error: () -> Unit
	): Disposable {
		// Only entityNew and the response type reach success, and error gets no details of the
		// failure.
		return lmService.appendLikeCollection(fragment.invoke(), objectId).consume({ result, type ->
			success.invoke(result.entityNew, type!!)
		}, { _ ->
			error.invoke()
		})
	}

	override fun performUpdateFavorite(
		objectId: Long,
		addToFavorite: Boolean,
		success: (entityNew: EntityNew, type: ResponseType) -> Unit,
		error: () -> Unit
	): Disposable {
		return lmService.updateFavoriteCollection(fragment(), addToFavorite, objectId)
			.consume({ result, type ->
				success.invoke(result.entityNew, type!!)
			}, { _ ->
				error.invoke()
			})
	}

}
