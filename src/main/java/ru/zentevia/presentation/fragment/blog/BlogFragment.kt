/*
 * Sets up the blog section screen. It reports fixed toolbar and bottom-navigation settings to its
 * ToolbarHost caller, inflates the view binding, and wires a BlogPresenter and BlogViewModel once
 * the activity exists. The presenter gets the binding, the fragment and the footer presenter
 * through lambdas, so it reads each value when it asks for it rather than when it is built. The
 * view model's busSession and cartHandler are disposed in onDestroy, but only if onActivityCreated
 * created the view model.
 */
package ru.zentevia.presentation.fragment.blog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.data.blog.BlogRepository
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.presentation.fragment.blog.viewModel.BlogViewModel
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import unnamed.ToolbarHost
import unnamed.getStringResource

class BlogFragment : Fragment(), ToolbarHost {

    private lateinit var binding: FragmentBlogBinding
    private var viewModel: BlogViewModel? = null
    private var activityRef: WeakReference<MainActivity>? = null

    override fun isSearchVisible(): Boolean = true
    override fun isFilterVisible(): Boolean = false
    override fun isBackEnabled(): Boolean = false
    /**
     * The toolbar counts as collapsed only when the fragment was created without arguments.
     */
    override fun isCollapsed(): Boolean = arguments == null
    override fun isBottomNavVisible(): Boolean = true
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isScrollable(): Boolean = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun getSubtitle(): String = ""

    override fun resolveTitle(context: Context): String = context.getStringResource(R.string.title_section_blog)
    override fun resetToolbar() {}
    override fun clearSelection() {}
    override fun hideKeyboard() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be MainActivity; any other activity makes this cast throw.
        val activity = activity as MainActivity
        activityRef = WeakReference(activity)

        // The footer presenter reads the activity through the weak reference on each use, so it
        // gets null once the activity is gone.
        val actionsFooterViewModel = ActionsFooterPresenter { activityRef?.get() }
        val blogPresenter = BlogPresenter(
            { binding },
            { this },
            { actionsFooterViewModel }
        )
        viewModel = BlogViewModel(
            blogPresenter,
            BlogRepository { this },
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentBlogBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * viewModel stays null if onActivityCreated never ran, and then nothing is disposed.
     */
    override fun onDestroy() {
        viewModel?.apply {
            busSession.dispose()
            cartHandler.dispose()
        }
        super.onDestroy()
    }

    companion object {}
}
