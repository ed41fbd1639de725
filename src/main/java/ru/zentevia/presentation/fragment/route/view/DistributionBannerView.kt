/*
 * Wraps an auto-scrolling LoopingViewPager of BannerAdapter pages and passes the banner list and
 * click handler through to the adapter.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Parcelable
import android.widget.FrameLayout
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.BannerItemViewData
import ru.zentevia.core.utils.ext.dp

class DistributionBannerView(
	context: Context
) : FrameLayout(context) {

	private val pager = LoopingViewPager(context).apply {
		// The pager changes page every 10000 ms.
		setInterval(10000)
		// Turning off padding clipping lets the 16 dp side padding show the edges of neighbouring
		// pages, 10 dp apart.
		clipToPadding = false
		pageMargin = 10.dp
		setPadding(16.dp, 0, 16.dp, 0)
	}

	private val adapter = BannerAdapter(context)

	var bannerList = emptyList<BannerItemViewData>()
		set(value) {
			field = value
			// An empty list is not passed on, so the adapter keeps the previous banners.
			if (value.isEmpty()) return
			adapter.items = value
		}

	var bannerClick: (BannerItemViewData) -> Unit = {}
		set(value) {
			field = value
			// The handler is copied into the adapter, so pages call whichever handler was set
			// last.
			adapter.onClick = value
		}

	init {
		pager.adapter = adapter
		addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
	}

	override fun onRestoreInstanceState(state: Parcelable?) {
		super.onRestoreInstanceState(state)
	}

	override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
