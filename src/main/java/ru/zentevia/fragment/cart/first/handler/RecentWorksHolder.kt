/*
 * Shows recent cart works in a horizontal, auto-scrolling RecyclerView and opens a work page when
 * one is tapped. The constructor attaches the adapter, the layout manager and the scroll handler
 * to the view. init then supplies the data and a click listener, jumps to the middle position and
 * resumes auto-scrolling. A tap pauses the scroll, turns the adapter's works into IndexingInfo
 * items and opens WorkPageFragment at the tapped position.
 */
package ru.zentevia.fragment.cart.first.handler

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.cart.first.BottomListAutoScrollHandler
import ru.zentevia.fragment.cart.first.CartRecentWorkAdapter
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.cart.RecentWork

class RecentWorksHolder(private val mRecyclerView: RecyclerView) {

    private val adapter = CartRecentWorkAdapter()
    private val mBottomListAutoScrollHandler: BottomListAutoScrollHandler

    /**
     * Builds one IndexingInfo per RecentWork, carrying only its id and keeping the list's order
     * and size, so three works give three entries.
     */
    private fun createWorksList(recentWorks: List<RecentWork>): List<IndexingInfo> {
        val result = ArrayList<IndexingInfo>(recentWorks.size)
        for (recentWork in recentWorks) {
            result.add(IndexingInfo(recentWork.id, ""))
        }
        return result
    }

    private fun showWorkSlider(activity: Activity, position: Int) {
        // Pauses auto-scroll before leaving the list; only init resumes it.
        mBottomListAutoScrollHandler.setScrollToPause()
        val placeholders = createWorksList(adapter.list)
        // With an empty adapter list, nothing opens and no analytics event is sent, yet the scroll
        // stays paused.
        if (!placeholders.isEmpty()) {
            AnalyticsActions.sendEmptyCartRecentWorkClicked(activity)
            val bundle = Bundle()
            // The clicked position reaches the work page under the "position" key, next to the id
            // list.
            bundle.putInt("position", position)
            (activity as MainActivity).openFragmentForce(
                WorkPageFragment.getInstance(placeholders, bundle)
            )
        }
    }

    init {
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager =
            LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        mBottomListAutoScrollHandler = BottomListAutoScrollHandler(mRecyclerView)
    }

    /**
     * Call after construction; each call replaces the list and the click listener, which keeps
     * this activity.
     */
    fun init(activity: Activity, recentWorks: List<RecentWork>) {
        adapter.list = recentWorks
        adapter.setOnItemClickListener(object: CartRecentWorkAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                showWorkSlider(activity, position)
            }
        })
        // Start in the middle so the endless list can be scrolled both ways
        if (mRecyclerView.layoutManager != null) {
            mRecyclerView.layoutManager!!.scrollToPosition(Int.MAX_VALUE / 2)
        }
        // Auto-scroll resumes only after the list and the start position are set.
        mBottomListAutoScrollHandler.resumeScroll()
    }

    fun destroy() {}
}
