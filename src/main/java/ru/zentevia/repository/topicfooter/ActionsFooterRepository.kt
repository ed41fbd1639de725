/*
 * Declares the like and favorite actions for a topic footer. Each takes success and failure
 * callbacks and returns the Disposable of its running request, with the fragment supplied through
 * a provider.
 */
package ru.zentevia.repository.topicfooter

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.server.entities.EntityNew

import server.ResponseType

interface ActionsFooterRepository {
	val fragment: () -> Fragment
	
	fun performAppendLikeRequest(
			objectId: Long,
			success: (EntityNew, ResponseType) -> Unit,
			error: () -> Unit
	): Disposable
	
	fun performUpdateFavorite(
			objectId: Long,
			addToFavorite: Boolean = false,
			success: (EntityNew, ResponseType) -> Unit,
			error: () -> Unit
	): Disposable
}
