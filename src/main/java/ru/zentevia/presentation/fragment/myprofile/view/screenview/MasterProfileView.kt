/*
 * Builds the master's version of the profile screen in code and passes user actions on from it.
 * The constructor replaces whatever the fragment's scroll container holds with one vertical
 * LinearLayout. It stacks the children in a fixed order: header, e-mail notice, deals, service
 * advertising, return banner, services, slider cards, menu, a "recently viewed" label and the
 * viewed-works list. It wires each child's callbacks either to the MyProfileListener or straight
 * to NavigationEvent. The callbacks defined here do nothing until setEventListener has stored a
 * listener, because each checks it for null first. The show and set methods then push data into
 * children that already exist, and viewed works pile up in one list across calls.
 */
package ru.zentevia.presentation.fragment.myprofile.view.screenview

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.databinding.FragmentMyProfileBinding
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsFragment
import ru.zentevia.presentation.fragment.blog.BlogFragment
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.Model.ServiceCounters
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.UserViewData
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.SliderCardsItemViewData
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ServicesAdvertisingItemViewData
import unnamed.MyProfileListener
import ru.zentevia.presentation.fragment.myprofile.router.MyProfileRouter
import ru.zentevia.presentation.fragment.myprofile.view.MenuType
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileDealsView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileEmailNotConfirmedView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileHeaderView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileMenuList
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileServicesView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileSliderCardsView
import ru.zentevia.presentation.fragment.myprofile.view.TopBannerProfileView
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.shop.statistics.StatisticsFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView

import unnamed.ActionCallbacks
import unnamed.MyProfileView
import unnamed.ProfileHeaderListener
import unnamed.ProfileMenuListener
import unnamed.ScrollToBottomListener
import unnamed.ServiceSelectionListener as ServicesListener
import unnamed.StringEventListener
import unnamed.ViewClickDispatcher
import unnamed.WorkInfoListener
import unnamed.dpToPx

/**
 * Profile screen layout for master accounts. The binding is used only to reach its scroll
 * container; the other children are created here rather than inflated.
 */
