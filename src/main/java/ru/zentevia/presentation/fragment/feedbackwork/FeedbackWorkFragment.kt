/*
 * Shows a work's feedback screen and turns its buy and favorite controls into network calls.
 * onCreateView reads the launch arguments into fields and builds a FeedbackWorkUiHandler with a
 * click callback. It then sets the buy button's label and the favorite icon, and creates a
 * FeedbackWorkRequestController that gets the arguments and this fragment as its RequestCallback.
 * A buy click starts a dimension check whose results go to action objects bound to the fragment.
 * handleBuyAction downloads or buys a digital item, adds to the cart, opens the basket or opens an
 * order form, while favorite toggles update the icon before the server answers and roll it back on
 * failure.
 */
package ru.zentevia.presentation.fragment.feedbackwork

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.networking.entities.item.CheckDimensionsForItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkRequestController
import ru.zentevia.presentation.fragment.feedbackwork.handler.FeedbackWorkUiHandler
import ru.zentevia.presentation.fragment.order.OrderFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.AppUiUtils
import unnamed.CommonCoordinator
import unnamed.FeedbackWorkAction
import unnamed.FeedbackWorkFragmentAction
import unnamed.FeedbackWorkUiCallback
import unnamed.RequestCallback
import unnamed.ToolbarHost
import unnamed.toDownloadFiles
import ru.zentevia.common.mapper.toEntityNew

class FeedbackWorkFragment : Fragment(), ToolbarHost, KoinComponent, RequestCallback {

    companion object {}

    /**
     * Koin's inject delegate resolves each of these lazily, so a lookup happens on first use
     * rather than when the fragment is constructed.
     */
    private val downloadLinksUseCase: GetDownloadLinksUseCase by inject()
    private val commonCoordinator: CommonCoordinator by inject()
    private val addToCartUseCase: AddToCartUseCase by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val pushStatistics: PushStatistics by inject()
    private val removeFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject()
    private val addToFavoriteUseCase: AddWorkToFavoriteUseCase by inject()
    private val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by inject()
    private val commonDownloadUtils: CommonDownloadUtils by inject()

