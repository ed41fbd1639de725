/*
 * Hosts the looks list screen. It inflates the layout, then for each created view builds a
 * LooksListView, LooksListModel and LooksListRouter, joins them in a LooksListViewModel, and
 * starts a load. It also keeps a CartHandler whose callback asks the activity to redraw its
 * options menu. The toolbar host gets fixed answers, except the title, which comes from the
 * arguments when present.
 */
package ru.zentevia.presentation.fragment.looks.lookslist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.databinding.FragmentLooksListBinding
import ru.zentevia.presentation.fragment.looks.lookslist.model.LooksListModel
import ru.zentevia.presentation.fragment.looks.lookslist.router.LooksListRouter
import ru.zentevia.presentation.fragment.looks.lookslist.viewmodel.LooksListViewModel
import unnamed.ToolbarHost

class LooksListFragment
    : Fragment(),
    ToolbarHost {

    private lateinit var binding: FragmentLooksListBinding
    // This is null until the first view is created. It is then replaced with each new view.
    private var cartHandler: CartHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLooksListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disposing the previous handler first stops one from an earlier view staying live when
        // the view is recreated on the same fragment.
        cartHandler?.dispose()
        cartHandler = CartHandler(requireContext()) {
            invalidateOptionsMenu()
        }

        // A new view, model, router and view model are built for every created view, and load()
        // runs at once, so each recreation starts a fresh load.
        val listView = LooksListView(binding)
        val viewModel = LooksListViewModel(
            view = listView, model = LooksListModel(), router = LooksListRouter()
        )
        viewModel.load()
    }

    // If the fragment has no activity when the cart changes, the request is dropped.
    private fun invalidateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun getBottomNavButton(): BottomNavButton =
        BottomNavButton.HOME

    override fun onDestroy() {
        super.onDestroy()
        // The cart handler is released here, when the fragment itself is destroyed, and when a new view replaces it.
        cartHandler?.dispose()
    }

    // This analytics name is fixed and, unlike resolveTitle, ignores the arguments.
    fun getAnalyticFragmentName(context: Context): String =
        "Модные образы"

    // The title given by the opening action ("looks_list_title") wins over the fixed one.
    override fun resolveTitle(context: Context): String =
        arguments?.getString(TITLE).takeUnless { it.isNullOrEmpty() } ?: "Модные образы"

    override fun getSubtitle(): String = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isScrollable(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = true

    override fun isCollapsed(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    // These three toolbar hooks are no-ops on this screen.
    override fun resetToolbar() {
    }

    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }

    companion object {
        const val TITLE = "looks_list_title"

        /**
         * A null or empty title is stored as given, and resolveTitle then falls back to the fixed
         * name.
         */
        fun newInstance(title: String?): LooksListFragment = LooksListFragment().apply {
            arguments = Bundle().apply { putString(TITLE, title) }
        }
    }
}
