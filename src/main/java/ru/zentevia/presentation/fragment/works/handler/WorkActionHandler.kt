/*
 * Turns taps on a work card into navigation, favorite toggles, cart additions and digital
 * purchases. The public entry points onBuyButtonClick, onFavoriteClick and
 * openWorkPageAfterAdultCheck first check for adult-content confirmation. They then branch on
 * authorization, ownership and item type. Network calls run in coroutines, and cart and favorite
 * results return through the caller's callbacks on the main dispatcher. Three Job fields let a new
 * tap cancel a pending request of the same kind, and the buyRequested flag is shared between
 * onBuyButtonClick and checkDimensionsAndBuy to hold off repeated buy taps.
 */
package ru.zentevia.presentation.fragment.works.handler

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.networking.entities.item.CheckDimensionsForItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.persisted.model.DigitalPurchaseData
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.order.OrderFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.WorksFragment
import server.ResponseType
import unnamed.CommonCoordinator
import unnamed.NoArgFunction
import unnamed.orZero
import unnamed.toDownloadFiles
import ru.zentevia.common.mapper.toEntityNew

/**
 * Handles actions on work items: buying, adding to the cart and to favorites, opening the work page.
 */
class WorkActionHandler(
    private val activity: MainActivity?,
    private val fromWorksScreen: Boolean = false,
    private val eventKey: String = ""
) : KoinComponent {

    /**
     * Holds the last request started by appendToCart. It is cancelled and replaced on each new
     * call, so only the newest pending cart request can still report back.
     */
    private var appendToCartJob: Job? = null
    /**
     * Add and remove keep separate jobs, so a pending remove is not cancelled by a new add, and
     * the other way round.
     */
    private var addToFavoriteJob: Job? = null
    private var removeFromFavoriteJob: Job? = null
    private var buyRequested = false

    /**
     * Dependencies are resolved lazily through Koin's inject(), so each one is looked up on first
     * use rather than when the handler is built.
     */
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase by inject()
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase by inject()
    private val addToCartUseCase: AddToCartUseCase by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    private val userPropertiesPersisted: UserPropertiesPersisted by inject()
    private val getDownloadLinksUseCase: GetDownloadLinksUseCase by inject()
    private val pushStatistics: PushStatistics by inject()
    /**
     * This is cast to CommonCoordinatorImpl where the basket or purchase result is shown, so the
     * injected instance must be that class or the cast throws ClassCastException.
     */
    private val coordinator: CommonCoordinator by inject()
    private val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by inject()
    private val commonDownloadUtils: CommonDownloadUtils by inject()

    /**
     * Toggle item favorite status
     * @param data The work item data
     * @param onComplete Callback executed after operation completes (itemId, whether the item is in favorites)
     */
    fun toggleFavorite(
        data: IndexingInfo,
        onComplete: (itemId: Long, itemIsFavorite: Boolean) -> Unit
    ) {
        // Guests are sent to the auth choice screen and onComplete is never called, so the
        // caller's favorite state stays as it was.
        if (!UserPersisted.isAuthorized()) {
            val fragment = SelectAuthVariantFragment.newInstance()
            NavigationEvent.navigate(fragment)
        } else {
            // The current isInFavourite value decides the direction: false adds and true removes.
            // Each call starts a new IO scope, and the job is kept only so it can be cancelled
            // here or in cancelJobs.
            if (data.isInFavourite.not()) {
                addToFavoriteJob?.cancel()
                addToFavoriteJob = CoroutineScope(Dispatchers.IO).launch {
                    addWorkToFavorite(data, onComplete)
                }
            } else {
                removeFromFavoriteJob?.cancel()
                removeFromFavoriteJob = CoroutineScope(Dispatchers.IO).launch {
                    removeFromFavorites(data, onComplete)
                }
            }
        }
    }

    /**
     * Append item to cart
     */
    fun appendToCart(
        data: IndexingInfo,
        queryParamsBundle: Bundle,
        onComplete: (itemId: Long, isAdded: Boolean) -> Unit,
        onCartUpdated: (entity: EntityNew, responseType: ResponseType) -> Unit
    ) {
        // Uses the same cancel-then-replace pattern as the favorite jobs: a pending cart request
        // is stopped before the new one is launched.
        appendToCartJob?.cancel()
        appendToCartJob = CoroutineScope(Dispatchers.IO).launch {
            appendToCartRequest(data, queryParamsBundle, onComplete, onCartUpdated)
        }
    }

    /**
     * Cancel all pending jobs
     */
    fun cancelJobs() {
        // Only the three tracked jobs are stopped. Work launched on the activity's lifecycleScope
        // keeps running: the dimension check, the digital purchase and the download.
        appendToCartJob?.cancel()
        addToFavoriteJob?.cancel()
        removeFromFavoriteJob?.cancel()
    }

    /**
     * Main action click handler (buy button)
     * @param data The work item data
     * @param queryParamsBundle Request params for adding the item to the cart
     * @param onComplete Callback after adding to the cart (itemId, whether the item was added)
     * @param onCartUpdated Callback with the user info returned after adding to the cart
     */
    fun onBuyButtonClick(
        data: IndexingInfo,
        queryParamsBundle: Bundle = Bundle(),
        onComplete: (itemId: Long, isAdded: Boolean) -> Unit,
        onCartUpdated: (entity: EntityNew, responseType: ResponseType) -> Unit
    ) {
        // item_id is written into the caller's bundle before any check, so the bundle changes even
        // when the method returns early. It already holds the id when it later reaches
        // addToCartUseCase.
        queryParamsBundle.putLong("item_id", data.itemId)
        // Without an activity nothing can be shown, so the call ends here.
        val activity = activity ?: return

        // Adult items need a confirmed age. Until it is confirmed, a tap only opens the
        // confirmation with two no-op callbacks, so the user must tap buy again afterwards.
        val needSubscriberShipCheck = userPropertiesPersisted.isAdultConfirmed().not()

        if (needSubscriberShipCheck && data.containsAdultContent) {
            activity.adultService
                ?.requestAgeConfirmation(NoArgFunction {}, NoArgFunction {})
            return
        }

        val inCart = data.isInBasket
        val type = data.itemType
        // itemType 2 goes to the order flow and 3 to the digital flow. Any other type goes to the
        // dimension check below, unless the item is already in the basket.
        val typeBasket = type == 2
        val typeClip = type == 3
        val itemOwner = data.isOwnItem

        // Owners never buy their own work; the tap opens its page with an empty options bundle
        // instead.
        if (itemOwner) {
            openWorkPage(
                data = data,
                options = Bundle()
            )
            return
        }

        when {
            //цифровая покупка
            typeClip -> {
                // Authorized users either download the item, if it is already purchased, or start
                // buying it. Guests have the purchase data saved and are sent to auth with
                // IS_NAVIGATE_TO_PAY_FORM set to true, because typeClip is true in this branch.
                if (UserPersisted.isAuthorized()) {
                    if (data.isPurchasedDG) {
                        //скачать файл
                        activity.permissionRunner.requestPermissions(PermissionAwareRunner.storagePermissions) {
                            openDigitalItemDownload(activity, data)
                        }
                    } else {
                        //купить файл
                        activity.lifecycleScope.launch {
                            // The purchase request is tied to the activity's lifecycleScope rather
                            // than to a tracked job.
                            moveOnBuyDigitalItem(activity, data)
                        }
                    }
                } else {
                    // Stores the item id, the parsed price, timeShow and userId in
                    // UserPropertiesPersisted before the auth screen opens.
                    saveDigitalPurchaseData(data)
                    Bundle().apply {
                        //выход на авторизацию перед покупкой
                        putBoolean("IS_NAVIGATE_TO_PAY_FORM", typeClip)
                    }.let {
                        activity
                            .addFragment(
                                SelectAuthVariantFragment()
                                    .apply {
                                        arguments = it
                                    }
                            )
                    }
                }
            }
            //обычная покупка
            typeBasket || inCart -> {
                // Reached for itemType 2, or for any item already in the basket. An in-basket item
                // that is not type 2 opens the basket's first step, whether or not the user is
                // logged in.
                if (typeBasket.not()) {
                    (coordinator as CommonCoordinatorImpl).showFirstStepBasket()
                } else if (UserPersisted.isAuthorized()) {
                    // Authorized type 2 buyers go to OrderFragment with the work's userName,
                    // userAddress, small image URL, title, item id and userId.
                    Bundle().apply {
                        putString(OrderFragment.userNameKey, data.userName)
                        putString(OrderFragment.userAddressKey, data.userAddress)
                        putString(OrderFragment.pictureUrlKey, data.smallImgUrl)
                        putString(OrderFragment.titleKey, data.title)
                        putLong(OrderFragment.workIdKey, data.itemId)
                        putLong(OrderFragment.masterIdKey, data.userId)
                    }.let {
                        activity
                            .addFragment(
                                OrderFragment().apply {
                                    arguments = it
                                }
                            )
                    }
                } else {
                    if (typeClip) saveDigitalPurchaseData(data)

                    // Guests on this path get IS_NAVIGATE_TO_PAY_FORM set from typeClip, which is
                    // false here because itemType 3 is taken by the first branch.
                    Bundle().apply {
                        //выставляем флаг для достижения формы оплаты после авторизации
                        putBoolean("IS_NAVIGATE_TO_PAY_FORM", typeClip)
                    }.let {
                        activity
                            .addFragment(
                                SelectAuthVariantFragment()
                                    .apply {
                                        arguments = it
                                    }
                            )
                    }
                }
            }
            // buyRequested blocks repeated taps while the dimension check runs. The check's end (a
            // size picked, no sizes to pick, or the size sheet closed) sets it back to false.
            !buyRequested -> {
                buyRequested = true
                // When buyRequested is already true, no branch of the when matches and the tap
                // does nothing.
                activity.lifecycleScope.launch {
                    checkDimensionsAndBuy(
                        data = data,
                        queryParamsBundle = queryParamsBundle,
                        onComplete = onComplete,
                        onCartUpdated = onCartUpdated
                    )
                }
            }
        }
    }

    /**
     * Handle favorite click with adult check
     */
    fun onFavoriteClick(
        data: IndexingInfo,
        onComplete: (itemId: Long, itemIsFavorite: Boolean) -> Unit
    ) {
        // Uses the same adult check as the buy button, but confirming runs toggleFavorite at once,
        // so no second tap is needed.
        val activity = activity ?: return
        val needSubscriberShipCheck = userPropertiesPersisted.isAdultConfirmed().not()

        if (needSubscriberShipCheck && data.containsAdultContent) {
            activity
                .adultService
                ?.requestAgeConfirmation(
                    NoArgFunction {
                        toggleFavorite(data = data, onComplete = onComplete)
                    },
                    NoArgFunction {}
                )
        } else {
            toggleFavorite(data = data, onComplete = onComplete)
        }
    }

    /**
     * Open work page after adult check
     */
    fun openWorkPageAfterAdultCheck(
        data: IndexingInfo,
        adultAction: () -> Unit = {},
        queryParamsBundle: Bundle = Bundle()
    ) {
        // adultAction runs only when confirmation was needed and given, just before the page
        // opens. When no check is needed, it is skipped.
        val activity = activity ?: return
        val needSubscriberShipCheck = userPropertiesPersisted.isAdultConfirmed().not()

        if (needSubscriberShipCheck && data.containsAdultContent) {
            activity
                .adultService
                ?.requestAgeConfirmation(
                    NoArgFunction {
                        adultAction()
                        openWorkPage(
                            data = data,
                            options = queryParamsBundle
                        )
                    },
                    NoArgFunction {}
                )
        } else {
            openWorkPage(
                data = data,
                options = queryParamsBundle
            )
        }
    }

    /**
     * Open work page
     */
    fun openWorkPage(
        data: IndexingInfo,
        options: Bundle
    ) {
        // Marks the caller's bundle in place for WorkPageFragment: event_key only when the handler
        // got a non-empty key, a fixed KEY_SOURCE_ID of 17, and KEY_FROM_WORKS when
        // fromWorksScreen is set.
        if (eventKey.isNotEmpty()) {
            options.putString("event_key", eventKey)
        }
        options.putLong(WorkPageFragment.KEY_SOURCE_ID, 17L)

        if (fromWorksScreen) {
            options.putBoolean(WorksFragment.KEY_FROM_WORKS, true)
        }

        // With a null activity, the page is not opened and nothing is reported.
        activity?.addFragment(
            WorkPageFragment.newInstance(
                data,
                options
            )
        )
    }

    /**
     * Save digital purchase data
     */
    fun saveDigitalPurchaseData(data: IndexingInfo) {
        // The price is a display string, so every character except digits and dots is removed
        // before parsing. For example, "1 250.50 rub" becomes "1250.50", which parses to 1250.5.
        // "1.250.50" fails to parse, and its null goes through orZero.
        userPropertiesPersisted
            .setDigitalPurchaseData(
                DigitalPurchaseData(
                    data.itemId,
                    data.price.replace("[^\\d.]".toRegex(), "").toFloatOrNull().orZero(),
                    data.timeShow,
                    data.userId
                )
            )
    }

    private suspend fun addWorkToFavorite(
        data: IndexingInfo,
        onComplete: (itemId: Long, itemIsFavorite: Boolean) -> Unit
    ) {
        // Both statistics are sent before the request, so they are recorded even when adding
        // fails.
        yandexAnalytics.sendYandexMetric(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)
        // onComplete gets true only when the call succeeds and returns true. A false result or a
        // failure both report false, so the item stays shown as not a favorite.
        addWorkToFavoriteUseCase.invoke(data.itemId)
            .onSuccess { success ->
                if (success) {
                    // The dialog check and UserPersisted.onFavoriteAdded run on the IO thread. The
                    // code switches to Main only for the callback.
                    CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                    UserPersisted.onFavoriteAdded()
                    withContext(Dispatchers.Main) {
                        onComplete(
                            data.itemId,
                            true
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onComplete(
                            data.itemId,
                            false
                        )
                    }
                }
            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    onComplete(
                        data.itemId,
                        false
                    )
                }
            }
    }

    private suspend fun removeFromFavorites(
        data: IndexingInfo,
        onComplete: (itemId: Long, itemIsFavorite: Boolean) -> Unit
    ) {
        // Only one analytics event is sent here; removal sends no push statistic.
        yandexAnalytics.sendYandexMetric(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
        // The id is passed as a String. Reporting is the reverse of adding: success reports false,
        // meaning no longer a favorite. A false result or a failure reports true, so the item
        // stays marked.
        removeWorkFromFavoriteUseCase.invoke(data.itemId.toString())
            .onSuccess { success ->
                if (success) {
                    UserPersisted.onFavoriteRemoved()
                    withContext(Dispatchers.Main) {
                        onComplete(
                            data.itemId,
                            false
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onComplete(
                            data.itemId,
                            true
                        )
                    }
                }
            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    onComplete(
                        data.itemId,
                        true
                    )
                }
            }
    }

    private suspend fun appendToCartRequest(
        data: IndexingInfo,
        queryParamsBundle: Bundle,
        onComplete: (itemId: Long, isAdded: Boolean) -> Unit,
        onCartUpdated: (entity: EntityNew, responseType: ResponseType) -> Unit
    ) {
        // additionalJsonParams is a format string filled with isSafeDeal and itemId, in that
        // order.
        yandexAnalytics.sendYandexMetric(
            AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.eventName,
            String.format(AppmetricaEventType.ADD_ITEM_TO_SHOPPING_CART.additionalJsonParams, data.isSafeDeal, data.itemId)
        )
        pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_CART_STAT.value)
        // When reached from onBuyButtonClick, the bundle already holds item_id along with anything
        // the caller put in.
        addToCartUseCase.invoke(queryParamsBundle)
            .onSuccess { userInfo ->
                withContext(Dispatchers.Main) {
                    // On success the Main-thread order is fixed: onCartUpdated with the mapped
                    // user info marked NETWORK, then a work_appended RxBus event with the item id,
                    // then onComplete(true). A failure reports only false and skips onCartUpdated.
                    onCartUpdated(userInfo.toEntityNew(), ResponseType.NETWORK)
                    RxBus.postEvent(
                        data.itemId,
                        "work_appended"
                    )
                    onComplete(
                        data.itemId,
                        true
                    )
                }
            }
            .onFailure {
                withContext(Dispatchers.Main) {
                    onComplete(
                        data.itemId,
                        false
                    )
                }
            }
    }

    private suspend fun moveOnBuyDigitalItem(activity: MainActivity, data: IndexingInfo) {
        val userPhone = UserPersisted.getPhone()
        val userMail = UserPersisted.getEmail()
        // A sourcePrice of exactly 0 means the display price string is parsed instead, using the
        // same stripping as saveDigitalPurchaseData. Any non-zero sourcePrice is used as it is.
        val itemOrigPrice = if (data.sourcePrice == 0f) {
            data.price.replace("""[^\d.]""".toRegex(), "").toFloatOrNull().orZero()
        } else {
            data.sourcePrice
        }

        // The request is for one item. Its key is items[itemId] with a count of 1, for example
        // items[42] = 1. It also carries contact data, the original price, a fixed pay_method_id
        // of 101, timeShow and a processing_time of 0.
        val options = Bundle()
        options.putString("phone", userPhone)
        options.putString("email", userMail)
        options.putInt("items[${data.itemId}]", 1)
        options.putFloat("total_item_price_orig", itemOrigPrice)
        options.putInt("pay_method_id", 101)
        options.putLong("time_show", data.timeShow)
        options.putInt("processing_time", 0)

        // Only a non-null dto with success == 1 opens the purchase result with its payment link.
        // Any other value, or a null dto, shows dto's message, which may itself be null.
        appendBlitzPurchaseUseCase
            .invoke(options)
            .onSuccess { dto ->
                if (dto?.success == 1) {
                    (coordinator as CommonCoordinatorImpl).showPurchaseResult(
                        PurchaseResultNavigationModel(
                            paymentUrl = dto.link,
                            objectId = data.itemId
                        )
                    ) {}
                } else {
                    DialogUtils.showMessage(
                        dto?.message,
                        activity
                    )
                }
            }
            .onFailure { error ->
                if (!error.isCustomError()) {
                    // Custom errors are skipped here, so only other failures show this generic
                    // message from resources.
                    DialogUtils.showMessage(
                        activity.getString(2131951711),
                        activity
                    )
                }
            }
    }

    private suspend fun checkDimensionsAndBuy(
        data: IndexingInfo,
        queryParamsBundle: Bundle,
        onComplete: (itemId: Long, isAdded: Boolean) -> Unit,
        onCartUpdated: (entity: EntityNew, responseType: ResponseType) -> Unit
    ) {
        // A picked size and the case where no sizes exist both lead to the same appendToCart call.
        // Closing the sheet adds nothing to the cart.
        val checkDimensionsUseCase = CheckDimensionsForItem(data.itemId)
        checkDimensionsUseCase.find(
            findDimensions = {
                buyRequested = false
                appendToCart(
                    data = data,
                    queryParamsBundle = queryParamsBundle,
                    onComplete = onComplete,
                    onCartUpdated = onCartUpdated
                )
            },
            dimensionsUnavailable = {
                buyRequested = false
                appendToCart(
                    data = data,
                    queryParamsBundle = queryParamsBundle,
                    onComplete = onComplete,
                    onCartUpdated = onCartUpdated
                )
            },
            dimensionsClose = {
                buyRequested = false
            }
        )
    }

    //загрузка скачанного файла после покупки
    private fun openDigitalItemDownload(activity: MainActivity, data: IndexingInfo) {
        // The download runs on lifecycleScope and is not stopped by cancelJobs. A null data field
        // becomes an empty list, so downloadFiles is still called.
        activity.lifecycleScope.launch {
            getDownloadLinksUseCase.invoke(data.itemId)
                .onSuccess { dto ->
                    val files = dto.data?.toDownloadFiles()
                    commonDownloadUtils.downloadFiles(
                        files ?: listOf()
                    ) {}
                }
                .onFailure { error ->
                    if (!error.isCustomError()) {
                        // Non-custom failures show a short toast built from a resource string;
                        // custom errors show nothing here.
                        Toast.makeText(activity, activity.getString(2131952321), Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }
}
