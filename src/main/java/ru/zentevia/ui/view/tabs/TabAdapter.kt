package ru.zentevia.ui.view.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Stands in for the tab pager adapter under the name the older screens use; it is the TabAdapter
 * of presentation.view.tabs.
 */
class TabAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    fragments: List<Fragment>,
    titles: List<String>,
    scrollable: Boolean = false
) : ru.zentevia.presentation.view.tabs.TabAdapter(fragmentManager, fragments, titles, scrollable)
