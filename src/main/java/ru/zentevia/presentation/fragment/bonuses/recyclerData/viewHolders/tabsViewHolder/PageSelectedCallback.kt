/*
 * Forwards each ViewPager2 page selection to the given ValueFunction, passing the page position.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder

import androidx.viewpager2.widget.ViewPager2

import unnamed.ValueFunction

class PageSelectedCallback(val pageSelectedCallback: ValueFunction) : ViewPager2.OnPageChangeCallback() {
    /**
     * The position is zero-based, so selecting the first page passes 0.
     */
    override fun onPageSelected(position: Int) {
        pageSelectedCallback.invoke(position)
    }
}
