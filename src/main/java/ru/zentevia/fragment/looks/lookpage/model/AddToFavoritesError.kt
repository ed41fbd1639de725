/*
 * Adapts a favorites error callback: the incoming Response is ignored and the stored onError is
 * invoked.
 */
package ru.zentevia.fragment.looks.lookpage.model

import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.utils.ext.Response

internal class AddToFavoritesError(
	private val onError: () -> Unit
) : ((Response<out EntityAppendFavoriteData>) -> Unit) {

	override fun invoke(result: Response<out EntityAppendFavoriteData>) {
		onError()
	}

}
