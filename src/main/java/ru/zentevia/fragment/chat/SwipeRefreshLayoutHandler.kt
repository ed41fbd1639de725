/*
 * Wraps the chat's bottom swipe-refresh view found under root, passing each swipe to a callback
 * and letting callers toggle its spinner and visibility.
 */
package ru.zentevia.fragment.chat

import android.view.View

import ru.zentevia.R
import ru.zentevia.ui.view.swiperefresh.SwipeRefreshLayoutBottom
import ru.zentevia.utils.ext.from

class SwipeRefreshLayoutHandler(root: View, private val onRefreshLayoutSwiped: () -> Unit) {
    private val swipeRefreshLayout: SwipeRefreshLayoutBottom =
        R.id.chat_frame_container.from<SwipeRefreshLayoutBottom>(root).apply {
            setColorSchemeResources(R.color.orange_primary)
            // Each swipe is passed to the callback given at construction.
            setOnRefreshListener { onRefreshLayoutSwiped() }
        }

    fun setRefreshing(refresh: Boolean) {
        swipeRefreshLayout.setRefreshing(refresh)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setVisibility(visibility: Int) {
        swipeRefreshLayout.visibility = visibility
    }
}
