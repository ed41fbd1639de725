/*
 * Shows one work's page. performRequest fetches the item, and saveResponseInitToolbar stores it in
 * entityItem and prepares the menu and analytics. bindWorkData then fills every section of the
 * layout: image pager, price panel, buy and gift buttons, dimensions, shipping, payment methods,
 * seller, reviews, promo, notice, legal data and recommendation blocks. Flags derived from the
 * item, such as isExample, inBasket, dimensionId and dimensionChecked, are shared state that
 * appendToCart, onClick and the dimension sheet later read and update. The lifecycle sets the
 * order: onCreateView inflates the binding and measures the display, onViewCreated registers back
 * handling and view-model collectors, and onActivityCreated builds the handlers, placeholder and
 * image size before starting the request. Most binders dereference binding and entityItem with !!,
 * so they may run only after the view exists and a response has arrived; onDestroy disposes
 * subscriptions, cancels the call and clears the view tree.
 */
package ru.zentevia.presentation.fragment.workpage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.MainActivity
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.common.view.castomPagerIndicator.ViewPager2Attacher
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.CallUtils
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.networking.entities.feedbacks.ImageObjUIModel
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.core.networking.entities.item.EntityItemsData
import ru.zentevia.core.networking.errors.ErrorDialog
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.core.utils.blur.BlurTransformation
import ru.zentevia.core.utils.bundle.ServerApiBundle
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.ext.collectWithLifecycle
import ru.zentevia.core.utils.imageLoader.PhotoUtils
import ru.zentevia.core.utils.nullSafety.NullSafetyView
import ru.zentevia.core.utils.searchFilter.WorkType
import ru.zentevia.core.utils.span.LinksSpan
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.cart.GiftState
import ru.zentevia.presentation.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.feedbackwork.FeedbackWorkFragment
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment
import ru.zentevia.presentation.fragment.order.OrderFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import ru.zentevia.presentation.fragment.shop.shop.ItemType
import ru.zentevia.presentation.fragment.videoPlayer.VideoPlayerFragment
import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryAdapter
import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryEntity
import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryIcon
import ru.zentevia.presentation.fragment.workpage.adapter.DimensionsSelectAdapter
import ru.zentevia.presentation.fragment.workpage.adapter.DiscountsBlockAdapter
import ru.zentevia.presentation.fragment.workpage.adapter.SafeDealAdapter
import ru.zentevia.presentation.fragment.workpage.adapter.SafeDealElement
import ru.zentevia.presentation.fragment.workpage.adapter.WorkPageFragmentAdapter
import ru.zentevia.presentation.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.presentation.fragment.workpage.handler.WorkPageMasterMenuHandler
import ru.zentevia.presentation.fragment.workpage.view.DimensionBottomSheetDialogFragment
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.view.BadgeView
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.view.ReviewItemView
import ru.zentevia.presentation.view.emptyView.EmptyImageView
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiRequest
import server.StringUtils
import ru.zentevia.server.CasService
import unnamed.DispatchClickListener
import unnamed.ExpandListener
import unnamed.MultiClickListener
import unnamed.ValueFunction
import unnamed.DimensionUtils
import unnamed.FragmentNavigationCallback
import unnamed.ToolbarHost
import unnamed.ViewUtils2 as ViewBackgrounds

/**
 * Serves as the click listener for the master info row, the other works row, the review headers,
 * and the buy and gift buttons. onClick tells them apart by view id, so a layout id change must be
 * mirrored there.
 */
class WorkPageFragment : Fragment(), FragmentNavigationCallback, ToolbarHost, View.OnClickListener, KoinComponent {

    // The screen host (FragmentLauncher, ToolbarHandler) reads every shown screen as a ToolbarHost.
    override fun resolveTitle(context: Context): String = getToolbarTitle(context)
    override fun getSubtitle(): String = getToolbarSubtitle()
    override fun isBackEnabled(): Boolean = isBackButtonVisible()
    override fun isSearchVisible(): Boolean = isSearchBarVisible()
    override fun isFilterVisible(): Boolean = false
    override fun getLastSearchTab(): LastSelectedSearchTab = getLastSelectedSearchTab()
    /**
     * isFullScreen returns false, so the host is told to keep the bottom navigation visible on
     * this page.
     */
    override fun isBottomNavVisible(): Boolean = !isFullScreen()
    override fun isCollapsed(): Boolean = false
    override fun isScrollable(): Boolean = true
    override fun resetToolbar() {}
    override fun hideKeyboard() {}
    override fun clearSelection() {}

    /**
     * Resolved by Koin on first access; used for click events and for the view event sent with
     * each loaded response.
     */
    val analytics: YandexAnalytics by inject()

    // read by HideReviewCoroutine, which hides a review from the review's menu
    val changeBlacklistStatusLazy = inject<ChangeBlacklistStatusUseCase>()

    // read by setDownloadDigitalGoodsButton, the purchased digital work's download button
    val getDownloadLinksUseCase = inject<GetDownloadLinksUseCase>()
    /**
     * Like the two fields above it, this holds Koin's Lazy wrapper itself, so the dependency is
     * created only when .value is first read.
     */
    val commonDownloadUtils = inject<CommonDownloadUtils>()

    /**
     * Koin's fragment-scoped view model. It is initialised in onCreateView, adds the work to the
     * cart, loads related products and receives scroll reports for similar items.
     */
    val viewModel: WorkPageViewModel by viewModel()

    /**
     * User ID of the work's master
     */
    var workId: Long = 0

    /**
     * Filled with full-size URLs by bindWorkData, in the iteration order of entityItem.images. A
     * pager tap opens the photo viewer on this list at the tapped position.
     */
    val imageUrls = ArrayList<String>()

    /**
     * Root of the inflated layout, returned from onCreateView. bindWorkData looks up the safe deal
     * and discount lists in it, and onDestroy clears its tree.
     */
    var rootRelative: RelativeLayout? = null

    /**
     * Is the work added to the basket
     */
    var inBasket: Boolean = false

    /**
     * Is this a sample?
     */
    var isExample: Boolean = false

    /**
     * True when the item type key maps to ItemType.DIGITAL; it is forwarded to the work feedback
     * screen as is_digital.
     */
    var isDigital: Boolean = false

    /**
     * The digital work has already been purchased
     */
    var isWaitingResult: Boolean = false

    /**
     * Set from inFavorites == 1 in each response and overwritten by the favorite menu action;
     * passed along to the work feedback screen as in_favorite.
     */
    var inFavorite: Boolean = false

    /**
     * Subscription to the UPDATE_C_ID topic for the current master. saveResponseInitToolbar
     * disposes the old one before subscribing again, and onDestroy disposes the last one.
     */
    var observerSaved: LambdaObserver<*>? = null

    /**
     * Null until the first successful response. Nearly every binder dereferences it with !!, so
     * calling them earlier throws.
     */
    var entityItem: EntityItem? = null

    /**
     * Cast from activity in onCreateView. A null activity leaves it null, while a host that is not
     * a MainActivity throws at the cast.
     */
    var mainActivity: MainActivity? = null

    /**
     * Built in onActivityCreated. onCreateOptionsMenu and saveResponseInitToolbar use it with !!,
     * so the menu and the response must come after that callback.
     */
    var workPageMenuHandler: WorkMenuHandler? = null

    /**
     * Created in onActivityCreated with the fragment's view. updateSellerInfo configures its
     * subscribe and message buttons and makes it their click listener.
     */
    var workPageMasterMenu: WorkPageMasterMenuHandler? = null

    /**
     * Created in onActivityCreated. Each response updates the cart count through it, and onDestroy
     * disposes it.
     */
    var cartHandler: CartHandler? = null

    /**
     * Required by formatHtml through !!. It is created in onActivityCreated just before
     * performRequest, so description and ready-date formatting find it set.
     */
    var linksSpan: LinksSpan? = null

    /**
     * Target pager image width, computed in onActivityCreated. It is passed to the pager adapter
     * together with imageHeight, which equals it.
     */
    var imageWidth: Int = 0

    var imageHeight: Int = 0

    /**
     * Set only after a successful response. Until then onOptionsItemSelected returns false without
     * acting; fillWorkInfo gives the menu handler its data in the same step.
     */
    var isRequestDone: Boolean = false

    /**
     * openDimensionBottomDialogFragment returns at once while this is true, so repeated taps open
     * a single sheet. The flag is set just before the sheet is built.
     */
    var isDimensionDialogOpened: Boolean = false

    /**
     * Decoded once in onActivityCreated. loadImage uses it with !! as both the placeholder and the
     * error image for carousel thumbnails.
     */
    var placeholderDrawable: BitmapDrawable? = null

    /**
     * Holds ratingCountInFavorite as copied by updateRatingBlock. setDefaultVisibility passes it
     * as the plural quantity and hides the favorites row when it is 0.
     */
    var argumentsCount: Int = 0

    /**
     * Set in onCreateView. The many binding!! uses throw if a method runs before the view is
     * inflated.
     */
    var binding: FragmentWorkPageBinding? = null

    /**
     * Set by a failed request and cleared by a successful one. While it is set,
     * onCreateOptionsMenu hides the favorite and share items and showErrorIfNeeded may show a
     * dialog.
     */
    var requestError: ServerApiRequest.RequestError? = null

    var errorMessage: String? = null

    /**
     * Set once showErrorIfNeeded has shown a dialog; later calls on this fragment then skip the
     * dialog.
     */
    var errorShown: Boolean = false

    /**
     * Read from INITIAL_SELECTED_ITEM in onCreate; isPreviewMode compares it with
     * WORK_PAGE_POSITION.
     */
    var pageNumber = 0

    /**
     * Time of the last ads click sent
     */
    var timeStart = 0L

    /**
     * Per-fragment bus session for the messages subscribed in onActivityCreated; disposing it in
     * onDestroy ends them all.
     */
    val mainSession = RxBusSession()

    /**
     * Becomes true when the user picks a size in the sheet, or in bindWorkData when the basket
     * already holds a dimension. appendToCart and the gift flow read it.
     */
    var dimensionChecked: Boolean = false

    /**
     * 0 means no dimension chosen. It is sent with addItemToCart and compared with
     * dimensionInBasket.id, both to label the button and to choose between adding and opening the
     * basket.
     */
    var dimensionId: Int = 0

    /**
     * Filled from the default display in onCreateView. onActivityCreated reads it for the image
     * size, which works because the view is created first.
     */
    val displayMetrics = DisplayMetrics()

    /**
     * Listener of the current request; performRequest replaces it on each call.
     */
    var onServerListener: OnServerApiResponseListener<EntityItemsData>? = null

    /**
     * Handle of the running request, cancelled in onDestroy through CallUtils.cancel.
     */
    var prepareCall: PrepareCall? = null

    /**
     * Reset to false at the start of each performRequest.
     */
    var isDataLoaded = false

    var recommendationsTracked = false

    /**
     * Subscription on the activity's bus session, which lives longer than this fragment.
     * onViewCreated removes any earlier one before subscribing, and onDestroy removes the last
     * one.
     */
    var observerFavorite: LambdaObserver<*>? = null

