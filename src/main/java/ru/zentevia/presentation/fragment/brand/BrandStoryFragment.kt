/*
 * Shows a brand's profile screen: a header with logo, name, safe-deal badge, rating and a
 * subscribe button, above a tabbed pager of brand info, products, an assortment tab for non-legal
 * masters, and feedback. onCreateView reads the profile from saved state or arguments, builds the
 * child fragments and their titles in matching order, binds the header and wires its clicks.
 * Subscribing and unsubscribing both go through the follower use case; the returned flag updates
 * the profile's in-circle state and the button label. The share handler is filled from the profile
 * and is opened from the share menu item or from clearSelection.
 */
package ru.zentevia.presentation.fragment.brand

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Picasso

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.bottomNav.BottomNavButtonExtractor
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment
import ru.zentevia.presentation.fragment.mastershop.handler.ShareShopHandler
import ru.zentevia.presentation.view.ErrorView
import ru.zentevia.presentation.view.tabs.SlidingTabLayout
import ru.zentevia.presentation.view.tabs.SmoothScrollViewPager
import ru.zentevia.presentation.view.tabs.TabAdapter

import unnamed.AppUiUtils
import unnamed.ClickDispatcher2
import unnamed.ToolbarHost
import unnamed.dpToPx
import unnamed.intOrZero
import unnamed.isTrue
import unnamed.longOrZero

/**
 * Acts as its own ToolbarHost, so the host activity asks this fragment what to show in the toolbar
 * and bottom navigation.
 */
class BrandStoryFragment : Fragment(), ToolbarHost{

    private var mainActivity: MainActivity? = null
    private var viewPager: SmoothScrollViewPager? = null
    /**
     * Exposed as a JVM field so code outside Kotlin can reach the tab strip directly.
     */
    @JvmField internal var tabLayout: SlidingTabLayout? = null
    private var logoView: ImageView? = null
    private var safeDealView: ImageView? = null
    private var nameView: TextView? = null
    private var ratingCard: CardView? = null
    private var ratingView: TextView? = null
    private var subscribeCard: CardView? = null
    private var subscribeText: TextView? = null
    private var shareHandler: ShareShopHandler? = null
    /**
     * Set once in onCreateView and saved in onSaveInstanceState; the header, the subscribe state
     * and the share data all read from this one object.
     */
    private var profile: EntityProfile? = null

    private val rxBusSession = RxBusSession()
    /**
     * Starts as 0 but is overwritten with the profile's id, which may be null; callers fall back
     * to 0 through longOrZero or the elvis operator.
     */
    private var userId: Long? = 0L
    /**
     * Recomputed on each read from the current profile, with a null master type treated as 0, so
     * it must be read only after profile is assigned.
     */
    private val isLegalMaster: Boolean
        get() = MasterType.isLegal(profile?.masterType.intOrZero())
    private val addFollowerUseCase: AddFollowerUseCase by inject()

    companion object {}

    /**
     * Fixed toolbar answers: empty subtitle, no search field, filter visible, no back arrow,
     * scrollable content.
     */
    override fun getSubtitle() = ""

