/*
 * Feeds banner data into a looping pager, where each page is a new BannerItemView. The items
 * setter pushes the list into the base adapter. bindView reads the URL from the base adapter's
 * itemList but reads the click item from items, so lists must go through items.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.asksira.loopingviewpager.LoopingPagerAdapter
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.BannerItemViewData

class BannerAdapter(
	private val context: Context,
	isInfinite: Boolean = true
) : LoopingPagerAdapter<BannerItemViewData>(emptyList(), isInfinite) {

	var items = emptyList<BannerItemViewData>()
		set(value) {
			field = value
			// Without this call, itemList would stay the empty list passed to the base
			// constructor.
			setItemList(value)
		}

	var onClick: (BannerItemViewData) -> Unit = {}

	override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View = BannerItemView(context)

	override fun bindView(view: View, position: Int, viewType: Int) {
		if (view is BannerItemView) {
			// An out-of-range position or a null list gives an empty URL, which BannerItemView
			// ignores.
			view.url = itemList?.elementAtOrNull(position)?.url.orEmpty()
			view.setOnClickListener {
				onClick(
					items.elementAtOrNull(position) ?: return@setOnClickListener
				)
			}
		}
	}
}
