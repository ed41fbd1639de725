/*
 * Shows masters found for a search query, which newInstance passes in the arguments under
 * KEY_SEARCH_NAME. onCreateView inflates the layout and builds an anonymous MastersHandler that
 * loads and pages the list. Its onUserSelected shows a progress bar, loads a profile fragment
 * through MasterFragmentFactory and adds it to MainActivity. The ToolbarHost overrides return
 * fixed toolbar settings. getSubtitle and hideKeyboard copy the handler's query back into
 * searchName.
 */
package ru.zentevia.presentation.fragment.masters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import unnamed.ToolbarHost

class MastersAfterSearchFragment : Fragment(), ToolbarHost {
    lateinit var mainActivity: MainActivity
    lateinit var searchHandler: MastersHandler
    var searchName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        mainActivity = requireActivity() as MainActivity
        val parentView = inflater.inflate(R.layout.masters_after_search_layout, container, false)
        // requireArguments throws if newInstance was given a null bundle.
        searchName = requireArguments().getString(KEY_SEARCH_NAME)
        searchHandler = object : MastersHandler(mainActivity, this@MastersAfterSearchFragment, parentView, searchName) {
            override fun onUserSelected(userId: Long) {
                // The view can be gone between the click and this call, so nothing happens then.
                if (isAdded && view != null) {
                    val mainView = requireView()
                    val progressBar = mainView.findViewById<View>(R.id.progress_bar)!!
                    progressBar.visibility = View.VISIBLE
                    val fragmentArgs = Bundle()
                    fragmentArgs.putLong("user_id", userId)
                    lifecycleScope.launch {
                        // The callback always hides the progress bar. It adds the fragment only
                        // when one was produced and this fragment is still visible.
                        MasterFragmentFactory.getFragmentAfterLoadProfile(fragmentArgs, searchName, { fragment ->
                            progressBar.visibility = View.GONE
                            if (fragment != null && isVisible) {
                                (requireActivity() as MainActivity).addFragment(fragment)
                            }
                        })
                    }
                }
            }
        }
        return parentView
    }

    override fun isSearchVisible() = true

    override fun isScrollable() = true

    /**
     * Before onCreateView the handler is uninitialised and the subtitle is "". Afterwards it
     * returns the query and also stores it in searchName, so resolveTitle returns the same text.
     */
    override fun getSubtitle() = if (::searchHandler.isInitialized) searchHandler.searchQuery.also {searchName = it }  else ""

    /**
     * This can be null if the arguments lacked KEY_SEARCH_NAME.
     */
    override fun resolveTitle(context: Context) = searchName

    override fun getToolbarContent() = ToolbarContent.SEARCH_POINT_WITH_QUERY

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.MASTERS

    override fun resetToolbar() {}

    override fun isFilterVisible() = false

    override fun isBackEnabled() = false

    override fun isCollapsed() = false

    override fun isBottomNavVisible() = true

    override fun clearSelection() {}

    /**
     * No keyboard work happens here; it only syncs searchName from the handler.
     */
    override fun hideKeyboard() {
        if (::searchHandler.isInitialized) {
            searchName = searchHandler.searchQuery
        }
    }

    override fun toString() = ""

    companion object {
        const val KEY_SEARCH_NAME = "search_name"

        fun newInstance(bundle: Bundle?): MastersAfterSearchFragment {
            val fragment = MastersAfterSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