    override fun isSearchVisible(): Boolean = false

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.MASTERS
    }

    override fun isFilterVisible(): Boolean = true

    override fun resolveTitle(context: Context): String {
        return context.getString(R.string.title_brand)
    }

    override fun getToolbarContent() = ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW

    override fun isBackEnabled(): Boolean = false

    override fun isScrollable(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.share_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragment = inflater.inflate(R.layout.fragment_brand_story, container, false)
        // The cast throws if the fragment is hosted by any other activity, and the share handler
        // below relies on that activity.
        mainActivity = activity as MainActivity
        shareHandler = ShareShopHandler(mainActivity!!)
        // Saved state wins over arguments, so after a restore the header shows the profile as it
        // was at save time, including a changed subscription flag.
        profile = if (savedInstanceState != null && savedInstanceState.containsKey("profile_data")) {
            savedInstanceState["profile_data"] as EntityProfile
        } else {
            arguments?.getSerializable("profile_data") as? EntityProfile
        }
        val errorContainer = fragment.findViewById<View>(R.id.parentLayout)
        userId = profile?.userId
        setHasOptionsMenu(true)
        val errorView = fragment.findViewById<ErrorView>(R.id.errorView)
        viewPager = fragment.findViewById<View>(R.id.pager) as SmoothScrollViewPager
        tabLayout = fragment.findViewById(R.id.tabLayout)
        logoView = fragment.findViewById(R.id.logo)
        nameView = fragment.findViewById(R.id.name)
        safeDealView = fragment.findViewById(R.id.safeDealImage)
        ratingCard = fragment.findViewById(R.id.ratingCard)
        ratingView = fragment.findViewById(R.id.ratingText)
        subscribeCard = fragment.findViewById(R.id.subscribe)
        subscribeText = fragment.findViewById(R.id.subscribeText)
        val fragments = ArrayList<Fragment>()
        val mainBrandFragment = MainBrandFragment()
        // The info tab gets the pager, the content container, the error view and the profile
        // assigned directly rather than through arguments.
        mainBrandFragment.viewPager = fragment.findViewById<View>(R.id.pager) as ViewPager
        mainBrandFragment.contentView = errorContainer
        mainBrandFragment.errorView = errorView
        mainBrandFragment.profile = profile
        fragments.add(mainBrandFragment)
        // Copies this fragment's own arguments so the shop tab sees the same profile data;
        // requireArguments throws when the fragment was created without arguments.
        val mainShopBundle = Bundle(requireArguments())
        mainShopBundle.putBoolean("show_header", false)
        mainShopBundle.putBoolean("is_brand_story", true)
        mainShopBundle.putBoolean("is_portfolio", false)
        val mainShopFragment: Fragment = MasterShopFragment()
        mainShopFragment.arguments = mainShopBundle
        fragments.add(mainShopFragment)
        // The portfolio tab is added only for non-legal masters, giving four tabs (info, products,
        // assortment, feedback) or three for legal masters.
        if (!isLegalMaster) {
            val portfolioShopBundle = Bundle(requireArguments())
            portfolioShopBundle.putBoolean("show_header", false)
            portfolioShopBundle.putBoolean("is_brand_story", true)
            portfolioShopBundle.putBoolean("is_portfolio", true)
            val portfolioShopFragment: Fragment = MasterShopFragment()
            portfolioShopFragment.arguments = portfolioShopBundle
            fragments.add(portfolioShopFragment)
        }
        val feedBundle = Bundle()
        // A missing user id is sent to the feedback tab as 0.
        feedBundle.putLong("user_id", userId ?: 0L)
        val feedbackFragment: Fragment = FeedbackFragment()
        feedbackFragment.arguments = feedBundle
        fragments.add(feedbackFragment)
        viewPager?.setAdapter(
            TabAdapter(
                childFragmentManager, fragments, ArrayList<String>().apply {
                    add(getString(R.string.brand_info))
                    add(getString(R.string.brand_products))
                    if (!isLegalMaster) add(getString(R.string.assortment))
                    add(getString(R.string.feedbacks))
                }, false
            )
        )
        if (fragments.size == 1) {
            tabLayout?.setVisibility(View.GONE)
        }
        val item = profile
        nameView?.setText(item?.name ?: "")
        val logo = item?.brandLogo
        when {
            // Prefers the brand logo, then the avatar, drawn as a circle with the default avatar
            // as placeholder and on error; with neither, the default avatar is set as the view
            // background instead.
            item != null && logo != null && logo.isNotEmpty() -> {
                Picasso.get().load(item.brandLogo)
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .transform(CircleTransform())
                    .into(logoView, null)
            }
            item != null && item.avatar != null && item.avatar.isNotEmpty() -> {
                Picasso.get().load(item.avatar)
                    .placeholder(R.drawable.ic_avatar_default)
                    .error(R.drawable.ic_avatar_default)
                    .transform(CircleTransform())
                    .into(logoView, null)
            }
            else -> logoView?.background = requireContext().getDrawable(R.drawable.ic_avatar_default)
        }
        // The badge is shown only when the safe-deal flag is true; a null profile or flag hides
        // it.
        safeDealView?.visibility =
            if (item?.isConnectSafeDeal.isTrue) View.VISIBLE else View.GONE
        val stars = item?.masterRatingStars

        // With no rating or a zero rating the rating card is hidden and the subscribe card shrinks
        // to a fixed 158dp; otherwise it fills the width beside the visible rating card.
        if (stars == null || stars == 0f) {
            ratingCard?.visibility = View.GONE
            val layoutParams = subscribeCard?.layoutParams
            layoutParams?.width = 158.dpToPx()
            subscribeCard?.layoutParams = layoutParams
        } else {
            val format = DecimalFormat("#.#")
            format.roundingMode = RoundingMode.CEILING
            // Going through the float's string keeps its short decimal form before rounding up to
            // one digit: 0.3f stays "0.3", whereas its binary value 0.3000000119 rounded with
            // CEILING would give "0.4"; 4.25 becomes "4.3" and 4.0 becomes "4".
            val ratingString = format.format(stars.toString().toBigDecimal())
            ratingView?.text = "Рейтинг $ratingString"
            ratingCard?.visibility = View.VISIBLE
            val layoutParams = subscribeCard?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            subscribeCard?.layoutParams = layoutParams
        }
        // The feedback tab is always the last one
        ratingCard?.setOnClickListener {
            // With four tabs this selects index 3; if the pager has no adapter the fallback count
            // of 1 selects index 0.
            viewPager?.let { it.currentItem = (it.adapter?.count ?: 1) - 1 }
        }
        updateSubscribeButton()
        subscribeCard?.setOnClickListener {
            // Both branches use the profile object captured at creation, so a subscription made
            // here is seen on the next tap.
            if (item?.inCircle().isTrue) {
                showUnsubscribeModal(requireContext())
            } else if (item != null) {
                processSubscribe(item)
            }
        }
        logoView?.setOnClickListener {
            // Index 1 is always the products tab, since the info tab is first in both tab layouts.
            viewPager?.currentItem = 1
        }
        tabLayout?.setTabCount(fragments.size)
        // Tabs share 80% of the screen width.
        tabLayout?.setTabsWidth((AppUiUtils.getScreenWidth(requireContext()) * 0.8f).toInt())
        shareHandler?.let { handler ->
            val link = profile?.link ?: ""
            val avatarBig = profile?.avatarBig ?: ""
            val name = profile?.name ?: ""
            // Marks sharing as available so the share menu item and clearSelection will open the
            // dialog.
            handler.sharing = true
            handler.shareText = link
            handler.shareUrl = avatarBig
            handler.authorName = name
        }
        // Scrolling to the top happens only on an actual tab change, not when the current tab is
        // reselected.
        // (SlidingTabLayout reports from onPageSelected, which a reselection does not fire.)
        tabLayout?.setTabStateChangeListener {
            mainActivity?.scrollToTop()
        }
        // Attached after the adapter, the tab count and the listener are set, so the strip is
        // built from the finished pager.
        tabLayout?.setViewPager(viewPager)
        return fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ties the bus session's lifetime to the view rather than to the fragment.
        rxBusSession.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> mainActivity?.onBackPressed()
            R.id.menu_share -> {
                val shareHandler = shareHandler
                if (shareHandler != null && shareHandler.sharing) {
                    shareHandler.shareDialog.show()
                }
            }
        }
        // The result of the parent call is returned even when the item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (profile != null) {
            profile?.let {
                // The profile is saved as a Serializable under the same key that onCreateView
                // checks first on restore.
                outState.putSerializable("profile_data", it)
            }
            userId = profile?.userId
        }
        super.onSaveInstanceState(outState)
    }

    private fun processSubscribe(profile: EntityProfile) {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycle scope; on failure nothing changes and no dialog
            // appears.
            addFollowerUseCase.invoke(userId.longOrZero()).onSuccess { result ->
                SettingsPersisted.persisted.putBoolean(SettingsPersisted.CLEAR_FEED_NEWS_CASH, true)
                // The server's response value decides the new state: only 1 means subscribed.
                profile.setInCircle(result.response == 1)
                updateSubscribeButton()
                showSubscribedDialog(requireContext())
            }
        }
    }

    private fun showUnsubscribeModal(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("Отписаться от бренда «${profile?.name}»?")
            .setNegativeButton("Отмена") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("Отписаться") { dialog, _ ->
                lifecycleScope.launch {
                    // Calls the same follower use case as subscribing and again takes the
                    // in-circle state from the response; the dialog is dismissed whether the call
                    // succeeds or fails.
                    addFollowerUseCase.invoke(userId.longOrZero()).fold(
                        onSuccess = { result ->
                            SettingsPersisted.persisted.putBoolean(SettingsPersisted.CLEAR_FEED_NEWS_CASH, true)
                            profile?.setInCircle(result.response == 1)
                            updateSubscribeButton()
                            dialog.dismiss()
                        },
                        onFailure = { dialog.dismiss() }
                    )
                }
            }
            .show()
    }

    private fun updateSubscribeButton() {
        // Reflects the current profile only, so it must be called again after any change to its
        // in-circle flag.
        subscribeText?.text = if (profile?.inCircle().isTrue) "Вы подписаны" else "Подписаться"
    }
    private fun showSubscribedDialog(context: Context) {
        val mInflater = LayoutInflater.from(context)
        // Inflated without a parent because the dialog supplies its own container.
        val mView = mInflater.inflate(R.layout.brand_subscribed, null)
        val closeContainer = mView.findViewById<ImageButton>(R.id.close_container)
        val successText = mView.findViewById<TextView>(R.id.success_text)
        val alertDialog = AlertDialog.Builder(context).create()
        closeContainer?.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(mView)
        // The title feature is requested before show, because window features cannot be requested
        // once the dialog's content is created.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val html = "Вы подписались на бренд <b>«${profile?.name}»</b>." +
                "<br>Следите за новинками и событиями в своей <font color=\"#F59500\">Ленте новостей</font>"
        // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument form,
        // which behaves the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            successText?.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            successText?.text = Html.fromHtml(html)
        }
        // the text names the news feed: a tap closes the dialog and opens the feed (ClickDispatcher2 kind 8)
        successText?.setOnClickListener(ClickDispatcher2(8, alertDialog, this))
        alertDialog.show()
        // Attributes are changed after show, shifting the window 50dp along x from its gravity
        // position.
        alertDialog.window?.let { window ->
            val params = window.attributes
            params.x = 50.dpToPx()
            window.attributes = params
        }
    }


    override fun isCollapsed() = false

    override fun resetToolbar() = Unit

    /**
     * Without arguments the cart button is marked active; otherwise the saved tab id is mapped,
     * with -1 passed when the key is absent.
     */
    override fun getBottomNavButton() = when (arguments) {
        null -> BottomNavButton.CART
        else -> BottomNavButtonExtractor.extract(requireArguments().getInt("bottom_bar_active_tab", -1))
    }

    override fun clearSelection() {
        // Opens the same share dialog as the share menu item, and only once sharing has been
        // enabled in onCreateView.
        shareHandler?.let { shareHandler ->
            if (shareHandler.sharing) {
                shareHandler.shareDialog.show()
            }
        }
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun hideKeyboard() = Unit
}
