/*
 * Implements the footer actions by calling ZenteviaService with the current fragment and an object
 * id. Each response is unwrapped to its EntityNew and passed with the response type to the success
 * callback. Any failure calls the error callback without its details.
 */
package ru.zentevia.repository.topicfooter

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.topic.EntityAppendLikeTopicData
import ru.zentevia.server.entities.topic.EntityUpdateFavoriteTopicData
import ru.zentevia.utils.ext.consume

import server.ResponseType

class ActionsFooterRepositoryImpl(override val fragment: () -> Fragment) :
        ActionsFooterRepository {
	
	/**
	 * The returned Disposable lets the caller cancel the like request.
	 */
	override fun performAppendLikeRequest(
			objectId: Long,
			success: (EntityNew, ResponseType) -> Unit,
			error: () -> Unit
	): Disposable =
      ZenteviaService.instance
            .performAppendLikeTopicRequest(fragment(), objectId)
            .consume(
                    onSuccess = { response: EntityAppendLikeTopicData, responseType: ResponseType? ->
                        success(response.entityNew, responseType!!)
                    },
                    onError = { _ ->
                        error()
                    }
            )
	
	override fun performUpdateFavorite(
			objectId: Long,
			addToFavorite: Boolean,
			success: (EntityNew, ResponseType) -> Unit,
			error: () -> Unit
	): Disposable = ZenteviaService.instance
			.performUpdateFavoriteTopic(fragment(), objectId)
			.consume(
					onSuccess = { response: EntityUpdateFavoriteTopicData, responseType: ResponseType? ->
						success(response.entityNew, responseType!!)
					},
					onError = { _ ->
						error()
					}
			)
}
