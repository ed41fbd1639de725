package ru.zentevia.presentation.view.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Stands in for the tab pager adapter, written from its callers: one page per fragment, titled by
 * the title at the same index (SlidingTabLayout reads the titles). scrollable is kept as given.
 */
open class TabAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    val fragments: List<Fragment>,
    private val titles: List<String>,
    val scrollable: Boolean = false
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
