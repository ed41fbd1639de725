/*
 * Holds the views of a tab-pager list item: a TabLayout and ViewPager2 that must exist in the item
 * layout, plus optional previous and next controls.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import ru.zentevia.R

class TabsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {}

    /**
     * These two properties are non-null Kotlin types, so a layout without either id throws a
     * NullPointerException when the holder is built.
     */
    val tabLayout: TabLayout = view.findViewById(R.id.tabs_historyOfOperationsFragment_layout)
    val viewPager: ViewPager2 = view.findViewById(R.id.viewPager_historyOfOperationsFragment)

    /** Previous and next page controls; null when the item layout has none. */
    val prev: View? = view.findViewById(R.id.prev_historyOfOperationsFragment)
    /**
     * Despite its name, self holds the view with the next-page id.
     */
    val self: View? = view.findViewById(R.id.next_historyOfOperationsFragment)
}