class MasterProfileView(
    context: Context,
    binding: FragmentMyProfileBinding,
) : MyProfileView {

    /**
     * Public mutable field. The constructor empties this container, puts contentLayout inside it
     * and registers a scroll-changed observer on its view tree.
     */
    @JvmField var scrollView: NestedScrollView = binding.scrollContainer
    /**
     * Stays null until setEventListener is called. Each callback wired in init tests it, so clicks
     * made before that are silently dropped.
     */
    @JvmField var listener: MyProfileListener? = null
    /**
     * Accumulates every non-empty page passed to showFavorites. Nothing in this class removes
     * items, so each page is appended to the ones before it.
     */
    private var works: ArrayList<EntityWorkInfo> = arrayListOf()
    /**
     * True only when the last non-empty page from showFavorites held at least 10 works; an empty
     * page sets it to false.
     */
    @JvmField var hasMoreWorks = false

    /**
     * Nullable so that onDestroy can release it. init reads the constructor parameter of the same
     * name, not this field.
     */
    private var context: Context? = context

    private lateinit var contentLayout: LinearLayout

    private lateinit var headerView: MyProfileHeaderView
    private lateinit var viewedWorksView: ViewedWorksView
    private lateinit var confirmEmailView: MyProfileEmailNotConfirmedView
    private lateinit var menuView: MyProfileMenuList
    private lateinit var servicesView: MyProfileServicesView
    private lateinit var cardsView: MyProfileSliderCardsView
    private lateinit var serviceAdvertisingView: ServicesAdvertisingView
    private lateinit var topBanner: TopBannerProfileView

    /**
     * Order of addView calls matters: the final step of init picks the e-mail view by child index
     * 1, so a view inserted before it would move the border drawable onto another child.
     */
    init {
        contentLayout = LinearLayout(context).apply {
            // FrameLayout params because the parent is a NestedScrollView. A WRAP_CONTENT height
            // lets the column grow taller than the screen and scroll.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        with(scrollView) {
            // A NestedScrollView may host only one direct child, so any existing children must go
            // before contentLayout is added.
            removeAllViews()
            addView(contentLayout)
        }


        headerView = MyProfileHeaderView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Open and view both lead to ProfileFragment, and avatar and add-photo both lead to
            // onAddPhotoClick, so two header gestures share each action.
            setListener(object : ProfileHeaderListener {
                override fun onHeaderProfileOpen() {
                    if (this@MasterProfileView.listener != null) {
                        // Navigation happens here through NavigationEvent, not through the
                        // listener, but it still waits for a listener to be set.
                        NavigationEvent.navigateTo(ProfileFragment())
                    }
                }

                override fun onHeaderProfileView() {
                    if (this@MasterProfileView.listener != null) {
                        NavigationEvent.navigateTo(ProfileFragment())
                    }
                }

                override fun onHeaderRouterNavigate() {
                    this@MasterProfileView.listener?.let {
                        it.onOnBoardingClick()
                    }
                }

                override fun onHeaderEditClick() {
                    this@MasterProfileView.listener?.onEditClick()
                }

                override fun onHeaderShopClick() {
                    this@MasterProfileView.listener?.onShopClick()
                }

                override fun onAvatarClick() {
                    this@MasterProfileView.listener?.onAddPhotoClick()
                }

                override fun onAddPhotoClick() {
                    this@MasterProfileView.listener?.onAddPhotoClick()
                }
            })
        }
        contentLayout.addView(headerView)


        // Added second, which makes it child index 1, the index the border line at the end of init
        // depends on.
        confirmEmailView = MyProfileEmailNotConfirmedView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        contentLayout.addView(confirmEmailView)

        with(contentLayout) {
            addView(
                MyProfileDealsView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // notifyAdded is forwarded as a sale click and notifyRemoved as a purchase
                    // click, each with the id and string passed through unchanged.
                    setListener(object : StringEventListener {
                        override fun notifyAdded(i: Long, s: String) {
                            this@MasterProfileView.listener?.onSaleClick(i, s)
                        }

                        override fun notifyRemoved(i: Long, s: String) {
                            this@MasterProfileView.listener?.onPurchaseClick(i, s)
                        }
                    })
                }
            )

            addView(
                ServicesAdvertisingView(context).apply {
                    // Starts hidden with no header or background. showItemList supplies its
                    // services but does not change its visibility.
                    showHeader = false
                    background = 0
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    visibility = View.GONE
                }.also { serviceAdvertisingView = it }

            )

            // Hidden at first, and no layout params are set on it here, unlike its siblings.
            topBanner = TopBannerProfileView(context).apply {
                visibility = View.GONE
            }

            addView(topBanner)


            servicesView = MyProfileServicesView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // An 8 dp top margin, converted to pixels, separates this block from the one
                    // above. The cards and menu use the same spacing.
                    setMargins(0, 8.dpToPx(), 0, 0)
                }
            }
            // Hands out the listener each time it is asked, so a listener set later by
            // setEventListener is still seen.
            servicesView.setListener(object : ServicesListener { override fun getProfileListener() = listener })

            addView(servicesView)


            cardsView = MyProfileSliderCardsView(context)
            cardsView.listener = object : ActionCallbacks {
                override fun onPrimary() {
                    listener?.onClubCardClick()
                }

                override fun onSecondary() {
                    // The secondary card action opens bonuses directly, while the primary one goes
                    // through the listener as a club card click.
                    if (listener != null) {
                        NavigationEvent.navigateTo(BonusesFragment())
                    }
                }

                override fun onTertiary() {
                    // Closing the card stores the current time in seconds under that key in
                    // UserPersisted, and only when a listener is set.
                    listener?.let { UserPersisted.persisted.putLong(TimeUtils.currentTimeSeconds(), "last_close_profile_notify_card_time") }
                }

            }

            cardsView.layoutParams =
                LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 8.dpToPx(), 0, 0)
                }

            addView(cardsView)

            menuView = MyProfileMenuList(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 8.dpToPx(), 0, 8.dpToPx())
                }
            }

            // Support and help both call onSupportClick, tariffs map to onClubCardClick, finances
            // to onServicesClick and refresh to onAppUpdateClick. Orders and works also go through
            // the listener, while the remaining items navigate straight to their fragment.
            menuView.listener = object : ProfileMenuListener {
                override fun onMenuPaymentClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(PaymentAndDeliveryFragment())
                    }
                }

                override fun onMenuOrdersClick() {
                    listener?.onPurchasesClick()
                }

                override fun onMenuProfileClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(ProfileFragment())
                    }
                }

                override fun onMenuSupportClick() {
                    listener?.onSupportClick()
                }

                override fun onMenuHelpClick() {
                    listener?.onSupportClick()
                }

                override fun onMenuStatisticsClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(StatisticsFragment())
                    }
                }

                override fun onMenuRefreshClick() {
                    listener?.onAppUpdateClick()
                }

                override fun onMenuFavoritesClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(FavoriteFragment())
                    }
                }

                override fun onMenuFeedClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(FeedFragment())
                    }
                }

                override fun onMenuBonusesClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(BonusesFragment())
                    }
                }

                override fun onMenuContactsClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(ContactsFragment.newInstance())
                    }
                }

                override fun onMenuWorksClick() {
                    listener?.onMyWorksClick()
                }

                override fun onMenuBlogClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(BlogFragment())
                    }
                }

                override fun onMenuMoneyBoxClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(MoneyBoxFragment())
                    }
                }

                override fun onMenuFeedbackClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(FeedbackFragment())
                    }
                }

                override fun onTariffsClick() {
                    listener?.onClubCardClick()
                }

                override fun onFinancesClick() {
                    listener?.onServicesClick()
                }

                override fun onSubscriptionsClick() {
                    if (listener != null) {
                        NavigationEvent.navigateTo(SubscriptionsFragment())
                    }
                }

            }

            addView(menuView)

            // A persisted master type that MasterType.isLegal accepts gets the MASTER_LEGAL menu;
            // any other value falls back to MASTER.
            val masterType = if (MasterType.isLegal(UserPersisted.getMasterType())) {
                MenuType.MASTER_LEGAL
            } else MenuType.MASTER

            menuView.setMenuByType(masterType)

            addView(
                TextView(context).apply {
                    text = context.getString(R.string.recently_viewed_works)
                    setTextColor(context.getColor(R.color.black))
                    setOnClickListener(ViewClickDispatcher(this@MasterProfileView, 12))
                    // getDimension already returns pixels, so the size is given in PX units to
                    // avoid scaling it a second time.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this.context.resources.getDimension(R.dimen.font_size_12)
                    )

                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 16.dpToPx()
                        )
                    }
                }
            )

            // A vertical list of previously viewed works. It stays hidden until showFavorites
            // receives a non-empty page.
            viewedWorksView = ViewedWorksView(context).apply {
                setHorizontal(false)

                layoutParams = LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.VERTICAL

                // Removal is forwarded as a viewed-work click, selection as a favorite click and a
                // position change as a cart click, with the position dropped. Clearing does
                // nothing.
                listener = object : WorkInfoListener {
                    override fun onItemRemoved(work: EntityWorkInfo) {
                        this@MasterProfileView.listener?.onViewedWorkClick(work)
                    }

                    override fun onItemSelected(work: EntityWorkInfo) {
                        this@MasterProfileView.listener?.onWorkFavoriteClick(work)
                    }

                    override fun onItemPositionChanged(
                        work: EntityWorkInfo,
                        position: Int
                    ) {
                        this@MasterProfileView.listener?.onWorkCartClick(work)
                    }

                    override fun onCleared() {
                    }
                }
            }

            addView(viewedWorksView)
            viewedWorksView.visibility = View.GONE
        }

        // Registered on the scroll view's view tree, so it is called on scroll changes in that
        // tree and is given this view.
        scrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollToBottomListener(this, 3)
        )

        // child 1 is the e-mail confirmation view
        contentLayout.getChildAt(1).background = context.getDrawable(R.drawable.border)
    }

    /**
     * Items that are not ServicesAdvertisingItemViewData are dropped, so a list holding none of
     * them yields an empty service list.
     */
    override fun showItemList(serviceList: ArrayList<*>) {
        serviceAdvertisingView.services = serviceList.filterIsInstance<ServicesAdvertisingItemViewData>()
    }

    /**
     * Messages are ignored by this view.
     */
    override fun showMessage(message: String?) {}

    override fun setRating(rating: Float) {
        menuView.rating = rating
    }

    /**
     * Must be called before any callback wired in init can reach the listener or navigate.
     */
    override fun setEventListener(listener: MyProfileListener) {
        this.listener = listener
    }

    /**
     * The name is passed to the menu's bonuses data, not to the header.
     */
    override fun showName(name: String) {
        menuView.setBonusesData(name)
    }

    /**
     * Paging with a page size of 10. For example, a first call with 10 works shows the list,
     * stores 10 and allows updates. A next call with 4 works makes 14 stored and stops updates. An
     * empty call only stops updates, leaving the stored works and the visibility as they were.
     */
    override fun showFavorites(works: List<EntityWorkInfo>) {
        if (works.isEmpty()) {
            hasMoreWorks = false
            viewedWorksView.setIsCanUpdate(false)
        } else {
            viewedWorksView.visibility = View.VISIBLE

            this.works.addAll(works)

            hasMoreWorks = works.size >= 10

            viewedWorksView.setIsCanUpdate(hasMoreWorks)
            // The same accumulated ArrayList instance is handed over each time, so the view
            // receives every page so far, not just the new one.
            viewedWorksView.works = this.works
        }
    }

    override fun showServiceCounters(counters: ServiceCounters) {
        servicesView.apply {
            // purchasesCount drives the purchases badge (first item) and salesCount the sales badge
            // (second item). The whole counters object is also passed to the menu.
            firstItemView.badgeCount = counters.purchasesCount
            secondItemView.badgeCount = counters.salesCount
        }
        menuView.counters = counters
    }

    override fun showWorkList(items: ArrayList<*>) {
        // Only SliderCardsItemViewData entries reach the slider cards; other element types are
        // filtered out.
        cardsView.items = items.filterIsInstance<SliderCardsItemViewData>()
    }

    override fun showUserProfile(user: UserViewData) = headerView.setUserInfo(user)

    /**
     * Recommendations have no effect on this screen.
     */
    override fun showRecommendations(model: RecommendationDataUIModel, data: PersonalRecommendationData) {
    }

    /**
     * The given string is loaded as the header photo.
     */
    override fun showSubtitle(img: String) {
        headerView.loadPhoto(img)
    }

    /**
     * Copies the banner URL and action id onto the top banner; its visibility is not changed here.
     */
    override fun showReturnMastersBanner(response: ReturnMastersBannerResponse) {
        with(topBanner) {
            image = response.bannerUrl
            actionId = response.actionId
        }
    }

    override fun showEmptyState() {
    }

    /**
     * Follow state is shown as the favorite mark of the matching work in the viewed list.
     */
    override fun setFollowState(workId: Long, isFollow: Boolean) {
        viewedWorksView.setFavorite(workId, isFollow)
    }

    /**
     * Subscription state is shown as the in-cart mark of the matching work in the viewed list.
     */
    override fun setSubscriptionState(workId: Long, isSubscribed: Boolean) {
        viewedWorksView.setInCart(
            workId,
            isSubscribed
        )
    }

    /**
     * Any error text is shown through the e-mail confirmation view, which receives the text and is
     * made visible.
     */
    override fun showError(error: String) {
        confirmEmailView.setTextAndVisible(error)
    }

    /**
     * Only the stored context is released; child views, their callbacks and the listener stay in
     * place.
     */
    override fun onDestroy() {
        context = null
    }
}
