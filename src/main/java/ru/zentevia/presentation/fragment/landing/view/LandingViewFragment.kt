/*
 * Hosts the landing screen. It creates a MainLandingView as its content and, once that view
 * exists, builds a Presenter wired to it along with the page id and slug read from the arguments.
 * A new presenter is built each time the view is created, and it is detached from the view in
 * onDestroyView. The remaining overrides answer ToolbarHost with fixed values for title, toolbar
 * content and navigation.
 */
package ru.zentevia.presentation.fragment.landing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.landing.Presenter
import ru.zentevia.presentation.fragment.landing.Router
import ru.zentevia.presentation.fragment.landing.model.Parser
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import unnamed.ProgressListScreen
import unnamed.ToolbarHost

class LandingViewFragment : Fragment(), ToolbarHost {
    /**
     * This is created on first use, so requireActivity is not called before the fragment is
     * attached. The activity must be a MainActivity, or the cast throws ClassCastException.
     */
    private val routerLazy by lazy {
        Router(requireActivity() as MainActivity)
    }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: Presenter
    override fun resetToolbar() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return MainLandingView(requireContext()).also {
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.run {
            // Clearing the reference keeps the presenter from updating a view that has been
            // destroyed.
            view = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = Presenter(
            fragment = this,
            parser = Parser(),
            router = routerLazy,
            actionHandler = WorkActionHandler(activity as MainActivity)
        ).also {
            // The cast holds because onCreateView returns a MainLandingView, which implements
            // ProgressListScreen.
            it.view = view as ProgressListScreen
            // requireArguments throws when no Bundle was supplied. A missing id reads as 0 and a
            // missing slug as null.
            it.pageId = requireArguments().getLong(LANDING_PAGE_ID, 0)
            it.pageSlug = requireArguments().getString(LANDING_PAGE_SLUG, null)
        }
    }

    override fun resolveTitle(context: Context): String = ""

    override fun clearSelection() {}

    override fun getSubtitle(): String = ""

    override fun hideKeyboard() {
        presenter.reloadPage()
    }

    override fun isCollapsed(): Boolean = false

    override fun isScrollable() = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isFilterVisible(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    companion object {
        private const val LANDING_PAGE_ID = "landing_integer_id"
        private const val LANDING_PAGE_SLUG = "landing_string_id"
    }
}