    /**
     * Shows the rating and favorites rows and sets the favorites text from argumentsCount as a
     * plural. With argumentsCount 3 the quantity string for 3 is used; 0 hides the favorites row
     * again.
     */
    fun setDefaultVisibility() {
        binding?.ratingLayout?.visibility = View.VISIBLE
        binding?.favoritesLayout?.visibility = View.VISIBLE
        binding?.favoritesCountText?.text =
            mainActivity?.resources?.getQuantityString(2131820547, argumentsCount, argumentsCount)
        if (argumentsCount == 0) {
            binding?.favoritesLayout?.visibility = View.GONE
        }
    }

    /**
     * Fills the master rating row and the favorites count from entityItem. Each part changes the
     * layout only when its data is present; otherwise the row keeps its current state.
     */
    fun updateRatingBlock() {
        if (entityItem != null) {
            // A null count becomes 0 and fails the test. With masterRatingStars 4.8 and
            // masterFbCount 12, the row reads "4.8 " followed by "/ " and the plural string for
            // 12.
            if ((entityItem?.masterFbCount ?: 0) > 0 && entityItem?.masterFbCount != null) {
                binding?.ratingLayout?.visibility = View.VISIBLE
                binding?.reviewsLayout?.visibility = View.VISIBLE
                binding?.ratingText?.text = entityItem?.masterRatingStars.toString() + " "
                binding?.feedbackCountText?.text = "/ " + mainActivity?.resources?.getQuantityString(
                    2131820558, entityItem?.masterFbCount ?: 0, entityItem?.masterFbCount
                )
            }
            // A null or zero favorites count leaves argumentsCount and the favorites row
            // untouched.
            if (entityItem?.ratingCountInFavorite != 0 && entityItem?.ratingCountInFavorite != null) {
                argumentsCount = entityItem?.ratingCountInFavorite ?: 0
                setDefaultVisibility()
            }
            // Attached even when the block stays hidden. Taps go to onClick, which acts only if
            // the view id matches one of its branches.
            binding?.reviewsLayout?.setOnClickListener { view -> onClick(view) }
        }
    }

    /**
     * Configures the main action button and does nothing until the fragment is attached. The label
     * depends on master mode, example status and what the basket holds.
     */
    fun setBuyButton(availableAmount: String) {
        if (isAdded) {
            binding!!.buyButtonLayout.visibility = View.VISIBLE
            binding!!.actionButton.visibility = View.VISIBLE
            val context = context
            if (context != null) {
                binding!!.buyButtonLayout.visibility = View.VISIBLE
                binding?.actionButton?.visibility = View.VISIBLE
                // In master mode the button is enabled. Otherwise it is disabled only on the
                // viewer's own work with no dimension chosen, so an own work with dimensionId 5
                // stays enabled.
                binding?.actionButton?.isEnabled =
                    isMasterMode || !(entityItem!!.userId == UserPersisted.getUserId() && dimensionId == 0)
                // Label order is master mode first. An ordinary work already in the basket shares
                // one label when dimensionInBasket matches dimensionId or is absent, and gets
                // another when a different dimension is stored. Works not in the basket get a
                // third label, and examples get their own.
                binding?.actionButton?.text = if (isMasterMode) {
                    mainActivity?.resources?.getString(2131952338) ?: ""
                } else if (!isExample) {
                    if (entityItem!!.isInBasket) {
                        if (entityItem?.dimensionInBasket != null) {
                            if (entityItem?.dimensionInBasket?.id == dimensionId) {
                                getString(2131952598)
                            } else {
                                getString(2131953329)
                            }
                        } else {
                            getString(2131952598)
                        }
                    } else {
                        getString(2131951685)
                    }
                } else if (!isExample) {
                    getString(2131951947, availableAmount)
                } else {
                    getString(2131953642)
                }
                // Whatever the label, the tap goes to appendToCart, which sorts out the basket,
                // order and add cases.
                binding?.actionButton?.background = context.getDrawable(2131230916)
                binding?.actionButton?.setOnClickListener { appendToCart() }
            }
        }
    }

    /**
     * Shows the error only when a request failed, no dialog was shown yet and isPreviewMode holds.
     * The dialog's retry runs performRequest(false) again.
     */
    fun showErrorIfNeeded() {
        if (requestError != null && !errorShown && isPreviewMode) {
            ErrorDialog.showByType(mainActivity, requestError!!, errorMessage) { _, _ -> performRequest(false) }
            errorShown = true
        }
    }

    /**
     * Adds the work to the basket or opens the basket / order screen
     */
    fun appendToCart() {
        // A work in the basket with no dimensions list goes straight to the basket screen.
        // In-basket works with dimensions continue to the checks below.
        if (inBasket) {
            val dimensions = entityItem?.dimensions
            if (dimensions.isNullOrEmpty()) {
                mainActivity!!.addFragment(FirstStepBasketFragment())
                return
            }
        }
        // Examples never reach the cart. A signed-in user gets OrderFragment filled with the work
        // and master data; others get the sign-in choice screen.
        if (isExample) {
            if (UserPersisted.isAuthorized()) {
                val bundle = Bundle()
                bundle.putString(OrderFragment.userNameKey, entityItem!!.userName)
                bundle.putString(OrderFragment.userAddressKey, entityItem!!.userAddress)
                bundle.putString(OrderFragment.pictureUrlKey, previewImageUrl)
                bundle.putString(OrderFragment.titleKey, entityItem!!.title)
                bundle.putLong(OrderFragment.workIdKey, entityItem!!.itemId)
                bundle.putLong(OrderFragment.masterIdKey, entityItem!!.userId)
                mainActivity?.let {
                    val fragment = OrderFragment()
                    fragment.arguments = bundle
                    it.addFragment(fragment)
                }
            } else {
                mainActivity?.addFragment(SelectAuthVariantFragment.newInstance())
            }
            return
        }
        // The basket is opened when the work (with the selected dimension) is already there
        val openBasket = if (!inBasket) {
            // When the work is not in the basket, the basket opens only if dimensions exist, one
            // was picked and it equals dimensionInBasket.id. With dimensionInBasket.id 7 and
            // dimensionId 7 it opens; with no pick the work is added.
            entityItem?.dimensions != null && dimensionChecked &&
                entityItem?.dimensionInBasket != null && entityItem?.dimensionInBasket?.id == dimensionId
        } else {
            // When the work is in the basket, the basket opens unless dimensions exist and the
            // picked dimension differs from the stored one. With a stored id of 7 and dimensionId
            // 9, the code falls through and adds dimension 9.
            !(entityItem?.dimensions != null && entityItem?.dimensionInBasket != null &&
                entityItem?.dimensionInBasket?.id != dimensionId)
        }
        if (openBasket) {
            mainActivity!!.addFragment(FirstStepBasketFragment())
            return
        }
        // The "work_appended" event is sent with the "work_id" argument once the server confirms the add.
        val appendedWorkId = requireArguments().getLong("work_id")
        // Runs in lifecycleScope, so it is cancelled with the fragment. The item id is narrowed to
        // Int, only a successful result posts the event, and nothing on this page is redrawn here.
        lifecycleScope.launch {
            viewModel.addItemToCart(
                (entityItem?.itemId ?: 0).toInt(),
                dimensionId,
                isBlitz = false,
                isGift = false
            ).onSuccess { RxBus.postEvent(appendedWorkId, "work_appended") }
        }
    }

    /**
     * Builds the arguments for the master's shop screen: AdditionalParams inside RubricParams, a
     * serialized EntityProfile, both taken from entityItem, and bottom bar tab index 2. entityItem
     * and its hasBrandStory must be non-null, or the !! calls throw.
     */
    fun buildRecommendationArgs(): Bundle {
        val additionalParams = AdditionalParams(
            userAvatar = entityItem?.avatar,
            userName = entityItem?.userName,
            userId = workId,
            worksCount = entityItem?.itemsCount ?: 0,
            userAddress = entityItem?.userAddress,
            reviewsCount = entityItem?.masterFbCount ?: 0,
            rating = entityItem?.masterRating,
            ratingStars = entityItem?.masterRatingStars,
            status = entityItem?.userStatus,
            hasBrandStory = entityItem?.hasBrandStory,
            brandLogo = entityItem?.brandLogo,
            connectLoyalty = entityItem?.isConnectLoyalty,
            connectSafeDeal = entityItem?.isSellOnline == true
        )
        val rubricParams = RubricParams()
        rubricParams.additionalParams = additionalParams
        val bundle = Bundle()
        val profile = EntityProfile()
        profile.setAvatar(entityItem!!.avatar)
        profile.setInCircle(entityItem!!.inCircle)
        profile.setName(entityItem!!.userName)
        profile.setUserId(entityItem!!.userId)
        profile.setcId(entityItem!!.cid)
        profile.setExistStoryPage(entityItem!!.hasBrandStory!!)
        profile.setBrandLogo(entityItem!!.brandLogo)
        profile.setMasterRatingStars(entityItem!!.masterRatingStars)
        profile.setMasterRating(entityItem!!.masterRating)
        profile.setConnectLoyalty(entityItem!!.isConnectLoyalty)
        profile.setConnectSafeDeal(entityItem!!.isSellOnline)
        profile.setStatus(entityItem!!.userStatus)
        profile.setMasterType(entityItem!!.masterType)
        profile.setLink(entityItem?.shopLink)
        bundle.putSerializable(MasterShopViewPagerFragment.profileDataKey, profile)
        bundle.putSerializable("rubric_params", rubricParams)
        bundle.putInt("bottom_bar_active_tab", 2)
        return bundle
    }

