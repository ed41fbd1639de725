/*
 * Adapts a favorites success callback: the appended-favorite data and response type are ignored,
 * and onSuccess always receives FavoritesChangedResponse(true).
 */
package ru.zentevia.fragment.looks.lookpage.model

import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import server.ResponseType

internal class AddToFavoritesSuccess(
	private val onSuccess: (LookPageContract.Model.FavoritesChangedResponse) -> Unit
) : ((EntityAppendFavoriteData, ResponseType) -> Unit) {

	override fun invoke(result: EntityAppendFavoriteData, type: ResponseType) {
		onSuccess(LookPageContract.Model.FavoritesChangedResponse(true))
	}

}
