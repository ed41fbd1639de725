/*
 * Shows one feedback screen. onCreateView inflates the layout and passes the activity, view and
 * argument bundle to a UI handler and a positive-action handler. It also opens a cart subscription
 * that refreshes the activity's badges. The toolbar menu routes its submenu clicks to one
 * dispatcher, whose block-list choice sends a blacklist request and clears the back stack on
 * success.
 */
package ru.zentevia.presentation.fragment.feedback.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Objects
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentAction
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import unnamed.FeedbackPageActionListener
import unnamed.ToolbarHost

/**
 * Shows a single feedback. It reads from_user_id and obr_id (the purchase_id when the review carries no object
 * reviews) from its arguments and lets the viewer block-list that review through the toolbar menu.
 */
class FeedbackPageFragment : Fragment(), ToolbarHost, KoinComponent {

    /**
     * Set in onCreateView and null until then, so every use goes through a safe call.
     */
    private var activity: MainActivity? = null
    /**
     * Rebuilt on each onCreateView, after the previous instance's subscriptions are cleared, so a
     * recreated view does not leave a second listener behind.
     */
    private var cartHandler: CartHandler? = null

    private val yandexAnalytics: YandexAnalytics by inject<YandexAnalytics>()
    private val changeBlacklistStatusUseCase: ChangeBlacklistStatusUseCase by inject()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)
        // Without this, onCreateOptionsMenu is never called and the block-list menu never appears.
        setHasOptionsMenu(true)
        // Throws ClassCastException under any other activity type, and is null only when the
        // fragment is detached.
        activity = getActivity() as MainActivity?

        val args = requireArguments()

        cartHandler?.clearSubscriptions()
        cartHandler = CartHandler(context = requireContext(),
            cartChangeListener = { updateCartCounter() })

        // Both handlers get the raw argument bundle and are not kept in fields, and the listener
        // object overrides nothing.
        FeedbackPageUiHandler(activity, Objects.requireNonNull(view), args, object : FeedbackPageActionListener {})

        FeedbackPositiveActionHandler(args)

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.feedback_item_menu, menu)

        // The block-list action is hidden on the user's own review
        val menuItem = menu.findItem(R.id.action_feedback_item_menu)
        // A missing key or bundle yields 0, so such a review counts as the viewer's own only when
        // the stored user id is also 0.
        val isMyFeedback = (arguments?.getLong("from_user_id") ?: 0L) == UserPersisted.getUserId()

        if (isMyFeedback) {
            menuItem.isVisible = false
        } else {
            menuItem.isVisible = true
            // Only the first submenu entry's listener depends on ownership, while the second is
            // wired below in either case.
            menuItem.subMenu?.getItem(0)
                ?.setOnMenuItemClickListener { view -> menuItemClickListener(view) }
        }

        menuItem.subMenu?.getItem(1)
            ?.setOnMenuItemClickListener { view -> menuItemClickListener(view) }
    }

    private fun menuItemClickListener(view: MenuItem): Boolean {
        when (view.itemId) {
            R.id.item_add_user_in_block_list -> {
                performHideReviewRequest()
            }

            R.id.item_create_complaint -> {
            }
        }
        // Returning false leaves the click unconsumed, so the platform still passes it on to its
        // usual menu handling.
        return false
    }

    private fun performHideReviewRequest() {
        // The launch is tied to the fragment's lifecycle, so the request is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            // For example, arguments with purchase_id 42 and no obr_id send 42, and a failed call
            // skips onSuccess and leaves the screen in place.
            changeBlacklistStatusUseCase.changeBlacklistStatus(
                requireArguments().run { getLong("obr_id", getLong("purchase_id")) },
                BlockContentAction.BLACKLIST.id,
                BlockContentType.PURCHASE_FEEDBACK.id
            ).onSuccess {
                activity?.clearFragmentBackStack()
            }
        }
    }

    private fun updateCartCounter() {
        // The bottom navigation's badges, the cart's among them, are read again from the stored counters.
        activity?.updateBadges()
    }

    override fun onDestroy() {
        // Releases the cart subscription opened in onCreateView before the fragment is torn down.
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }

    /**
     * The title comes from a string resource, with an empty subtitle, a title-only toolbar,
     * BottomNavButton.NONE, back disabled, and search visible with WORKS as the last search tab.
     */
    override fun resolveTitle(context: Context): String =
        context.getString(R.string.feedback_header)

    override fun getSubtitle(): String = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isBackEnabled(): Boolean = false

    override fun isBottomNavVisible(): Boolean = true

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    /**
     * These three properties and the two click stubs below carry no override modifier, so they
     * belong to this class alone.
     */
    val isCartButtonVisible: Boolean
        get() = false

    val isToolbarVisible: Boolean
        get() = true

    val customToolbarSetup: Unit
        get() = Unit

    fun onSearchClick() {}

    fun onFilterClick() {}

    /**
     * The toolbar never collapses and the content scrolls, and the three hooks that follow do
     * nothing here.
     */
    override fun isCollapsed(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun resetToolbar() {}

    override fun clearSelection() {}

    override fun hideKeyboard() {}

}
