/*
 * Shows the brand-story screen for one user and serves as its toolbar host. onViewCreated takes
 * the user id from saved state or from profile, then builds a MainBrandFragmentView and a
 * MainBrandFragmentViewModel and starts the first refresh(false). onSaveInstanceState writes the
 * id back so that it survives recreation. onDestroyView drops the view model, activity and
 * binding, and the next onViewCreated builds them again.
 */
package ru.zentevia.presentation.fragment.brand

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.databinding.FragmentMainBrandStoryBinding
import ru.zentevia.presentation.fragment.brand.model.MainBrandFragmentModel
import ru.zentevia.presentation.fragment.brand.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.brand.view.MainBrandFragmentView
import ru.zentevia.presentation.fragment.brand.viewmodel.MainBrandFragmentViewModel
import ru.zentevia.presentation.view.ErrorView
import unnamed.FragmentCallback
import unnamed.MainBrandViewModelListener
import unnamed.AppHelpers
import unnamed.ToolbarHost

class MainBrandFragment : Fragment(), ToolbarHost {
    internal var viewPager: ViewPager? = null

    private var activity: MainActivity? = null

    /**
     * Set from outside before the view is created; only its userId is read, and only when there is
     * no saved state.
     */
    internal var profile: EntityProfile? = null

    @JvmField internal var contentView: View? = null
    @JvmField internal var errorView: ErrorView? = null
    private var userId: Long? = null
    private var binding: FragmentMainBrandStoryBinding? = null
    internal var viewModel: MainBrandFragmentViewModel? = null

    /**
     * Resolved lazily through Koin, so every view model built in onViewCreated gets the same model
     * object.
     */
    private val model by viewModel<MainBrandFragmentModel>()

    companion object {}

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object across configuration changes, so fields set from outside, such as
        // profile, are kept.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentMainBrandStoryBinding.inflate(inflater, container)
        // The hard cast throws if the host is not a MainActivity.
        activity = getActivity() as MainActivity
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is stored as 0, so after a restore userId is 0 rather than null.
        outState.putLong("user_id", userId ?: 0L)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userId = if (savedInstanceState != null) savedInstanceState.getLong("user_id")
        else profile?.userId


        val parser = TemplateParserFactory()
        val view = MainBrandFragmentView(this, activity, binding!!, object : FragmentCallback {
            override val fragment: Fragment
                get() = this@MainBrandFragment
        })
        viewModel = MainBrandFragmentViewModel(
            object : MainBrandViewModelListener {},
            parser,
            view,
            model,
            CommonRouterImpl(requireContext()),
            userId
        )
        // The first load passes false, and hideKeyboard passes true.
        viewModel?.refresh(false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // contentView, errorView and viewPager stay: BrandStoryFragment gives them once, when it
        // builds the pages, and the pager may show this same instance again.
        viewModel = null
        activity = null
        binding = null
    }

    /**
     * From here on the toolbar host gives fixed answers: scrolling, collapsed, search shown,
     * filter hidden, back disabled, no bottom-nav button, and a title-only toolbar with an empty
     * subtitle.
     */
    override fun isScrollable(): Boolean = true

    override fun isCollapsed(): Boolean = true

    /**
     * Does nothing with the keyboard itself: it shows the placeholder, clears loadRequested and
     * calls refresh(true). Before onViewCreated or after onDestroyView, viewModel is null and all
     * three calls are skipped.
     */
    override fun hideKeyboard() {
        viewModel?.setPlaceholderVisible(true)
        viewModel?.loadRequested = false
        viewModel?.refresh(true)
    }

    override fun clearSelection() = Unit

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isBackEnabled(): Boolean = false

    override fun resolveTitle(context: Context): String {
        return AppHelpers.getStringResource(context, R.string.title_brend_story)
    }
    override fun getSubtitle(): String = ""
    override fun isSearchVisible(): Boolean = true

    override fun resetToolbar() = Unit

    override fun isFilterVisible(): Boolean = false

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isBottomNavVisible() = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE



}