    /**
     * Turns item text into spans. Newlines become <br> first because HTML parsing folds plain
     * newlines into spaces, so "a\nb" stays on two lines. On API 24 and later the compact mode is
     * used, and linksSpan, which must already exist, adds link spans.
     */
    fun formatHtml(input: String): SpannableStringBuilder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            linksSpan!!.applyLinkSpans(
                Html.fromHtml(input.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
            ) { }
        } else {
            linksSpan!!.applyLinkSpans(Html.fromHtml(input.replace("\n", "<br>"))) { }
        }
    }

    /**
     * Fills the promo block, or hides it when entityItem.promoBlock is null. Each text and the
     * image show only when non-empty; a missing image leaves the view INVISIBLE, keeping its
     * space, rather than GONE.
     */
    fun updatePromoBlock() {
        val rootPromo = binding!!.promoLayout
        val mainImage = binding!!.promoImage
        val description = binding!!.promoText
        val shortDescription = binding!!.promoSecondaryText
        val promoBlockData = entityItem!!.promoBlock
        if (promoBlockData == null) {
            rootPromo.visibility = View.GONE
            return
        }
        rootPromo.visibility = View.VISIBLE

        // Only a non-empty color is parsed. Color.parseColor throws IllegalArgumentException on a
        // malformed value.
        if (promoBlockData.background_color != "") {
            rootPromo.setBackgroundColor(Color.parseColor(promoBlockData.background_color))
        }
        if (promoBlockData.text.length == 0) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description.setText(Html.fromHtml(promoBlockData.text, 0), TextView.BufferType.SPANNABLE)
            } else {
                description.setText(Html.fromHtml(promoBlockData.text), TextView.BufferType.SPANNABLE)
            }
        }
        if (promoBlockData.secondary_text.length == 0) {
            shortDescription.visibility = View.GONE
        } else {
            shortDescription.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shortDescription.setText(
                    Html.fromHtml(promoBlockData.secondary_text, 0), TextView.BufferType.SPANNABLE
                )
            } else {
                shortDescription.setText(
                    Html.fromHtml(promoBlockData.secondary_text), TextView.BufferType.SPANNABLE
                )
            }
        }

        if (promoBlockData.image != "") {
            mainImage.visibility = View.VISIBLE
            // The circle crop applies only when imageRounded is set. The same drawable serves as
            // placeholder and error image, and noFade shows the result without animation.
            val creator = Picasso.get().load(promoBlockData.image)
            if (promoBlockData.imageRounded) {
                creator.transform(CircleTransform())
            }
            creator.placeholder(2131231089)
            creator.error(2131231089)
            creator.noFade()
            creator.into(mainImage, null)
            return
        }
        mainImage.visibility = View.INVISIBLE
    }

    /**
     * Adds one BadgeView per bonus badge to badgesLayout, which is not cleared first. A gradient
     * is used only when both colors are non-blank, else the badge's own background, and only
     * badges with a non-empty hint get a click listener.
     */
    fun updateBonusBadges() {
        if (!entityItem?.bonusBadgeList.isNullOrEmpty()) {
            binding?.badgesLayout?.visibility = View.VISIBLE
            entityItem?.bonusBadgeList?.forEach { data ->
                val badgeView = BadgeView(Objects.requireNonNull(requireContext()))
                badgeView.setVisibility(true)
                badgeView.setChipIcon(data.icon ?: "")
                badgeView.setChipText(data.text)
                badgeView.setCornerShape(badgeView.resources.getDimension(2131166406))

                if (!data.startBackgroundColor.isNullOrBlank() && !data.endBackgroundColor.isNullOrBlank()) {
                    val startColor = data.startBackgroundColor ?: ""
                    val endColor = data.endBackgroundColor ?: ""
                    ViewBackgrounds.setGradientBackground(
                        badgeView.binding.contentLayout,
                        intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                    )
                } else {
                    badgeView.setBackground(data.background)
                }
                val hint = data.hint
                if (hint != null && hint.length != 0) {
                    badgeView.setOnClickListener(DispatchClickListener(this, data, badgeView, 7))
                }
                binding?.badgesLayout?.addView(badgeView)
            }
        }
    }

    /**
     * Hides the notice block, then shows it only if entityItem has one. Title and subtitle each
     * appear only when non-empty, so a notice with neither still shows the card with its
     * background.
     */
    fun updateNoticeBlock() {
        binding?.noticeLayout?.visibility = View.GONE
        if (entityItem != null && entityItem?.noticeBlock != null) {
            val noticeBlock = entityItem?.noticeBlock
            binding?.noticeLayout?.visibility = View.VISIBLE
            if (noticeBlock?.title != "" && noticeBlock?.title != null) {
                binding?.noticeTitle?.visibility = View.VISIBLE
                binding?.noticeTitle?.text = noticeBlock.title
                binding?.noticeTitle?.setTextColor(Color.parseColor(noticeBlock.titleColor))
            }
            if (noticeBlock?.subtitle != "" && noticeBlock?.subtitle != null) {
                binding?.noticeSubtitle?.visibility = View.VISIBLE
                // MaskIdsUtils builds action spans from maskIds for the subtitle. The
                // LinkMovementMethod set next is what makes those spans respond to taps.
                binding?.noticeSubtitle?.text = MaskIdsUtils().bindActionsProvider(
                    noticeBlock.subtitle,
                    noticeBlock.maskIds,
                    requireContext()
                )
                binding?.noticeSubtitle?.movementMethod = LinkMovementMethod.getInstance()
                binding?.noticeSubtitle?.setTextColor(Color.parseColor(noticeBlock.subtitleColor))
            }
            // The card gets a rounded 4 dp background in the notice's color.
            binding?.noticeCard?.let {
                ViewBackgrounds.setRoundedBackground(
                    it,
                    DimensionUtils.dpToPx(4),
                    Color.parseColor(noticeBlock?.background ?: "")
                )
            }
        }
    }

    /**
     * Shows the text only when it is non-null and non-empty; otherwise the view keeps whatever
     * visibility the layout gave it.
     */
    fun setBonusesText(text: String?) {
        if (text != null && text != "") {
            binding!!.buttonsPanel.bonusesText.text = text
            binding!!.buttonsPanel.bonusesText.visibility = View.VISIBLE
        }
    }

    fun isToolbarTransparent(): Boolean {
        return false
    }

    fun getToolbarSubtitle(): String {
        return ""
    }

    /**
     * Sets the master's items count and builds the extra image carousel. It needs an attached
     * fragment, a binding, a loaded item and a context, and hides the carousel block when there
     * are no images or this is a digital purchase.
     */
    fun updateItemsCount() {
        if (isAdded && binding != null && entityItem != null && context != null) {
            binding!!.itemsCountText.text = getString(2131953069, entityItem!!.itemsCount)
            val carousel = entityItem!!.carousel
            if (!carousel.isNullOrEmpty() && !isDigitalPurchase) {
                val additionalImageContainer: ViewGroup = binding!!.carouselContainer
                // Old thumbnails are removed first, so a repeated bind does not duplicate them.
                additionalImageContainer.removeAllViews()
                val smallImgSize: Int = WorkPageUtils.calculateCarouselItemSize(context as MainActivity)
                for (i in 0 until entityItem!!.carousel.size) {
                    val inflater = mainActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val container = inflater.inflate(2131558522, null) as ViewGroup
                    // Each thumbnail is a square of the computed carousel size with a right
                    // margin. A spacer ImageView with a separate width is added after it to the
                    // same container.
                    val layoutParams = FrameLayout.LayoutParams(smallImgSize, smallImgSize)
                    layoutParams.setMargins(0, 0, resources.getDimensionPixelOffset(2131165311), 0)
                    container.layoutParams = layoutParams

                    val view = EmptyImageView(container)
                    view.imageView.setImageResource(2131230902)
                    // The adult marker and the blur apply only when the image is flagged and the
                    // activity's adult service reports the age as unconfirmed. With no activity or
                    // no service, both stay off.
                    val adultRestricted = mainActivity?.adultService?.isAdultAgeUnconfirmed() ?: false
                    val isContainsAdultImage = entityItem!!.carousel[i].isContainsAdultImage && adultRestricted
                    view.root.findViewById<View>(2131361944).visibility =
                        if (isContainsAdultImage) View.VISIBLE else View.GONE

                    val smallImgUrl = entityItem!!.carousel[i].smallImgUrl!!
                    loadImage(
                        emptyImageView = view,
                        url = smallImgUrl,
                        isContainsAdultImage = entityItem!!.carousel[i].isContainsAdultImage && adultRestricted
                    )

                    // The click listener receives the thumbnail index i, so a tap can tell which
                    // carousel image was pressed.
                    container.setOnClickListener(MultiClickListener(this, i, 5))
                    binding!!.carouselContainer.addView(container)

                    val blanc = ImageView(mainActivity)
                    blanc.layoutParams = ViewGroup.LayoutParams(
                        resources.getDimensionPixelOffset(2131165312), smallImgSize
                    )
                    additionalImageContainer.addView(blanc)
                }
            } else {
                binding!!.carouselBlock.visibility = View.GONE
            }
        }
    }

    /**
     * Loads one carousel thumbnail with Picasso, resized to the same square as its container and
     * blurred when isContainsAdultImage is true. Both callbacks are empty, so a failed load simply
     * shows placeholderDrawable, which is set as the error image.
     */
    fun loadImage(
        emptyImageView: EmptyImageView,
        url: String,
        isContainsAdultImage: Boolean
    ) {
        val imageView = emptyImageView.imageView
        val size = WorkPageUtils.calculateCarouselItemSize(context as MainActivity)

        val creator = Picasso.get().load(url)
        if (isContainsAdultImage) {
            creator.transform(BlurTransformation())
        }
        creator.placeholder(placeholderDrawable!!)
        creator.error(placeholderDrawable!!)
        creator.resize(size, size)
        creator.into(imageView, object : Callback {
            override fun onSuccess() {}

            override fun onError(e: Exception) {}
        })
    }

    /**
     * Fills the review section with one sample review. onFinished is called on each path that gets
     * past the isAdded check, and examples hide the section entirely.
     */
    fun updateReviews(onFinished: () -> Unit) {
        if (!isAdded) return
        val reviewItemView = binding!!.reviewsContainer.findViewById<View>(2131363875) as ReviewItemView
        val divider = binding!!.reviewsContainer.findViewById<View>(2131363481)
        val reviewsTitle = binding!!.reviewsTitle
        val reviewsCountText = binding!!.reviewsCountText
        // The header count is the larger of the work's and the master's review counts, so fbCount
        // 3 and masterFbCount 12 show 12.
        val reviewsCount = Math.max(entityItem!!.fbCount, entityItem!!.masterFbCount)
        reviewsTitle.text = getString(2131953346)
        reviewsCountText.text = getString(2131953348, reviewsCount)
        if (isExample) {
            binding!!.reviewsHeader.visibility = View.GONE
            binding!!.reviewsContent.visibility = View.GONE
            divider.visibility = View.GONE
            onFinished()
            return
        }
        if (entityItem!!.objectReview != null && !entityItem!!.objectReview!!.isEmpty()) {
            reviewItemView.visibility = View.VISIBLE
            divider.visibility = View.GONE
            // Server reviews are mapped to FeedbackMiniUIModel only so that one of them can be
            // picked and shown here.
            val uiReviews = entityItem!!.objectReview!!.map { response ->
                FeedbackMiniUIModel(
                    response.obrId,
                    response.date,
                    response.feedback,
                    response.rating,
                    response.fromUserId,
                    response.fromUserName,
                    response.fromUserAvatar,
                    response.images?.map { image -> ImageObjUIModel().apply { url = image.url } },
                    response.c2cPrId
                )
            }

            // The first review with text wins, otherwise the first review; for [no text, "Great"]
            // the second is shown. The list is non-empty in this branch, so first() does not fail.
            val feedback = uiReviews.firstOrNull { !it.feedback.isNullOrEmpty() } ?: uiReviews.first()
            // Tapping the avatar opens the author's profile.
            reviewItemView.reviewAvatar.setOnClickListener {
                // No profile opens when the feedback has no author id.
                feedback.fromUuserId?.let { userId ->
                    val bundle = Bundle()
                    bundle.putLong("user_id", userId)
                    mainActivity?.addFragment(ProfileFragment.newInstance(bundle))
                }
            }
            reviewItemView.setPhotoPressed { position: Int, photos: List<String> ->
                openPhotoViewer(position, ArrayList(photos))
            }
            val photos: List<String?> = feedback.images?.map { it.url } ?: emptyList()
            reviewItemView.updateImageUrls(photos.filterNotNull())
            reviewItemView.setAvatar(feedback.fromUuserAvatar ?: "")
            reviewItemView.setDate(feedback.date ?: "")
            reviewItemView.setMark((feedback.rating ?: 0f).toInt())
            reviewItemView.setUserName(feedback.fromUuserName ?: "")
            reviewItemView.setText(feedback.feedback ?: "")
            reviewItemView.visibility = View.VISIBLE
            onFinished()
            // The review menu is offered only on reviews written by someone other than the current
            // user. onFinished has already run at this point.
            if (feedback.fromUuserId != UserPersisted.getUserId()) {
                reviewItemView.reviewMenuButton.visibility = View.VISIBLE
                reviewItemView.reviewMenuButton.setOnClickListener(DispatchClickListener(reviewItemView, feedback, this, 6))
                return
            }
            reviewItemView.reviewMenuButton.visibility = View.GONE
            return
        }
        reviewItemView.visibility = View.GONE
        divider.visibility = View.VISIBLE
        onFinished()
    }

    fun isBottomNavigationHidden(): Boolean {
        return false
    }

    /**
     * Shows the legal block when entityItem has legal information, and hides each line whose value
     * is null or empty.
     */
    fun updateLegalInfo() {
        val legalLayout = binding!!.legalInfoLayout
        val legalNameText = binding!!.legalNameText
        val legalNumberText = binding!!.legalNumberText
        if (entityItem!!.legalInformation != null) {
            legalLayout.visibility = View.VISIBLE
            val legalName = entityItem!!.legalInformation!!.legalName
            if (!legalName.isNullOrEmpty()) {
                legalNameText.visibility = View.VISIBLE
                legalNameText.text = entityItem!!.legalInformation!!.legalName
            } else {
                legalNameText.visibility = View.GONE
            }
            val legalNumber = entityItem!!.legalInformation!!.legalNumber
            if (!legalNumber.isNullOrEmpty()) {
                legalNumberText.visibility = View.VISIBLE
                legalNumberText.text = entityItem!!.legalInformation!!.legalNumber
                return
            }
            legalNumberText.visibility = View.GONE
            return
        }
        legalLayout.visibility = View.GONE
    }

    fun isSearchBarVisible(): Boolean {
        return false
    }

    /**
     * Fills the seller row and configures workPageMasterMenu for this master. The message button
     * follows isMessagesAllowed, while the whole actions row is hidden for the viewer's own works
     * and for the user id held in the admin_user_id resource.
     */
    fun updateSellerInfo() {
        val userAvatar = binding!!.avatarImage
        val userName = binding!!.userNameText
        val userAddress = binding!!.userAddressText

        PhotoUtils.loadCircleImage(userAvatar, 2131166449, 2131231510, 2131231510, entityItem!!.avatar)
        userName.text = entityItem!!.userName
        userAddress.text = entityItem!!.userAddress

        val handler = workPageMasterMenu!!
        val userId = entityItem!!.userId
        val inCircle = entityItem!!.inCircle
        val messagesAllowed = entityItem!!.isMessagesAllowed
        val menuRoot = handler.actionsView
        val messageButton = handler.messageButton
        handler.masterId = userId
        handler.subscribed = inCircle
        val isOwnWork = userId == UserPersisted.getUserId()
        val isHiddenUser = userId == resources.getInteger(ru.zentevia.R.integer.admin_user_id).toLong()
        messageButton?.visibility = if (messagesAllowed) View.VISIBLE else View.GONE
        if (!isOwnWork && !isHiddenUser) {
            menuRoot?.visibility = View.VISIBLE
            val circleButton = handler.subscribeButton
            NullSafetyView.setOnClickListenerSafe(circleButton, handler)
            NullSafetyView.setOnClickListenerSafe(messageButton, handler)
            // The label depends on the subscribed state, which was just copied from inCircle.
            val circleText = if (!handler.subscribed) 2131953913 else 2131953916
            circleButton?.setText(circleText)
            messageButton?.setText(2131953950)
        } else {
            menuRoot?.visibility = View.GONE
        }
    }

    /**
     * Binds the loaded item to the whole layout and must run after saveResponseInitToolbar has set
     * entityItem. It returns early if the fragment is being removed, calls the other section
     * builders near its end and finishes with a scroll to the top.
     */
    fun bindWorkData() {
        if (isRemoving) {
            return
        }
        if (isAdded) {
            val pager = binding?.imagesPager
            if (pager != null) {
                // Pager URLs follow the iteration order of entityItem.images. imageUrls is filled
                // below in the same order, so a pager position points at the matching photo-viewer
                // picture.
                val pagerUrls = entityItem!!.images.values.map { it.fullImgUrl }
                pager.adapter = WorkPageFragmentAdapter(pagerUrls, imageWidth, imageHeight) { position: Int ->
                    openPhotoViewer(position, imageUrls)
                }
                val size = entityItem!!.images.values.map { it.fullImgUrl }.size
                val indicator = binding?.pagerIndicator
                if (indicator != null) {
                    // The indicator gets its page count from the same images map as the adapter.
                    val attacher = ViewPager2Attacher()
                    attacher.pageCount = size
                    attacher.onPageChanged = { }
                    indicator.attachToPager(pager, attacher)
                }
            }
        }
        for (image in entityItem!!.images.values) {
            imageUrls.add(image.fullImgUrl)
        }
        if (binding?.titleText != null) {
            binding!!.titleText.text =
                if (entityItem!!.title == null) "" else Html.fromHtml(entityItem!!.title)
        }
        // The type flags are derived here, so isExample, isDigital and isWaitingResult stay false
        // until the first bind.
        val type = ItemType.fromKey(entityItem!!.itemType)
        isExample = type == ItemType.EXAMPLE
        isDigital = type == ItemType.DIGITAL
        isWaitingResult = entityItem?.isItemPurchased.toString() == "true"
        // Master mode labels the action button early; the non-digital path further down calls
        // setBuyButton again with the price.
        if (isMasterMode) {
            setBuyButton("")
        }
        if (entityItem?.isSellOnline == true) {
            binding?.buttonsPanel?.itemTypeText?.visibility = View.GONE
        }
        // Tapping the article number copies it to the clipboard and shows a toast. The text is
        // captured once, so it is the item id at bind time.
        val itemIdText = entityItem?.itemId.toString()
        binding?.buttonsPanel?.itemIdText?.text = itemIdText
        binding?.buttonsPanel?.itemIdText?.setOnClickListener {
            analytics.sendYandexMetric(AppmetricaEventType.COPY_ARTICLE_CLICK_ITEM_VIEW)
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("Article", itemIdText))
            ToastUtils.showDefault(ToastUtils.instance, requireContext(), getString(2131951816), 14)
        }

        // Physical works show the type label, materials and size. Digital ones hide type,
        // materials, price message, payment and both shipping blocks, and show the file type in
        // the size slot. Materials ["wool", "silk"] read "<caption>: wool, silk".
        if (type != ItemType.DIGITAL) {
            binding?.buttonsPanel?.itemTypeText?.let {
                it.text = it.context?.getString(type.labelResId)
            }
            val materialsText = binding?.buttonsPanel?.materialsText
            val materialsCaption = getString(2131952839)
            val sizeCaption = getString(2131953536)
            if (materialsText != null) {
                val materials = entityItem!!.materials!!
                materialsText.setFormattedText("$materialsCaption: " + materials.joinToString(", "), false)
            }
            materialsText?.post { }
            if (entityItem?.size == "") {
                binding?.buttonsPanel?.sizeText?.visibility = View.GONE
            } else {
                binding?.buttonsPanel?.sizeText?.let {
                    it.visibility = View.VISIBLE
                    it.text = "$sizeCaption: " + entityItem?.size
                }
            }
        } else {
            binding?.buttonsPanel?.materialsText?.visibility = View.GONE
            binding?.buttonsPanel?.itemTypeText?.visibility = View.GONE
            binding?.buttonsPanel?.priceMessageText?.visibility = View.GONE
            binding?.payMethodsBlock?.visibility = View.GONE
            binding?.shippingOldBlock?.visibility = View.GONE
            binding?.shippingNewBlock?.deliveryBlockExpandable?.visibility = View.GONE
            binding?.buttonsPanel?.sizeText?.let {
                it.text = getString(2131952494) + " " + entityItem!!.fileType
            }
        }

        // For examples, a digital purchase shows a fixed label in place of the price, and
        // otherwise both prices are hidden. Other works show the server's formatted price.
        if (type == ItemType.EXAMPLE) {
            if (isDigitalPurchase) {
                binding?.buttonsPanel?.priceText?.setText(2131953915)
            } else {
                binding?.buttonsPanel?.priceText?.visibility = View.GONE
                binding?.buttonsPanel?.oldPriceText?.visibility = View.GONE
            }
        } else {
            binding?.buttonsPanel?.priceText?.let { it.text = entityItem!!.price }
        }

        // priceMessage must be non-null; an empty one hides its view.
        val priceMessage = entityItem!!.priceMessage!!
        if (priceMessage.length > 0) {
            binding?.buttonsPanel?.priceMessageText?.visibility = View.VISIBLE
            binding?.buttonsPanel?.priceMessageText?.text = priceMessage
        } else {
            binding?.buttonsPanel?.priceMessageText?.visibility = View.GONE
        }

        val statisticsText =
            binding?.buttonsPanel?.inCartStatisticsLayout?.findViewById<TextView>(2131363116)
        val statisticsIcon =
            binding?.buttonsPanel?.inCartStatisticsLayout?.findViewById<ImageView>(2131363117)
        val inCart = entityItem?.itemStatistic?.inCart
        // The statistics row appears only for a non-empty inCart value. The value is parsed to an
        // Int for the plural, with an unparsable value counting as 0. The bold span covers the
        // first occurrence of the bold fragment, or nothing if the fragment is absent.
        if (inCart != null && inCart.length > 0) {
            binding?.buttonsPanel?.inCartStatisticsLayout?.visibility = View.VISIBLE
            statisticsIcon?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), 2131231382))
            val inCartCount = entityItem?.itemStatistic?.inCart?.toIntOrNull() ?: 0
            if (statisticsText != null) {
                val text = getString(
                    2131952609,
                    resources.getQuantityString(2131820553, inCartCount, inCartCount)
                )
                val boldPart = getString(2131952610)
                val spannable = SpannableString(text)
                val start = text.indexOf(boldPart)
                if (start >= 0) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        boldPart.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                statisticsText.text = spannable
            }
        }

        val item = entityItem
        // The buttons panel's buy button, if the layout has one. Examples hide it, the viewer's
        // own work gets it disabled with a greyed style, and a work in the basket gets a label
        // that depends on whether a dimension is stored there.
        val button = findBuyButton()
        val context = context
        if (context != null) {
            if (type == ItemType.EXAMPLE) {
                button?.visibility = View.GONE
            } else if (button != null) {
                button.setText(2131951685)
                inBasket = entityItem!!.isInBasket
                if (entityItem!!.userId == UserPersisted.getUserId()) {
                    button.isEnabled = false
                    button.setBackgroundResource(2131230922)
                    button.setTextColor(context.getColor(2131100589))
                }
                if (inBasket) {
                    if (item?.dimensionInBasket != null) {
                        button.setText(2131953329)
                    } else {
                        button.setText(2131952598)
                    }
                }
            }
        }
        // Its id equals the one in the onClick branch that calls appendToCart.
        findBuyButton()?.setOnClickListener(this)

        // The gift button is handled only for safe-deal, non-digital works that are not in the
        // basket and not the signed-in viewer's own. giftState INVISIBLE hides it, DISABLE shows
        // it disabled, and any other value shows it enabled.
        if (entityItem!!.isSellOnline && type != ItemType.DIGITAL && !inBasket &&
            !(UserPersisted.isAuthorized() && entityItem!!.userId == UserPersisted.getUserId())
        ) {
            val giftView = binding?.buttonsPanel?.root?.findViewById<View>(2131362209)
            val giftButton = giftView as? Button
            val giftState = entityItem?.giftState
            if (giftState != GiftState.INVISIBLE.id) {
                if (giftState != GiftState.DISABLE.id) {
                    giftButton?.visibility = View.VISIBLE
                } else {
                    giftButton?.isEnabled = false
                    giftButton?.visibility = View.VISIBLE
                }
            } else {
                giftButton?.visibility = View.GONE
            }
            giftButton?.text = getString(2131952549)
            // Taps reach the gift branch of onClick, which checks sign-in and the chosen dimension
            // before opening the cart step.
            giftButton?.setOnClickListener(this)
        }

        val oldPriceText = binding!!.buttonsPanel.oldPriceText
        val oldPrice = entityItem?.oldPrice
        // A non-empty old price is shown struck through; with no old price, the view keeps its
        // layout visibility.
        if (oldPrice != null && oldPrice.length > 0) {
            binding?.buttonsPanel?.oldPriceText?.text = oldPrice
            binding?.buttonsPanel?.oldPriceText?.visibility = View.VISIBLE
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The size picker needs both a dimensions list and size table data. When the basket
        // already holds a dimension, it is preselected, so the button label and appendToCart
        // compare against it.
        if (item != null && !item.dimensions.isNullOrEmpty() && !item.dimensionTableData.isNullOrEmpty()) {
            binding!!.buttonsPanel.dimensionLayout.visibility = View.VISIBLE
            binding!!.buttonsPanel.dimensionTableButton.visibility = View.VISIBLE
            val dimensionText = binding!!.buttonsPanel.dimensionSelectText
            if (item.dimensionInBasket != null) {
                binding!!.buttonsPanel.dimensionSelectText.text = item.dimensionInBasket!!.vendorCodeTitle
                dimensionId = item.dimensionInBasket!!.id
                dimensionChecked = true
            } else {
                dimensionText.text = getString(2131953449)
            }
            dimensionText.setOnClickListener { openDimensionBottomDialogFragment { } }
            val tableButton = binding!!.buttonsPanel.dimensionTableButton
            tableButton.setOnClickListener {
                val table = DimensionTableFragment()
                table.dimensions = item.dimensionTableData
                NavigationEvent.navigateTo(table)
            }
        } else {
            binding!!.buttonsPanel.dimensionLayout.visibility = View.GONE
            binding!!.buttonsPanel.dimensionTableButton.visibility = View.GONE
        }
        binding!!.buttonsPanel.root.visibility = View.VISIBLE

        // Digital works hide the panel button. Bought works show the download button. Others get a
        // buy button, disabled on the viewer's own work, that opens checkout with the work's data
        // and uses 0 or "" for null fields.
        if (type == ItemType.DIGITAL) {
            button?.visibility = View.GONE
            if (item != null && item.isItemPurchased) {
                showDownloadButton()
            } else {
                if (isAdded) {
                    binding!!.buyButtonLayout.visibility = View.VISIBLE
                    binding?.actionButton?.visibility = View.VISIBLE
                }
                if (isAdded) {
                    val buttonContext = getContext()
                    if (buttonContext != null) {
                        binding!!.buyButtonLayout.visibility = View.VISIBLE
                        binding?.actionButton?.visibility = View.VISIBLE
                        binding?.actionButton?.isEnabled = entityItem!!.userId != UserPersisted.getUserId()
                        binding?.actionButton?.text = buttonContext.getString(2131951944)
                        // the digital work's buy button opens its checkout
                        binding?.actionButton?.setOnClickListener {
                            val work = entityItem!!
                            mainActivity?.openFragmentForce(ru.zentevia.presentation.fragment.digital_goods.view.CheckoutDigitalPurchaseFragment.newInstance(work.timeShow ?: 0L, work.userId.toLong(),
                                work.itemId, work.userName ?: "", work.title ?: "", work.userAddress ?: "", work.price, work.fileType, previewImageUrl, work.sourcePrice ?: 0f))
                        }
                    }
                }
            }
        } else {
            // For non-digital works the price must be non-null; setBuyButton then labels the
            // action button.
            if (!isExample) {
                button?.visibility = View.GONE
                setBuyButton(item!!.price!!)
            } else if (isExample) {
                setBuyButton(item!!.price!!)
            } else if (isAdded) {
                binding!!.buyButtonLayout.visibility = View.GONE
                binding!!.actionButton.visibility = View.GONE
            }
        }

        // The badge container is hidden only when both of its badges are GONE, so it does not show
        // empty.
        if (binding!!.buttonsPanel.safeDealBadge.visibility == View.GONE &&
            binding!!.buttonsPanel.bonusBadge.visibility == View.GONE
        ) {
            binding!!.buttonsPanel.badgesContainer.visibility = View.GONE
        }

        // The description is set only while attached, through formatHtml, and description must be
        // non-null.
        val descriptionText = binding!!.descriptionText
        descriptionText.setExpandableTextListener { }
        binding!!.descriptionBlock.visibilityChangedListener = ValueFunction { null }
        if (isAdded) {
            descriptionText.setFormattedText(formatHtml(entityItem!!.description!!), true)
            descriptionText.post { }
        }

        val loyaltyLayout = binding!!.loyaltyDiscountLayout
        val loyaltyText = binding!!.loyaltyDiscountText
        val loyaltyDiscount = entityItem!!.loyaltyDiscount
        // The loyalty discount text is HTML; the block is hidden when the item has none.
        if (loyaltyDiscount != null) {
            loyaltyLayout.visibility = View.VISIBLE
            val text = loyaltyDiscount.text ?: ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                loyaltyText.setText(Html.fromHtml(text, 0), TextView.BufferType.SPANNABLE)
            } else {
                loyaltyText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE)
            }
        } else {
            loyaltyLayout.visibility = View.GONE
        }

        updatePromoBlock()

        // Parent sections form a breadcrumb, e.g. ["Home", "Decor"] gives "Home > Decor".
        binding!!.sectionsText.text = TextUtils.join(" > ", entityItem!!.parentSections)

        val dateReadyLayout = binding!!.dateReadyLayout
        val dateReadyText = binding!!.dateReadyText
        if (isAdded) {
            // The ready date applies only to items whose type key equals WorkType.ORDER's string.
            // For other types the layout keeps its default visibility.
            if (entityItem != null && entityItem?.itemType == WorkType.ORDER.toString()) {
                if (!TextUtils.isEmpty(entityItem!!.dateReady)) {
                    dateReadyText.text = formatHtml(entityItem!!.dateReady!!)
                    dateReadyLayout.visibility = View.VISIBLE
                } else {
                    dateReadyLayout.visibility = View.GONE
                }
            }
        }

        binding?.recommendationBlock?.expandableBlockListener = RecommendationBlockListener(this)
        binding?.recommendationBlock?.visibilityChangedListener = ValueFunction { null }
        // Shown only while attached and when the recomendations string is non-empty.
        binding?.recommendationBlock?.visibility =
            if (isAdded && (entityItem?.recomendations ?: "").length != 0) View.VISIBLE else View.GONE

        // updateReviews below reads isExample, so these calls must stay after the type step above.
        createShippingOldBlock()
        createShippingNewBlock()
        createPayMethods()
        updateSellerInfo()
        updateLegalInfo()
        updateItemsCount()
        updateBonusBadges()
        setBonusesText(entityItem?.bonusBadgeData?.textCanBePaidWithBonuses)
        updateNoticeBlock()
        binding!!.allWorksButton.setOnClickListener {
            mainActivity?.addFragment(MasterFragmentFactory.createFragment(buildRecommendationArgs()))
        }
        createPersonalRecommendationBlock()
        // Related products arrive later through relatedProductsFlow, collected in
        // initViewModelListeners, which hands them to onRecommendationLoaded.
        entityItem?.let { viewModel.getRelatedProducts(it.itemId) }
        updateReviews { }

        val videoLink = entityItem?.videoLink
        // A null link leaves the video button untouched, and an empty one hides it. The bottom
        // padding is 28 dp when actionFinishDate is 0 and 36 dp otherwise.
        if (videoLink != null) {
            if (videoLink.length > 0) {
                binding?.videoButton?.let {
                    val bottom = if (entityItem?.actionFinishDate == 0L) {
                        DimensionUtils.dpToPx(28)
                    } else {
                        DimensionUtils.dpToPx(36)
                    }
                    it.setPadding(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(16), bottom)
                }
                binding?.videoButton?.visibility = View.VISIBLE
                binding?.videoButton?.setOnClickListener {
                    analytics.sendYandexMetric(AppmetricaEventType.ITEM_VIEW_VIDEO_CLICK)
                    val videoFragment = VideoPlayerFragment()
                    videoFragment.arguments = Bundle().apply { putString("video_url", videoLink) }
                    mainActivity?.addFragment(videoFragment)
                }
            } else {
                binding?.videoButton?.visibility = View.GONE
            }
        }

        updateRatingBlock()

        // Builds the safe deal list: a status row for non-digital works, then the fixed safe deal
        // row, then optional guaranteed delivery and gift box rows.
        if (entityItem?.isSellOnline == true) {
            val safeDealList = rootRelative?.findViewById<RecyclerView>(2131364714)
            if (safeDealList != null) {
                safeDealList.layoutManager = LinearLayoutManager(mainActivity)
                val elements = ArrayList<SafeDealElement>()
                if (ItemType.DIGITAL != ItemType.fromKey(entityItem?.itemType)) {
                    val status = entityItem?.textStatusItem.toString()
                    // Order works get no quantity text. Others get it formatted with
                    // objectQuantity, where null or 0 becomes "", so 4 fills the string with "4".
                    val quantityText = if (ItemType.ORDER == ItemType.fromKey(entityItem?.itemType)) {
                        null
                    } else {
                        val quantity = if (entityItem?.objectQuantity == null || entityItem != null &&
                            entityItem!!.objectQuantity == 0
                        ) {
                            ""
                        } else {
                            entityItem?.objectQuantity.toString()
                        }
                        safeDealList.context.getString(2131953939, quantity)
                    }
                    elements.add(SafeDealElement(status, null, 2131231280, "", quantityText) { })
                }
                val safeDealTitle = safeDealList.context.getString(2131953937)
                val safeDealText = safeDealList.context.getString(2131953936)
                elements.add(SafeDealElement(safeDealTitle, safeDealText, 2131231145, "", null) { })
                if (entityItem?.guaranteedDelivery != null) {
                    val title = entityItem?.guaranteedDelivery?.title ?: ""
                    val text = entityItem?.guaranteedDelivery?.text
                    val icon = entityItem?.guaranteedDelivery?.icon
                    elements.add(SafeDealElement(title, text, 2131231217, icon, "") { })
                }
                if (entityItem?.presentBoxSection != null) {
                    val title = entityItem?.presentBoxSection?.title ?: ""
                    val subtitle = entityItem?.presentBoxSection?.subtitle ?: ""
                    val icon = entityItem?.presentBoxSection?.icon ?: ""
                    elements.add(SafeDealElement(title, subtitle, 0, icon, "") { })
                }
                safeDealList.adapter = SafeDealAdapter(elements)
                safeDealList.isNestedScrollingEnabled = false
            }
        }

        val discountsList = rootRelative?.findViewById<RecyclerView>(2131364709)
        if (discountsList != null) {
            // Discounts appear only for a non-empty masterDiscounts list; otherwise their header
            // keeps its layout visibility.
            if (entityItem?.masterDiscounts != null) {
                if (entityItem!!.masterDiscounts!!.size > 0) {
                    rootRelative?.findViewById<View>(2131362681)?.visibility = View.VISIBLE
                    discountsList.layoutManager = LinearLayoutManager(mainActivity)
                    discountsList.adapter = DiscountsBlockAdapter(Objects.requireNonNull(entityItem!!.masterDiscounts))
                }
            }
        }
        // Posted, so the scroll happens after the new content is laid out.
        scrollToTop()
    }

    /**
     * Lists payment methods for physical works outside a digital purchase, one method per line
     * with its caption, if any, on the next line. Text is appended, not replaced. [Card with
     * caption "Visa", Cash] gives "Card\nVisa\nCash", with no newline after the last method.
     */
    fun createPayMethods() {
        val block = binding!!.payMethodsBlock
        block.expandableBlockListener = PayMethodsListener(this)
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.fromKey(entityItem!!.itemType) && !isDigitalPurchase) {
                val payMethods = entityItem!!.payMethods!!
                val content = binding!!.payMethodsContent
                val payMethodsText = content.findViewById<View>(2131363605) as TextView
                var i = 0
                for (method in payMethods) {
                    val caption = method.caption ?: ""
                    if (caption.length == 0) {
                        payMethodsText.append(method.name)
                        if (i != payMethods.size - 1) {
                            payMethodsText.append("\n")
                        }
                    } else {
                        payMethodsText.append(method.name + "\n" + caption)
                        if (i != payMethods.size - 1) {
                            payMethodsText.append("\n")
                        }
                    }
                    i++
                }
                payMethodsText.setTextIsSelectable(true)
                block.visibility = View.VISIBLE
                return
            }
            block.visibility = View.GONE
        }
    }

    fun getToolbarTitle(context: Context): String {
        return ""
    }

    /**
     * Replaces the recommendation area with a fresh PersonalRecommendationView and launches the
     * overload taking that view on Dispatchers.IO. With no context, the area is hidden.
     */
    fun createPersonalRecommendationBlock() {
        val context = context
        if (context == null) {
            binding!!.recommendationsLayout.visibility = View.GONE
            return
        }
        binding!!.recommendationsLayout.removeAllViews()
        binding!!.recommendationsLayout.visibility = View.VISIBLE
        val args = Bundle()
        args.putString("from_screen", "item_screen")
        args.putString("from_block", "buy_with_item")
        val recommendationView = PersonalRecommendationView(requireContext(), true, args)
        binding!!.recommendationsLayout.addView(recommendationView)
        lifecycleScope.launch(Dispatchers.IO) { createPersonalRecommendationBlock(recommendationView) }
    }

    /**
     * The new-style delivery block is used only for physical works with no old-style shipping,
     * outside a digital purchase. An empty shippingNew still shows the block, with the no-delivery
     * text.
     */
    fun createShippingNewBlock() {
        binding?.shippingNewBlock?.deliveryBlockExpandable?.expandableBlockListener = ShippingNewBlockListener(this)
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.fromKey(entityItem!!.itemType)) {
                if (entityItem!!.shippingOld.isEmpty() && !isDigitalPurchase) {
                    if (entityItem!!.shippingNew.isEmpty()) {
                        binding!!.shippingNewBlock.noDeliveryText.visibility = View.VISIBLE
                    }
                    val item = entityItem!!
                    val shippingNew = item.shippingNew
                    val shippingNewList: RecyclerView = binding!!.shippingNewBlock.deliveryList
                    val list = ArrayList<DeliveryEntity>()
                    // Each shipping group contributes a header row followed by one row per method.
                    // A method's price and name must be non-null.
                    for (shippingNewItem in shippingNew!!) {
                        list.add(
                            DeliveryEntity(
                                title = Objects.requireNonNull(shippingNewItem.name),
                                isHeader = true,
                            )
                        )
                        for (shippingMethods in shippingNewItem.methods!!) {
                            val id = shippingMethods.id
                            val deliveryIcon: DeliveryIcon = DeliveryIcon.getIconById(id)
                            list.add(
                                DeliveryEntity(
                                    deliveryIcon,
                                    deliveryIcon.heightImage,
                                    shippingMethods.imageUrl ?: "",
                                    shippingMethods.price!!,
                                    shippingMethods.name!!,
                                    shippingMethods.badgeColor,
                                    shippingMethods.deliveryEntityHelp
                                )
                            )
                        }
                    }
                    shippingNewList.adapter = DeliveryAdapter(list, WeakReference(requireContext()))
                    shippingNewList.layoutManager = LinearLayoutManager(requireContext())

                    val returnBlock = binding!!.shippingNewBlock.returnBlock
                    val returnText = binding!!.shippingNewBlock.returnText
                    val conditionsText = item.conditionsOfReturn
                    // Return conditions are HTML and are shown only when non-empty.
                    if (conditionsText != null && conditionsText.length > 0) {
                        returnBlock.visibility = View.VISIBLE
                        returnText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(conditionsText, 0)
                        } else {
                            Html.fromHtml(conditionsText)
                        }
                    } else {
                        returnBlock.visibility = View.GONE
                    }
                    binding!!.shippingNewBlock.deliveryBlockExpandable.visibility = View.VISIBLE
                    return
                }
            }
            binding!!.shippingNewBlock.deliveryBlockExpandable.visibility = View.GONE
        }
    }

    fun getLastSelectedSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    /**
     * Shows the old-style shipping block for physical works that have old-style shipping, outside
     * a digital purchase. This is the opposite of the shippingOld test in createShippingNewBlock,
     * so at most one of the two blocks appears.
     */
    fun createShippingOldBlock() {
        val block = binding?.shippingOldBlock
        block?.expandableBlockListener = ShippingOldBlockListener(this)
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.fromKey(entityItem!!.itemType) &&
                !entityItem!!.shippingOld.isEmpty() && !isDigitalPurchase
            ) {
                block?.visibility = View.VISIBLE
                return
            }
            block?.visibility = View.GONE
        }
    }

    /**
     * Returns the panel's buy button only if a view with that id exists and is a Button.
     */
    fun findBuyButton(): Button? {
        val view = binding!!.buttonsPanel.root.findViewById<View>(2131361917)
        return if (view is Button) {
            view
        } else null
    }

    fun onToolbarNavigationClick() {}

    /**
     * True when the arguments carry FROM_SALE_FRAGMENT; setBuyButton then enables the action
     * button and gives it the master-mode label.
     */
    val isMasterMode: Boolean
        get() = arguments != null && requireArguments().getBoolean(FROM_SALE_FRAGMENT, false)

    fun isBackButtonVisible(): Boolean {
        return true
    }

    /**
     * URL of the image used for previewing
     */
    val previewImageUrl: String
        get() {
            // Prefers the image under key 0, then key 1, else "". Images keyed {1, 2} give key 1's
            // small URL, and a map without 0 or 1 gives "". entityItem must already be loaded.
            val images = entityItem!!.images!!
            if (!images.isEmpty()) {
                if (entityItem!!.images.containsKey(0)) {
                    return entityItem!!.images[0]!!.smallImgUrl!!
                }
                if (entityItem!!.images.containsKey(1)) {
                    return entityItem!!.images[1]!!.smallImgUrl!!
                }
            }
            return ""
        }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    fun getWorkIdArg(): Long {
        // Returns the larger of work_id and the item_id value converted by ConvertUtils.toLong.
        // With work_id 0 and item_id 123, the result is 123.
        val workNumber = requireArguments().getLong("work_id", 0L)
        val workNumberFromNotification = ConvertUtils.toLong(requireArguments().get("item_id"))
        if (workNumber < workNumberFromNotification) {
            return workNumberFromNotification
        }
        return workNumber
    }

    /**
     * Runs after onViewCreated. It builds the placeholder, the cart and menu handlers, the pager
     * image size and the links helper, then starts the first request, whose response path uses all
     * of them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val resources = resources
        val options = BitmapFactory.Options()
        // inScaled false keeps the bitmap at its stored pixel size instead of scaling it to the
        // screen density.
        options.inScaled = false
        val bitmap = BitmapFactory.decodeResource(resources, 2131231514, options)
        placeholderDrawable = BitmapDrawable(resources, bitmap)
        PhotoUtils.createPlaceholderDrawable(getResources())
        cartHandler = CartHandler(requireContext()) { }
        workPageMenuHandler = object : WorkMenuHandler(this) {
            override fun onFavoriteChanged(inFavorites: Boolean) = notifyFavoriteChanged(inFavorites)
        }
        // Pager image size depends on the screen width scaled down to at most xhdpi density
        val widthPixels = displayMetrics.widthPixels
        val densityDpi = displayMetrics.densityDpi
        // The density is clamped at 320 dpi. For a 1080 px wide screen at 480 dpi: 480 clamps to
        // 320, 320/160 = 2.0, 1080/2 = 540, then ×1.5 gives 810 px. At 240 dpi the result is
        // 1080/1.5 × 1.5 = 1080.
        imageWidth = ((widthPixels / ((if (densityDpi > 320) 320 else densityDpi) / 160.0f)).toInt() * 1.5f).toInt()
        imageHeight = imageWidth
        workPageMasterMenu = WorkPageMasterMenuCallback(this, requireView())
        linksSpan = LinksSpan()
        performRequest(false)
        // These handlers do nothing; the subscriptions are released when onDestroy disposes
        // mainSession.
        mainSession.subscribeMessage("blitz_purchase_completed") { }
        mainSession.subscribeMessage(UPDATE_IN_CIRCLE_BUTTON) { }
        mainSession.subscribeMessage("FAVORITE_ICON_CHANGED") { }
        mainSession.subscribeMessage("need_update_work_list") { }
        mainSession.subscribeMessage("last_seen_image") { }
        mainSession.subscribeMessage("need_update_buy_button") { }
    }

    /**
     * Dispatches clicks by view id. Two ids open the master's shop, one opens the work's feedback
     * screen, the buy and gift buttons run their flows, and one opens the master's feedback list.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == 2131363714) {
            analytics.sendYandexMetric(AppmetricaEventType.SHOP_CLICK_ITEAM_VIEW)
            val bundle = buildRecommendationArgs()
            mainActivity?.addFragment(MasterFragmentFactory.createFragment(bundle))
        } else if (id == 2131363567) {
            analytics.sendYandexMetric(AppmetricaEventType.SHOP_CLICK_ITEAM_VIEW)
            val bundle = buildRecommendationArgs()
            mainActivity?.addFragment(MasterFragmentFactory.createFragment(bundle))
            // This branch sends a second event after the navigation, in addition to the shop event
            // shared with the branch above.
            analytics.sendYandexMetric(AppmetricaEventType.SHOP_OTHER_ITEM_BLOCK_CLICK)
        } else if (id == 2131363560) {
            analytics.sendYandexMetric(AppmetricaEventType.REVIEW_ITEAM_CLICK_ITEAM_VIEW)
            // Bundle for the work's feedback screen. timeShow and sourcePrice must be non-null
            // here, and the sale-screen flag is read with WorksFragment's key.
            val bundleBuyer = Bundle()
            bundleBuyer.putLong("feedback_work_id", getWorkIdArg())
            bundleBuyer.putBoolean("in_basket", inBasket)
            bundleBuyer.putBoolean("is_example", isExample)
            val inSaleScreen = arguments != null &&
                requireArguments().getBoolean(WorksFragment.isSaleScreenKey, false)
            bundleBuyer.putBoolean("in_sale_screen", inSaleScreen)
            bundleBuyer.putBoolean("in_favorite", inFavorite)
            bundleBuyer.putBoolean("safe_deal", entityItem!!.isSellOnline)
            bundleBuyer.putString(OrderFragment.titleKey, entityItem!!.title)
            bundleBuyer.putString(OrderFragment.userNameKey, entityItem!!.userName)
            bundleBuyer.putString(OrderFragment.pictureUrlKey, entityItem!!.userAvatar)
            bundleBuyer.putString(OrderFragment.userAddressKey, entityItem!!.userAddress)
            bundleBuyer.putLong(OrderFragment.workIdKey, entityItem!!.itemId)
            bundleBuyer.putLong(OrderFragment.masterIdKey, entityItem!!.userId)
            bundleBuyer.putLong(OrderFragment.timeShowKey, entityItem!!.timeShow!!.toLong())
            bundleBuyer.putFloat(OrderFragment.priceKey, entityItem!!.sourcePrice!!.toFloat())
            bundleBuyer.putString(OrderFragment.priceStringKey, entityItem!!.price)
            bundleBuyer.putString(OrderFragment.fileTypeKey, entityItem!!.fileType)
            bundleBuyer.putString("item_photo", previewImageUrl)
            bundleBuyer.putBoolean("is_digital", isDigital)
            bundleBuyer.putBoolean("digital_purchased", isWaitingResult)
            mainActivity?.let {
                val fragment = FeedbackWorkFragment()
                fragment.arguments = bundleBuyer
                it.addFragment(fragment)
            }
        } else if (id == 2131361917) {
            appendToCart()
        } else if (id == 2131362209) {
            if (!UserPersisted.isAuthorized()) {
                mainActivity?.addFragment(SelectAuthVariantFragment.newInstance())
            } else {
                // A gift without a picked dimension opens the picker first, unless the work has no
                // dimensions or no size table.
                if (!dimensionChecked) {
                    val dimensions = entityItem?.dimensions
                    if (!dimensions.isNullOrEmpty() && !entityItem?.dimensionTableData.isNullOrEmpty()) {
                        openDimensionBottomDialogFragment { }
                        return
                    }
                }
                // The event is posted before the basket check, so it goes out for works already in
                // the basket too. Those open the basket; others open the gift cart step with
                // is_blitz and is_gift set.
                RxBus.postEvent(requireArguments().getLong("work_id"), "work_appended")
                if (inBasket) {
                    mainActivity!!.addFragment(FirstStepBasketFragment())
                    return
                }
                val bundle = buildRecommendationArgs()
                bundle.putLong("work_id", getWorkIdArg())
                bundle.putBoolean("is_blitz", true)
                bundle.putBoolean("is_gift", true)
                analytics.sendYandexMetric(AppmetricaEventType.BLITZ_MOVE_TO_FIRST_STEP_CLICK)
                mainActivity?.addFragment(CartFirstStepFragment.newInstance(bundle))
            }
        } else if (id == 2131363559) {
            // Opens the master's feedback list for workId, which holds the master's user id.
            analytics.sendYandexMetric(AppmetricaEventType.REVIEW_MASTER_CLICK_ITEAM_VIEW)
            val bundle = Bundle()
            bundle.putBoolean("from_work_page", true)
            bundle.putLong("user_id", workId)
            mainActivity?.let {
                val fragment = FeedbackFragment()
                fragment.arguments = bundle
                it.addFragment(fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Without arguments, pageNumber stays 0.
        if (arguments != null) {
            pageNumber = requireArguments().getInt(INITIAL_SELECTED_ITEM, 0)
        }
    }

    /**
     * Runs again each time invalidateOptionsMenu is called, including after each response. The
     * favorite item is first hidden on the viewer's own work, then both items are made visible, or
     * hidden after a failed request or in a digital purchase. A pending error dialog may show at
     * the end.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(2131689495, menu)
        val favoriteItem = menu.findItem(2131363384)
        val isOwnWork = entityItem != null && entityItem!!.userId == UserPersisted.getUserId()
        val handler = workPageMenuHandler!!
        handler.favoriteMenuItem = favoriteItem
        if (!isOwnWork) {
            handler.setFavoriteState(inFavorite)
        } else {
            favoriteItem?.isVisible = false
        }
        workPageMenuHandler!!.shareMenuItem = menu.findItem(2131363387)
        // Throws IllegalStateException if cartHandler has not been built yet in onActivityCreated.
        checkNotNull(cartHandler)
        var visible = true
        if (requestError != null || isDigitalPurchase) {
            visible = false
        }
        workPageMenuHandler?.let {
            it.favoriteMenuItem?.isVisible = visible
            it.shareMenuItem?.isVisible = visible
        }
        showErrorIfNeeded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainActivity = activity as MainActivity?
        val binding = FragmentWorkPageBinding.inflate(inflater, container, false)
        this.binding = binding
        rootRelative = binding.rootLayout
        binding.cardView.isDrawingCacheEnabled = false
        // The scroll view is tagged with the work id from getWorkIdArg.
        binding.scrollView.tag = getWorkIdArg()
        val display = requireActivity().windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val params = binding.pagerContainer.layoutParams as LinearLayout.LayoutParams
        // The pager container height equals the screen width, so the pager is square.
        params.height = displayMetrics.widthPixels
        binding.pagerContainer.layoutParams = params
        // viewModel.init runs on the IO dispatcher within lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.init()
        }
        binding.masterInfoLayout.setOnClickListener(this)
        binding.otherWorksLayout.setOnClickListener(this)
        binding.reviewsHeader.setOnClickListener(this)
        binding.masterReviewsButton.setOnClickListener(this)
        // Each scroll change reports the recommendation params to the view model while the item
        // has recommendation data; no throttling happens here.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (entityItem?.recommendationData != null) {
                viewModel.onSimilarItemsOnScreen(entityItem?.recommendationData?.params.orEmpty())
            }
        }
        return rootRelative
    }

    /**
     * Releases what the fragment set up: subscriptions, the cart handler, the bus session, the
     * pending request, the activity-level observer and the countdown. Last, it detaches drawables
     * and bitmaps from the view tree.
     */
    override fun onDestroy() {
        super.onDestroy()
        observerSaved?.dispose()
        cartHandler?.dispose()
        mainSession.dispose()
        CallUtils.cancel(prepareCall)
        val observer = observerFavorite
        if (observer != null) {
            mainActivity?.rxBusSession?.removeObserver(observer)
        }
        binding?.countdownView?.pause()
        val root = rootRelative ?: return
        clearViewTree(root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu taps before the first response are ignored and reported as not handled.
        if (!isRequestDone) return false
        var result = false
        when (item.itemId) {
            2131363387 -> {
                analytics.sendYandexMetric(AppmetricaEventType.SHARE_CLICK_ITEAM_VIEW)
                workPageMenuHandler!!.showShareDialog()
            }
            2131363384 -> {
                val handler = workPageMenuHandler!!
                if (UserPersisted.isAuthorized()) {
                    // Toggles by the handler's work info. Removing leaves result false, adding
                    // sets it true, and a signed-out user is sent to sign-in with result false.
                    // inFavorite follows result, while the method still returns super's value.
                    if (handler.workInfo.inFavorites) {
                        handler.deleteWorkFromFavorite()
                    } else {
                        handler.appendWorkToFavorite()
                        result = true
                    }
                } else {
                    (handler.fragment.activity as MainActivity?)
                        ?.addFragment(SelectAuthVariantFragment.newInstance())
                }
                inFavorite = result
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The countdown is paused while the page is not in the foreground.
        binding!!.countdownView.pause()
    }

    override fun onResume() {
        super.onResume()
        workPageMenuHandler?.updateFavoriteIcon()
        // Resumes only when the countdown has an end time, either as a Unix value or as a string.
        if (binding!!.countdownView.endTimeUnix > 0L || binding!!.countdownView.endTimeString.length > 0) {
            binding!!.countdownView.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes any earlier subscription before adding a new one, since the activity's session
        // can outlive this view.
        observerFavorite?.let { mainActivity?.rxBusSession?.removeObserver(it) }
        observerFavorite = mainActivity?.rxBusSession?.subscribeMessageForResult("ADULT_CONTENT_ACCEPTED_BY_USER") { }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. While active,
        // back opens the article search screen when is_article_search is set, and otherwise resets
        // the activity's navigation.
        mainActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openArticleSearch()
                }
            }
        )
        initViewModelListeners()
    }

    fun initViewModelListeners() {
        // Collected with the view lifecycle; null emissions are skipped.
        viewModel.relatedProductsFlow.collectWithLifecycle(viewLifecycleOwner) { it?.let(::onRecommendationLoaded) }
    }

    fun isFullScreen(): Boolean {
        return false
    }

    val isDigitalPurchase: Boolean
        get() = arguments != null && requireArguments().getLong(PUID, -1L) != -1L

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

    val isPreviewMode: Boolean
        get() = arguments != null && pageNumber == requireArguments().getInt(WORK_PAGE_POSITION, 0)

    /**
     * Opens PhotoViewerActivity on the given list at the given position and records a photo view
     * event.
     */
    fun openPhotoViewer(position: Int, pictures: ArrayList<String>) {
        analytics.sendYandexMetric(AppmetricaEventType.VIEW_PHOTO_ITEAM_VIEW)
        val intent = Intent(mainActivity, PhotoViewerActivity::class.java)
        intent.putStringArrayListExtra("pictures", pictures)
        intent.putExtra("position", position)
        mainActivity?.startActivity(intent)
    }

    fun onToolbarUpdated(): Unit? {
        return Unit
    }

    fun notifyFavoriteChanged(added: Boolean) {
        // The event carries the work_id argument, not the master id kept in workId.
        val workId = requireArguments().getLong("work_id")
        if (added) {
            RxBus.postEvent(workId, "work_appended_favorite")
            return
        }
        RxBus.postEvent(workId, "work_removed_favorite")
    }

    fun scrollToTop() {
        if (binding?.scrollView != null) {
            // Posted so the scroll runs after pending layout.
            binding!!.scrollView.post { binding!!.scrollView.fullScroll(View.FOCUS_UP) }
        }
    }

    fun onBottomNavReselected() {}

    /**
     * Opens one size sheet at a time, with rows checked to match dimensionId. A pick stores its
     * id, sets dimensionChecked, updates the label and then calls onSelected. dimensions and
     * dimensionTableData must be non-null.
     */
    fun openDimensionBottomDialogFragment(onSelected: () -> Unit) {
        if (isDimensionDialogOpened) {
            return
        }
        isDimensionDialogOpened = true
        val fragment = DimensionBottomSheetDialogFragment()
        val dimensions = entityItem?.dimensions!!
        fragment.dimensions = dimensions
        val adapter = DimensionsSelectAdapter(dimensions)
        fragment.dimensionsAdapter = adapter
        val selectedId = dimensionId
        adapter.items?.forEach { data ->
            data.isChecked = data.id == selectedId
        }
        fragment.tableData = ArrayList(entityItem?.dimensionTableData!!)
        // the size label shows the chosen size, as it shows the one in the cart
        fragment.dimensionsListener = DimensionSelectCallback({ dimensionId = it.id; dimensionChecked = true
            binding?.buttonsPanel?.dimensionSelectText?.text = it.vendorCodeTitle; onSelected() }, this)
        NavigationEvent.showDialog(fragment)
    }

    /**
     * Loads the item. It may report an ads click, hides the content, builds the URL and query from
     * the arguments, and starts a request whose listener binds the result or records the error.
     */
    fun performRequest(isRefresh: Boolean) {
        isDataLoaded = false
        // Ads click is reported not more often than once in 31 seconds
        if (arguments != null && requireArguments().getBoolean(IS_ADS, false) &&
            System.currentTimeMillis() - timeStart > 31000L
        ) {
            // The click link gets the zone id appended. Success stores the time for the 31-second
            // throttle and errors are ignored, so a failed report is retried on the next request.
            val clickLink = if (arguments == null) null else requireArguments().getString(CLICK_LINK)
            val zoneId = if (arguments != null) requireArguments().getLong(ZONE_ID, 0L) else 0L
            CasService.getSslInstance(requireContext()).customRequest(clickLink + "&zone_id=" + zoneId)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ timeStart = System.currentTimeMillis() }, { })
            lifecycleScope.launch { }
        }
        binding!!.scrollView.visibility = View.GONE
        val bundle = ServerApiBundle.createRequestBundle()
        var url: String? = null
        if (arguments != null) {
            // A custom request path is joined to the base API path with one leading slash removed,
            // so "/item/x" and "item/x" give the same URL. That path also sends item_id and
            // for_edit false.
            url = requireArguments().getString(CUSTOM_WORK_REQUEST)
            if (url != null) {
                val baseUrl = "https://www.shop.example" + "/api/"
                if (url.startsWith("/")) {
                    url = Regex("/").replaceFirst(url, "")
                }
                url = baseUrl + url
                bundle.putLong("item_id", getWorkIdArg())
                bundle.putBoolean("for_edit", false)
            }
            val puid = requireArguments().getLong(PUID, -1L)
            if (puid != -1L) {
                bundle.putLong("c2c_pr_id", puid)
            }
            // called_from and recommendations_params are forwarded only when non-empty.
            val calledFrom = requireArguments().getString("called_from", "")
            if (calledFrom.length > 0) {
                bundle.putString("called_from", calledFrom)
            }
            val recommendationsParams = requireArguments().getString("recommendations_params", "")
            if (recommendationsParams.length > 0) {
                bundle.putString("recommendations_params", recommendationsParams)
            }
        }
        if (url == null) {
            url = "https://www.shop.example" + "/mobileapi/2.0/" + "item/getItem"
            bundle.putLong("object_id", getWorkIdArg())
        }
        // Guarantees object_id on every path; for a custom path the query then carries both
        // item_id and object_id with the same id.
        if (bundle.getLong("object_id", 0L) == 0L) {
            bundle.putLong("object_id", getWorkIdArg())
        }
        val params = StringUtils.buildQueryString(bundle)
        // Built with the fragment, so an answer that lands after the page is closed (cancel stops neither a read under
        // way nor an answer already posted) is dropped by the listener's isAdded checks.
        val listener = object : OnServerApiResponseListener<EntityItemsData>(this@WorkPageFragment) {
            // On success the stored error is cleared, the response is saved and the page is bound,
            // in that order, because bindWorkData reads the entityItem that
            // saveResponseInitToolbar sets.
            override fun onResponse(response: EntityItemsData, type: ResponseType) {
                requestError = null
                saveResponseInitToolbar(response, type)
                bindWorkData()
            }

            // On failure the error and message are stored for showErrorIfNeeded and
            // onCreateOptionsMenu.
            override fun onError(error: server.ServerApiException, message: String?) {
                requestError = ServerApiRequest.RequestError(error)
                errorMessage = message
                showErrorIfNeeded()
            }
        }.setShowNoConnectionDialog(true)
        onServerListener = listener
        onServerListener?.onGetRequestUrlCallback(url, params)
        // The listener, not this fragment, receives the result; the returned call is kept so
        // onDestroy can cancel it.
        prepareCall = ServerApi.request(url, params, 0L, Bundle(), onServerListener, true)
    }

    fun isToolbarVisible(): Boolean {
        return true
    }

    /**
     * With is_article_search set, opens a new WorksAfterSearchFragment; otherwise asks
     * MainActivity to reset navigation.
     */
    fun openArticleSearch() {
        val args = arguments
        if (args != null && args.getBoolean("is_article_search")) {
            val activity = mainActivity
            if (activity != null) {
                val fragment = WorksAfterSearchFragment()
                fragment.arguments = Bundle()
                activity.addFragment(fragment)
            }
        } else {
            mainActivity?.resetNavigation()
        }
    }

    /**
     * Stores the response and prepares state outside the layout. It shows the content, updates the
     * cart count, requests a menu rebuild, sends the view event, sets workId and the favorite
     * state, hands the item to the menu handler and resubscribes to the master's topic.
     */
    fun saveResponseInitToolbar(entityItemsData: EntityItemsData, responseType: ResponseType) {
        binding!!.scrollView.visibility = View.VISIBLE
        val entityNew = entityItemsData.entityNew
        cartHandler?.updateCartCount(entityNew, responseType)
        mainActivity!!.invalidateOptionsMenu()
        entityItem = entityItemsData.entityItemData.entityItem
        val eventType = AppmetricaEventType.VIEW_WORK
        // The argument order must match eventType.additionalJsonParams. Missing counts are sent as 0 and
        // missing stars as 0f.
        val eventParams = String.format(
            eventType.additionalJsonParams,
            entityItem?.isSellOnline,
            entityItem?.itemId,
            requireArguments().getString("from_screen"),
            requireArguments().getString("from_block"),
            entityItem?.masterFbCount ?: 0,
            entityItem?.objectReview?.size ?: 0,
            entityItem?.masterRatingStars ?: 0f
        )
        analytics.sendYandexMetric(eventType.eventName, eventParams)
        entityItem?.let {
            workId = it.userId
        }
        // inFavorites is a number; only 1 counts as in favorites.
        inFavorite = entityItemsData.entityItemData.entityItem.inFavorites == 1
        // The favorite item is hidden when the viewer owns the work.
        workPageMenuHandler!!.favoriteMenuItem?.isVisible =
            UserPersisted.getUserId() != entityItemsData.entityItemData.entityItem.userId
        workPageMenuHandler!!.fillWorkInfo(entityItemsData.entityItemData.entityItem!!)
        isRequestDone = true
        observerSaved?.dispose()
        // The topic is UPDATE_C_ID, a dot and the master's user id, e.g. "<UPDATE_C_ID>.42" for
        // master 42.
        observerSaved = RxBus.subscribe(UPDATE_C_ID + "." + workId, SaveResponseInitToolbarFunction(this))
    }

    /**
     * Turns the action button into the download button for a bought digital work; its tap runs
     * WorkPageCoroutineAction with the download view.
     */
    fun showDownloadButton() {
        binding?.buyButtonLayout?.visibility = View.VISIBLE
        binding?.actionButton?.visibility = View.VISIBLE
        binding?.actionButton?.text = getString(2131952326)
        binding?.actionButton?.let {
            it.background = mainActivity!!.getDrawable(2131230907)
        }
        val downloadView = requireView().findViewById<View>(2131363715)
        binding?.actionButton?.setOnClickListener { WorkPageCoroutineAction(downloadView, this, 0).invoke() }
    }

    /**
     * Argument keys are prefixed with the class's canonical name so they do not clash with other
     * keys in a shared bundle.
     */
    companion object {
        @JvmField
        val IS_ADS: String = WorkPageFragment::class.java.canonicalName + ".IS_ADS"

        @JvmField
        val KEY_SOURCE_ID: String = WorkPageFragment::class.java.canonicalName + ".SOURCE_ID"

        @JvmField
        val CLICK_LINK: String = WorkPageFragment::class.java.canonicalName + ".CLICK_LINK"

        @JvmField
        val ZONE_ID: String = WorkPageFragment::class.java.canonicalName + ".ZONE_ID"

        @JvmField
        val PUID: String = WorkPageFragment::class.java.canonicalName + ".PUID"

        @JvmField
        val CUSTOM_WORK_REQUEST: String = WorkPageFragment::class.java.canonicalName + ".CUSTOM_WORK_REQUEST"

        @JvmField
        val INITIAL_SELECTED_ITEM: String = WorkPageFragment::class.java.canonicalName + ".INITIAL_SELECTED_ITEM"

        @JvmField
        val FROM_DEALS_FRAGMENTS: String = WorkPageFragment::class.java.canonicalName + ".FROM_DEALS_FRAGMENTS"

        @JvmField
        val FROM_SALE_FRAGMENT: String = WorkPageFragment::class.java.canonicalName + ".FROM_SALE_FRAGMENT"

        @JvmField
        val UPDATE_IN_CIRCLE_BUTTON: String = WorkPageFragment::class.java.canonicalName + ".UPDATE_IN_CIRCLE_BUTTON"

        @JvmField
        val WORK_PAGE_POSITION: String = WorkPageFragment::class.java.canonicalName + ".WORK_PAGE_POSITION"

        @JvmField
        val UPDATE_C_ID: String = WorkPageFragment::class.java.canonicalName + ".UPDATE_C_ID"

        // Read by DialogClickListener3: when true in the arguments, its dismiss pops the back stack.
        @JvmField
        val KEY_POP_BACK_STACK: String = WorkPageFragment::class.java.canonicalName + ".KEY_POP_BACK_STACK"

        /**
         * Writes into the caller's bundle and returns a fragment holding it: the work id, position
         * 0, the ads flag and the click link. The ads zone is used when positive; otherwise any
         * zone already in the bundle is kept, or 0.
         */
        @JvmStatic
        fun newInstance(info: IndexingInfo, args: Bundle): WorkPageFragment {
            val fragment = WorkPageFragment()
            args.putLong("work_id", info.itemId)
            args.putInt(WORK_PAGE_POSITION, 0)
            args.putBoolean(IS_ADS, info.isAds)
            args.putString(CLICK_LINK, info.clickLink)
            args.putLong(
                ZONE_ID,
                if (info.adsZone > 0) info.adsZone.toLong() else args.getLong(ZONE_ID)
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * Removes references and destroys all elements of the view tree
         *
         * @param view View for clearing
         */
        @JvmStatic
        fun clearViewTree(view: View?) {
            // Walks the tree depth first. It drops background drawable callbacks, clears ImageView
            // bitmaps and empties each ViewGroup after clearing its children. AdapterView is
            // skipped because its removeAllViews throws UnsupportedOperationException.
            if (view == null) {
                return
            }
            if (view.background != null) {
                view.background.callback = null
            }
            if (view is ImageView) {
                view.setImageBitmap(null)
            }
            if (view is ViewGroup && view !is AdapterView<*>) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    clearViewTree(view.getChildAt(i))
                }
                view.removeAllViews()
            }
        }
    }
}
