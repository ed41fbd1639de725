/*
 * Fetches the color list from lmService, converts each entry to WorkColors and keeps the result in
 * a companion-level cache shared by all callers. Lookups by id are answered from the same list.
 */
package ru.zentevia.repository.color

import android.content.Context

import ru.zentevia.fragment.shop.edit.WorkColors
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class ColorRepository {
	companion object {
		var colorCache: List<WorkColors>? = null

		fun getAll(context: Context, onSuccess: (List<WorkColors>) -> Unit, onError: () -> Unit) {
			// A cached list skips the network call; an error leaves the cache null, so the next
			// call fetches again.
			if (colorCache != null) {
				onSuccess(colorCache!!)
				return
			}

			lmService.loadColorList().consume(
				{ data, _ ->
					colorCache = data.data!!.colors!!.map {
						WorkColors.create(
							context,
							it.id,
							it.colorCode,
							it.name,
							it.bordered
						)
					}
					onSuccess(colorCache!!)
				},
				{ _, _ -> onError() }
			)
		}

		fun getColorById(
			context: Context,
			colorId: Int,
			onSuccess: (WorkColors?) -> Unit,
			onError: () -> Unit
		) {
			getAll(
				context = context,
				onSuccess = {
					onSuccess(it.find { workColor -> workColor.id == colorId })
				},
				onError = onError
			)
		}
	}
}