    /**
     * Set in onCreateView from the host activity and null before then; the cast throws if the host
     * is a different activity type.
     */
    @JvmField internal var mainActivity: MainActivity? = null
    /**
     * Created in onCreateView and used by the add-to-cart path; its subscriptions are cleared in
     * onDestroy.
     */
    internal var cartHandler: CartHandler? = null
    @JvmField internal var requestController: FeedbackWorkRequestController? = null
    @JvmField internal var uiHandler: FeedbackWorkUiHandler? = null
    internal var noConnectionHolder: NoConnectionHolder? = null
    /**
     * Stays 0 if no arguments were supplied or the key is absent, because Bundle.getLong returns 0
     * for a missing key.
     */
    @JvmField internal var workId = 0L
    /**
     * Comes from the arguments and becomes true after a confirmed add; while true, a non-digital
     * buy opens the basket instead of adding again.
     */
    private var inBasket = false
    /**
     * When true, a non-digital buy opens an order form, or the login screen, instead of the cart
     * flow.
     */
    private var isExample = false
    private var inFavorite = false
    /**
     * Blocks repeat buy clicks while true; this class only sets it and never clears it.
     */
    @JvmField internal var buyInProgress = false
    /**
     * Used only as the first value filled into the add-to-cart analytics event's parameters.
     */
    private var safeDeal = false
    /**
     * Id of the chosen rating filter, where "0" means all ratings; it marks which dropdown entry
     * is shown as selected.
     */
    @JvmField internal var selectedRating = "0"

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_feedback_work, container, false)

        // Bundle.getBoolean already returns false for a missing key, so the elvis defaults only
        // take effect when there are no arguments at all.
        safeDeal = arguments?.getBoolean("safe_deal") ?: false
        workId = arguments?.getLong("feedback_work_id") ?: 0L
        inBasket = arguments?.getBoolean("in_basket") ?: false
        isExample = arguments?.getBoolean("is_example") ?: false
        arguments?.getBoolean("in_sale_screen")
        inFavorite = arguments?.getBoolean("in_favorite") ?: false

        noConnectionHolder = rootView.findViewById(R.id.no_connection_holder)
        // Without this call onCreateOptionsMenu is never invoked, so the rating menu would not
        // appear.
        setHasOptionsMenu(true)
        mainActivity = activity as MainActivity?

        cartHandler = CartHandler(requireContext(), FeedbackWorkFragmentAction(this, 0))

        // Handed to FeedbackWorkUiHandler, which calls these methods when the buy and favorite
        // controls are tapped.
        val callback = object : FeedbackWorkUiCallback {
            override fun onBuyButtonClick() {
                // A second tap while a check is running is ignored, so only one dimension check is
                // launched per purchase attempt.
                if (buyInProgress) {
                    return
                }
                buyInProgress = true

                // Launched in lifecycleScope, so the check is cancelled if the fragment is
                // destroyed; find receives three handlers built around this fragment.
                lifecycleScope.launch {
                    CheckDimensionsForItem(workId)
                        .find(
                            FeedbackWorkAction(this@FeedbackWorkFragment, 2)::invoke,
                            FeedbackWorkFragmentAction(this@FeedbackWorkFragment, 3),
                            FeedbackWorkFragmentAction(this@FeedbackWorkFragment, 4)
                        )
                }
            }

            override fun onFavoriteClick() {
                // Favorites need a logged-in user; a guest is sent to the auth-variant screen
                // instead.
                if (UserPersisted.isUserLoggedIn()) {
                    if (inFavorite) {
                        // The icon and toast change at once and the server call follows; if the
                        // server answers false or the call fails, the icon is set back to
                        // in-favorite.
                        updateFavoriteIcon(false)
                        AppUiUtils.showShortToastRes(mainActivity, R.string.feedback_work_remove_from_favorite)

                        lifecycleScope.launch {
                            YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)

                            removeFromFavoriteUseCase(workId.toString())
                                .onSuccess { success ->
                                    if (success) {
                                        // Only a confirmed removal lowers the positive-action
                                        // counter and posts two RxBus events carrying workId.
                                        UserPersisted.decrementPositiveActions()
                                        RxBus.postEvent(workId, "work_removed_favorite")
                                        RxBus.postEvent(workId, "favorite_work_was_removed")
                                    } else {
                                        updateFavoriteIcon(true)
                                    }
                                }.onFailure {
                                    updateFavoriteIcon(true)
                                }
                        }
                    } else {
                        // The same optimistic pattern in reverse: the icon flips to on now and
                        // returns to off if the add is rejected or fails.
                        updateFavoriteIcon(true)
                        AppUiUtils.showShortToastRes(mainActivity, R.string.feedback_work_add_to_favorite)

                        lifecycleScope.launch {
                            YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
                            pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)

                            addToFavoriteUseCase(workId)
                                .onSuccess { success ->
                                    if (success) {
                                        // Runs only after the server confirms the add, together
                                        // with the counter increment and the bus event.
                                        CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                                        UserPersisted.incrementPositiveActions()
                                        RxBus.postEvent(workId, "work_appended_favorite")
                                    } else {
                                        updateFavoriteIcon(false)
                                    }
                                }.onFailure {
                                    updateFavoriteIcon(false)
                                }
                        }
                    }
                } else {
                    mainActivity?.addFragment(SelectAuthVariantFragment.newInstance())
                }
            }
        }

        // Requires mainActivity to be set; the non-null assertion throws if the host activity was
        // missing.
        uiHandler = FeedbackWorkUiHandler(mainActivity!!, rootView, callback)

        // The button is disabled when the logged-in user is the master of this work
        val retryAvailable = if (UserPersisted.isUserLoggedIn()) {
            // If the master id argument is 42 and the logged-in user's id is 42, this is false and
            // the button is disabled; a missing key reads as 0, so it stays enabled for any user
            // whose id is not 0.
            arguments?.getLong(OrderFragment.masterIdKey) != UserPersisted.getUserId()
        } else {
            true
        }
        uiHandler?.retryButton?.isEnabled = retryAvailable

        uiHandler?.let { handler ->
            val buttonText = when {
                arguments?.getBoolean("is_digital") == true ->
                    if (arguments?.getBoolean("digital_purchased") == true) R.string.check_digital_download else R.string.buy_digital
                inBasket -> R.string.in_cart
                else -> R.string.add_to_cart
            }
            handler.retryButton?.setText(getString(buttonText))
        }

        // Shows the initial favorite state passed in the arguments; later changes go through
        // updateFavoriteIcon.
        uiHandler?.closeImage?.setImageResource(
            if (inFavorite) R.drawable.ic_tab_favorite_on else R.drawable.ic_tab_favorite_off
        )

        // The controller reaches the fragment through its callback, so the fragment is passed.
        requestController = FeedbackWorkRequestController(lifecycleScope, this.arguments, this)

        return rootView
    }

    /**
     * Keeps the inFavorite field and the icon in step; both the optimistic updates and their
     * rollbacks go through here.
     */
    private fun updateFavoriteIcon(inFavoriteState: Boolean) {
        inFavorite = inFavoriteState
        uiHandler?.closeImage?.setImageResource(
            if (inFavoriteState) R.drawable.ic_tab_favorite_on else R.drawable.ic_tab_favorite_off
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the cart handler's subscriptions when the fragment itself is destroyed, not
        // when only its view is destroyed.
        cartHandler?.clearSubscriptions()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Removes any items already in the menu so only the items from menu_feedback are shown.
        menu.clear()
        menuInflater.inflate(R.menu.menu_feedback, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the rating item opens a dialog; every selection still returns the superclass
        // result.
        if (item.itemId == R.id.action_select_rating) {
            // Id "0" is the "all" entry with a text label; ids "5" down to "1" have no text and
            // are shown by star icons.
            val dropdownItems = arrayListOf(
                    DropdownView.DropdownItem("0", false, requireContext().getString(R.string.filter_select_rating_all)),
                    DropdownView.DropdownItem("5", false, "", R.drawable.ic_star),
                    DropdownView.DropdownItem("4", false, "", R.drawable.ic_star_4_selected),
                    DropdownView.DropdownItem("3", false, "", R.drawable.ic_star_3_selected),
                    DropdownView.DropdownItem("2", false, "", R.drawable.ic_star_2_selected),
                    DropdownView.DropdownItem("1", false, "", R.drawable.ic_star_1_selected)
            )

            // Marks only the entry whose id equals selectedRating; if nothing matches, no entry is
            // selected.
            for (dropdownItem in dropdownItems) {
                dropdownItem.selected = selectedRating == dropdownItem.id
            }

            // Copies each entry, in the same order, into the value type the dialog takes.
            val itemsForAdapter = ArrayList(dropdownItems.map {
                FilterSelectItemDialog.DropdownValue(it.id, it.name, it.icon, it.selected)
            })
            // FeedbackWorkAction(this, 0) is passed as the dialog's third argument, and the dialog
            // is shown through NavigationEvent.
            val itemSelectDialog = FilterSelectItemDialog.newInstance(itemsForAdapter, requireContext().getString(R.string.filter_select_rating_title), FeedbackWorkAction(this, 0))
            NavigationEvent.showDialog(itemSelectDialog)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The bundle is used only by the non-digital add-to-cart path; every other branch builds its
     * data from the arguments and the persisted user.
     */
    fun handleBuyAction(bundle: Bundle) {
        // The null check comes first, so requireArguments cannot throw on this line or on the ones
        // below it.
        if (arguments != null && requireArguments().getBoolean("is_digital", false)) {
            // Copies the field into a local that the permission callback and coroutines capture.
            val workId = workId
            if (requireArguments().getBoolean("digital_purchased", false)) {
                if (mainActivity != null && context != null) {
                    mainActivity?.let { activity ->
                        activity.permissionRunner.requestPermissions(PermissionAwareRunner.storagePermissions) {
                            lifecycleScope.launch {
                                downloadDigitalLinks(workId)
                            }
                        }
                    }
                }
            } else {
                arguments?.let {
                    lifecycleScope.launch {
                        buyDigital(workId)
                    }
                }
            }
        } else {
            // An item already in the basket, or an example item, skips the network add and goes to
            // the else branch below.
            if (!isExample && !inBasket) {
                lifecycleScope.launch {
                    val eventType = AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART
                    // Fills the event's JSON template with safeDeal and then workId, in that
                    // order.
                    YandexAnalytics.reportEvent(eventType.eventName, String.format(eventType.additionalJsonParams, safeDeal, workId))
                    pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_CART_STAT.value)

                    addToCartUseCase(bundle).onSuccess { userInfo ->
                        // Posted only once the server confirms the add.
                        RxBus.postEvent(workId, "work_appended")
                        val cartEntity = userInfo.toEntityNew()
                        // Skipping these steps when the fragment is no longer attached avoids
                        // touching the context and views after detachment.
                        if (isAdded) {
                            cartHandler?.incrementCartCount()
                            // incrementCartCount runs first (as in AppendToCart), then the new cart
                            // response is handled.
                            cartHandler!!.updateCartCount(cartEntity, ResponseType.NETWORK)
                            AppUiUtils.showShortToastRes(mainActivity, R.string.added_to_cart)
                            if (!isExample) {
                                inBasket = true
                                // Sets the label to in_cart, and inBasket is now true, so the next
                                // tap opens the basket instead of adding again.
                                uiHandler?.retryButton?.setText(getString(R.string.in_cart))
                            }
                        }
                    }.onFailure { throwable ->
                        if (isAdded && !throwable.isCustomError) {
                            DialogUtils.showMessage(requireContext().getString(R.string.common_error), requireContext())
                        }
                    }
                }
            } else {
                // A real item already in the basket opens the first basket step through the
                // concrete coordinator.
                if (!isExample) {
                    (commonCoordinator as CommonCoordinatorImpl).showFirstStepBasket()
                } else {
                    if (UserPersisted.isUserLoggedIn()) {
                        // Copies the listing fields into the order form's keys; the picture comes
                        // from "item_photo", and missing ids become 0.
                        val bundle = Bundle().apply {
                            putString(OrderFragment.userNameKey, arguments?.getString(OrderFragment.userNameKey))
                            putString(OrderFragment.userAddressKey, arguments?.getString(OrderFragment.userAddressKey))
                            putString(OrderFragment.pictureUrlKey, arguments?.getString("item_photo"))
                            putString(OrderFragment.titleKey, arguments?.getString(OrderFragment.titleKey))
                            putLong(OrderFragment.workIdKey, arguments?.getLong(OrderFragment.workIdKey) ?: 0L)
                            putLong(OrderFragment.masterIdKey, arguments?.getLong(OrderFragment.masterIdKey) ?: 0L)
                        }
                        mainActivity?.addFragment(OrderFragment().apply { arguments = bundle })
                    } else {
                        mainActivity?.addFragment(SelectAuthVariantFragment.newInstance())
                    }
                }
            }
        }
    }

    /**
     * Builds a blitz-purchase request for one unit of this work, using the stored phone and email.
     */
    private suspend fun buyDigital(workId: Long) {
        val bundle = Bundle().apply {
            putString("phone", UserPersisted.getPhone())
            putString("email", UserPersisted.getEmail())
            // The work id is part of the key, so work 15 gives the key "items[15]" with quantity
            // 1.
            putInt("items[$workId]", 1)
            val price = requireArguments().getFloat(OrderFragment.priceKey).toString()
            // Drops every character except digits and dots before parsing, so a price of 250.5
            // becomes "250.5" and then 250.5; text that cannot be parsed becomes 0.
            putFloat("total_item_price_orig", Regex("[^\\d.]").replace(price, "").toFloatOrNull() ?: 0.0F)
            putInt("pay_method_id", 101)
            putLong("time_show", requireArguments().getLong(OrderFragment.timeShowKey))
            putInt("processing_time", 0)
        }

        // Only success == 1 opens the purchase result screen with the returned link; any other
        // value, or a null entity, shows the entity's message.
        appendBlitzPurchaseUseCase(bundle).onSuccess { entity ->
            if (entity?.success == 1) {
                (commonCoordinator as CommonCoordinatorImpl).showPurchaseResult(
                    PurchaseResultNavigationModel(entity.link, objectId = workId),
                    FeedbackWorkAction(this, 1)
                )
            } else {
                DialogUtils.showMessage(entity?.message, requireContext())
            }
        }.onFailure { throwable ->
            if (!throwable.isCustomError) {
                DialogUtils.showMessage(requireContext().getString(R.string.common_error), requireContext())
            }
        }
    }

    private suspend fun downloadDigitalLinks(workId: Long) {
        // A response with no data sends an empty list to downloadFiles instead of skipping the
        // call.
        downloadLinksUseCase(workId)
            .onSuccess { entity ->
                commonDownloadUtils.downloadFiles(entity.data?.toDownloadFiles() ?: emptyList(), listener = FeedbackWorkFragmentAction(this@FeedbackWorkFragment, 1))
            }.onFailure { throwable ->
                if (!throwable.isCustomError) {
                    // On a failure that is not a custom error, a short toast says there are no
                    // files to download.
                    Toast.makeText(requireContext(), requireContext().getString(R.string.no_files_to_download), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Together with the overrides below, this gives a fixed toolbar: an empty subtitle, a resource
     * title, search shown, the filter hidden and back disabled.
     */
    override fun getSubtitle() = ""

    override fun resolveTitle(context: Context): String = getString(R.string.feedback_work_screen_title)

    override fun isBottomNavVisible() = true

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun isFilterVisible() = false

    override fun isSearchVisible() = true

    /**
     * Nothing here needs resetting, so this hook and the other empty overrides below do nothing.
     */
    override fun resetToolbar() {
    }

    override fun isBackEnabled() = false

    /**
     * True when the fragment was created without an arguments bundle, in which case every field
     * above keeps its default.
     */
    fun hasNoArguments() = arguments == null

    fun getSelectedBottomNavButton() = BottomNavButton.NONE

    /**
     * Delegates to getSelectedBottomNavButton, which returns NONE, so no bottom tab is highlighted
     * while the bar stays visible.
     */
    override fun getBottomNavButton() = getSelectedBottomNavButton()

    fun onToolbarAction() = Unit

    fun refreshToolbar() {
    }

    /**
     * The toolbar is always shown, never collapsed, and the screen reports itself as scrollable.
     */
    fun isToolbarVisible() = true

    override fun isCollapsed() = false

    override fun isScrollable() = true

    override fun clearSelection() = Unit

    override fun hideKeyboard() {
    }
}
