/*
 * Extends DebugListHandler so that, once the list has loaded, the swipe-refresh spinner it was
 * given stops.
 */
package ru.zentevia.presentation.fragment.debug

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshingDebugListHandler(
    fragment: DebugFragment,
    view: View,
    val refreshLayout: SwipeRefreshLayout
) : DebugListHandler(fragment, view) {

    override fun onListLoaded() {
        refreshLayout.isRefreshing = false
    }
}
