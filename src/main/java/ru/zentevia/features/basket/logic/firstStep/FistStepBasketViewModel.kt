/*
 * Runs the first checkout step of the basket: it loads the basket page by page, turns each shop
 * into a flat list of UI rows, and answers every user event from the screen. A load starts in
 * onScreenInit, which fetches page 0 and passes it to showEmptyBasket or showBasketWithItems; both
 * build rows through handleBasketResponse. Further pages come from paginateWorks, which moves the
 * pagination flow forward. Once no pages remain, startObservingModelChanges appends the
 * unavailable section to the end of the list. Count, checkbox and delete edits go through
 * recalculateBasket, which rebuilds the list from the server's answer. Sale and unpaid-order
 * countdowns share the _timer flow, keyed by seller id.
 */
package ru.zentevia.features.basket.logic.firstStep

import android.graphics.Color
import android.os.Bundle
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.os.bundleOf
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.ext.AppCoroutineLauncher
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens
import ru.zentevia.core.ciceroneCoordinator.basket.FirstStepCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.entity.cartProcessing.BlockedItemEntity
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.cartProcessing.CalculateBasketUseCase
import ru.zentevia.domain.usecase.cartProcessing.DeleteWorkUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetBasketWorksUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.common.model.GEOUIModel
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType
import ru.zentevia.features.basket.logic.common.model.NavigationModel
import ru.zentevia.features.basket.logic.firstStep.models.BasketActionBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.DeletedType
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$CantDeliver`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$ClosedPath`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$SoldOut`
import ru.zentevia.features.basket.logic.firstStep.models.`NotAvailableWorkBadge$TemporarilyUnable`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$FreeDelivery`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$MinimumAmount`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$NoOnlinePayment`
import ru.zentevia.features.basket.logic.firstStep.models.`OrderInfoBlock$Sale`
import ru.zentevia.features.basket.logic.firstStep.models.SaleBlock
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel
import ru.zentevia.features.basket.logic.firstStep.models.UnavailableUIHeader
import ru.zentevia.features.basket.logic.firstStep.models.`WorkBadge$DeliveryDiscount`
import ru.zentevia.features.basket.logic.firstStep.models.`WorkBadge$PayBonus`
import unnamed.BasketItemModel
import unnamed.NotAvailableWorkBadge
import unnamed.WorkBadge
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.works.WorksFragment
import unnamed.Identifiable as BasketListItem
import unnamed.FirstStepCoordinator
import unnamed.TimingSource
import unnamed.formatPrice
import unnamed.orZero
import unnamed.toCityUIModel
import unnamed.toProductUIModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * Navigation events cast coordinator to FirstStepCoordinatorImpl to reach its router, so the
 * injected coordinator must be that class.
 */
internal class FistStepBasketViewModel(
    private val coordinator: FirstStepCoordinator,
    private val deleteWorkUseCase: DeleteWorkUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val calculateBasketUseCase: CalculateBasketUseCase,
    private val getBasketWorksUseCase: GetBasketWorksUseCase,
    private val yandexAnalytics: YandexAnalytics,
    internal val userPropertiesPersisted: UserPropertiesPersisted,
    private val getRemotePersonalRecommendationUseCase: GetRemotePersonalRecommendationUseCase,
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase,
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase,
    private val addToCartUseCase: AddToCartUseCase,
) : StatefulViewModel<FistStepBasketUIState, FistStepBasketEffect>() {
    /**
     * Holds the running pagination coroutine. GetPagination is ignored while it is active, and
     * onScreenInit cancels it so that a page from an older load is not merged into a fresh list.
     */
    private var job: Job? = null
    /**
     * Pair of (more pages expected, last page loaded). It starts at (true, 0) because onScreenInit
     * always loads page 0. Once first turns false, the observer in startObservingModelChanges
     * appends the unavailable rows.
     */
    private val pagination = MutableStateFlow(initialPagination)
    /**
     * Rows of the unavailable section: a header, an action block and the blocked works, all with
     * sellerId Long.MAX_VALUE. handleBasketResponse grows it across pages, and onScreenInit
     * empties it before every reload.
     */
    private val unavailable = MutableStateFlow(emptyList<BasketListItem>())
    /**
     * Sale countdowns keyed by shop userId. productTimers holds unpaid-order deadlines keyed by
     * seller id. Both maps are cancelled and cleared in onCleared.
     */
    private val timers = HashMap<Long, CountDownTimer>()
    private val productTimers = HashMap<Long, CountDownTimer>()
    /**
     * Remaining milliseconds per id, written on each tick of either timer map and exposed
     * read-only as timer. An entry stays in place after its timer finishes; the finish callback
     * reloads the screen instead.
     */
    private val _timer = MutableStateFlow(emptyMap<Long, Long>())
    val timer = _timer.asStateFlow()
    /**
     * Used only for count edits (typed, plus, minus). City search has its own launcher, so the two
     * kinds of request are launched independently of each other.
     */
    private val launcher = AppCoroutineLauncher(
        scope = viewModelScope,
        dispatcher = Dispatchers.IO,
        launchStrategy = AppCoroutineLauncher.LaunchStrategy.CANCEL
    )
    private val citiesLauncher = AppCoroutineLauncher(
        scope = viewModelScope,
        dispatcher = Dispatchers.IO,
        launchStrategy = AppCoroutineLauncher.LaunchStrategy.CANCEL
    )

    /**
     * The first load starts before the pagination observer subscribes. Because pagination is a
     * StateFlow, the observer still sees its current value when it attaches. The show event is
     * sent once per ViewModel instance.
     */
    init {
        onScreenInit()
        startObservingModelChanges()
        yandexAnalytics.sendYandexMetric(AppmetricaEventType.BUY_1STEP_SHOW)
    }

    /**
     * Resolves the starting city from three sources in turn: the basket's own geo setting, then
     * the user's general city, then Moscow. The name counts as unset when it is empty, and the id
     * counts as unset when it is "0". Name and id are resolved independently. For example, a
     * stored name with an id of "0" in both stores is paired with Moscow's id.
     */
    override fun createInitialState(): FistStepBasketUIState {
        var cityName = userPropertiesPersisted.getCityNameGeoBasket()
        if (cityName.isEmpty()) {
            cityName = UserPersisted.persisted.getString("user_city", "")
            if (cityName.isEmpty()) {
                cityName = CityUIModel.moscow().cityName
            }
        }
        val cityId = if (userPropertiesPersisted.getCityIdGeoBasket() != "0") {
            userPropertiesPersisted.getCityIdGeoBasket()
        } else if (UserPersisted.persisted.getString("user_city_id_new", "0") != "0") {
            UserPersisted.persisted.getString("user_city_id_new", "0")
        } else {
            CityUIModel.moscow().cityId
        }
        return FistStepBasketUIState(
            status = ScreenContentStatus.Loading,
            basketItemsList = persistentListOf(),
            recommendationProducts = persistentListOf(),
            geoState = GEOUIModel.empty().copy(
                selectedCity = CityUIModel.moscow().copy(
                    cityId = cityId,
                    cityName = cityName,
                ),
            ),
            false,
            false,
            null,
            null,
            best2Pay = false,
        )
    }

    /**
     * Dispatches one screen event. Some branches change state synchronously; the others start
     * coroutines through the helpers below, so their results arrive later.
     */
    fun onEvent(event: FistStepBasketEvent) {
        when (event) {
            FistStepBasketEvent.OnLoyaltyBonusSignInClick -> {
                (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.authFragment() })
            }

            FistStepBasketEvent.OnLoyaltyBonusSignUpClick -> {
                (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.registrationFragment() })
            }

            FistStepBasketEvent.OnChangeCityClick -> openSelectCityMenu()

            // Blocks duplicate requests for the same next page while one is in flight, for example
            // when a scroll sends the event repeatedly.
            FistStepBasketEvent.GetPagination -> {
                if (job?.isActive != true) {
                    paginateWorks()
                }
            }

            FistStepBasketEvent.DismissModalDialog -> updateModalDialog(FirstStepModalDialog.HideModalDialog)

            FistStepBasketEvent.DeleteAllWorks -> deleteAllWorks()

            FistStepBasketEvent.OnDeleteAllWorksClick -> updateModalDialog(FirstStepModalDialog.DeleteAllWorks)

            FistStepBasketEvent.OnRefreshScreen -> onScreenInit()

            // Unit serves as the shown marker for the bottom sheet, and null hides it.
            FistStepBasketEvent.OnLoyaltyBonusInfoClick -> updateState { copy(loyaltyBlockBottomSheet = Unit) }

            FistStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss -> updateState { copy(loyaltyBlockBottomSheet = null) }

            is FistStepBasketEvent.OnSimilarWorkClick -> {
                // RubricParams holds an Int id, so the Long from the event is narrowed with toInt
                // before it is serialized into the WorksFragment arguments.
                val rubricId = event.rubricId
                val title = event.title
                val router = (coordinator as FirstStepCoordinatorImpl).router
                val bundle = Bundle()
                val params = RubricParams()
                params.rubricId = rubricId.toInt()
                bundle.putSerializable("rubric_params", params)
                bundle.putString(WorksFragment.screenTitleKey, title)
                router.navigateTo(FragmentScreen { WorksFragment().apply { arguments = bundle } })
            }

            is FistStepBasketEvent.OnDeleteSelectedWorksClick -> {
                // Long.MAX_VALUE is the sellerId that handleBasketResponse gives the unavailable
                // section, so deleting from it opens a separate dialog type.
                val sellerId = event.sellerId
                updateModalDialog(
                    if (sellerId != Long.MAX_VALUE) FirstStepModalDialog.DeleteSelectedWorks(sellerId)
                    else FirstStepModalDialog.DeleteUnavailableWork(sellerId = sellerId)
                )
            }

            is FistStepBasketEvent.DeleteSelectedWorks -> deleteSelectedWorks(event.sellerId)

            is FistStepBasketEvent.OnDeleteOneWorkClick -> {
                // Same split as for selected works: a real seller gets DeleteOneWork, and the
                // unavailable section's marker id gets DeleteUnavailableWork.
                val workId = event.workId
                val sellerId = event.sellerId
                updateModalDialog(
                    if (sellerId != Long.MAX_VALUE) FirstStepModalDialog.DeleteOneWork(workId, sellerId)
                    else FirstStepModalDialog.DeleteUnavailableWork(workId = workId, sellerId = sellerId)
                )
            }

            is FistStepBasketEvent.DeleteOneWork -> deleteOneWorks(event.sellerId, event.workId)

            is FistStepBasketEvent.OnWorkOrder -> {
                // The click event is sent before the auth check, so clicks by guests are counted
                // too. An authorized user goes straight to the order when best2Pay is on or the
                // seller has no matching works. Otherwise the warning dialog appears, and
                // ClickContinueOnErrorPaymentIsUnavailable can still proceed from it.
                yandexAnalytics.sendYandexMetric(AppmetricaEventType.BUY_1STEP_CLICK)
                val sellerId = event.sellerId
                if (!UserPersisted.isAuthorized()) {
                    (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.authFragment() })
                } else if (uiState.value.best2Pay || !findOnlinePaymentWithoutAgreement(sellerId)) {
                    navigateToOrder(sellerId)
                } else {
                    updateState { copy(modalDialog = FirstStepModalDialog.ErrorPaymentIsUnavailable(sellerId)) }
                }
            }

            is FistStepBasketEvent.OnMasterClick -> handleNavigateToMasterLogic(event.masterId)

            is FistStepBasketEvent.OnWorkClick -> {
                val workId = event.workId
                (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.workFragment(workId) })
            }

            is FistStepBasketEvent.SelectAll -> updateAllCheckbox(event.sellerId, event.isChecked)

            is FistStepBasketEvent.OnCountFocusChange -> {
                val workId = event.workId
                val sellerId = event.sellerId
                updateState {
                    copy(basketItemsList = basketItemsList.map {
                        // A counter left empty when focus changes is reset to "1", the same floor
                        // handleBasketResponse applies. This is a local edit only and sends no
                        // recalculation.
                        if (it is BasketWorkUIModel && it.workId == workId && it.sellerId == sellerId && it.workCounter.isEmpty()) {
                            it.copy(workCounter = "1")
                        } else {
                            it
                        }
                    }.toImmutableList())
                }
            }

            is FistStepBasketEvent.OnCountChange -> updateItemCount(event.count, event.workId, event.sellerId)

            is FistStepBasketEvent.OnLikeClick -> updateFavoriteButtonInBasketItem(event.workId, event.isFavorite)

            is FistStepBasketEvent.OnMinusItemClick -> decrementItemCount(event.workId, event.sellerId)

            is FistStepBasketEvent.OnPlusItemClick -> incrementItemCount(event.workId, event.sellerId)

            is FistStepBasketEvent.OnCheckboxClick -> updateCheckbox(event.isChecked, event.workId, event.sellerId)

            is FistStepBasketEvent.OnSearchCity -> {
                // The query is stored first so the search field follows typing; the matching
                // cities arrive later from findCities.
                val query = event.query
                updateState { copy(geoState = geoState.copy(searchingCity = query)) }
                findCities(query)
            }

            is FistStepBasketEvent.SelectCity -> {
                val city = event.city
                // The choice is persisted before the reload. The reload passes an empty error
                // handler, so a failed reload leaves the current status and list on screen instead
                // of switching to Failure.
                userPropertiesPersisted.persisted.putString("city_id_geo_basket", city.cityId)
                userPropertiesPersisted.persisted.putString("city_name_geo_basket", city.cityName)
                updateState {
                    copy(
                        geoState = geoState.copy(
                            searchingCity = "",
                            selectedCity = city,
                            listCities = persistentListOf(),
                            isShowMenu = false,
                        )
                    )
                }
                onScreenInit {}
            }

            is FistStepBasketEvent.OpenSelectCityMenu -> openSelectCityMenu()

            // Sent by the top bar when it is shown and by its availability link; nothing more is
            // known of them, so they change no state.
            FistStepBasketEvent.OnTopBarShown, FistStepBasketEvent.OnAvailabilityClick -> Unit

            is FistStepBasketEvent.CloseSelectCityMenu -> {
                updateState {
                    copy(
                        geoState = geoState.copy(
                            searchingCity = "",
                            listCities = persistentListOf(),
                            isShowMenu = false,
                        )
                    )
                }
            }

            is FistStepBasketEvent.ClickContinueOnErrorPaymentIsUnavailable -> {
                // The dialog is hidden first so that it is not still showing when the user returns
                // from the order screen.
                val sellerId = event.sellerId
                updateModalDialog(FirstStepModalDialog.HideModalDialog)
                navigateToOrder(sellerId)
            }

            FistStepBasketEvent.OnStartShoppingClick -> {
                (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.catalogFragment() })
            }

            is FistStepBasketEvent.OnRecommendedItemClick -> {
                val workId = event.workId
                (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.workFragment(workId) })
            }

            is FistStepBasketEvent.OnRecommendedAddToBasketClick -> addToBasketRequest(event.workId)

            is FistStepBasketEvent.OnRecommendedLikeClick -> updateFavoriteInRecommendedItem(event.workId, event.isFavorite)

            is FistStepBasketEvent.OnClickReturnToPurchase -> {
                // Both result listeners are registered before navigating. The unpaid-order screen
                // can then either open the order for this shop or ask for a full reload.
                val shopId = event.shopId
                val router = (coordinator as FirstStepCoordinatorImpl).router
                router.setResultListener("ARG_BASKET_WITH_MASTER_ID") { navigateToOrder(event.shopId) }
                router.setResultListener("need_to_refresh_first_step_listener") { onScreenInit() }
                router.navigateTo(FragmentScreen { BasketScreens.unpaidOrderFragment(shopId) })
            }

            // A failed swipe refresh shows a toast instead of the Failure state, so the rows
            // already shown stay visible.
            FistStepBasketEvent.SwipeToRefresh -> onScreenInit {
                produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
            }

            // Brings the selected city back in line with the stored geo-basket city. This happens
            // only when a stored name exists and differs from the shown one; the comparison is by
            // name only, while the id is copied along with it.
            FistStepBasketEvent.CheckSaveCity -> {
                if (userPropertiesPersisted.getCityNameGeoBasket().isNotEmpty() &&
                    uiState.value.geoState.selectedCity.cityName != userPropertiesPersisted.getCityNameGeoBasket()
                ) {
                    updateState {
                        copy(
                            geoState = geoState.copy(
                                selectedCity = geoState.selectedCity.copy(
                                    cityId = userPropertiesPersisted.getCityIdGeoBasket(),
                                    cityName = userPropertiesPersisted.getCityNameGeoBasket(),
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each time pagination reports no more pages, appends the unavailable rows to the current list
     * and de-duplicates by id. StateFlow skips equal values, so the append runs once per change of
     * the pair. For example, a move to (false, 3) appends once; resetting to (true, 0) appends
     * nothing.
     */
    private fun startObservingModelChanges() {
        viewModelScope.launch {
            pagination.collect { (hasMore, _) ->
                if (!hasMore) {
                    mutableState.update { state ->
                        state.copy(basketItemsList = distinctById(ArrayList(state.basketItemsList + unavailable.value)))
                    }
                }
            }
        }
    }

    /**
     * Maps one basket response to rows. For each shop with works it emits a seller header, an
     * action block, an optional sale block, the work rows and an order block. It then adds blocked
     * works from all shops to the unavailable flow. It also starts sale timers and emits toasts.
     * Callers merge the returned list into state themselves.
     */
    private fun handleBasketResponse(basket: BasketEntity): ArrayList<BasketListItem> {
        val basketItems = arrayListOf<BasketListItem>()
        basket.shops.forEach { shop ->
            val works = shop.items
            val finishedAt = shop.activeFinishDate
            val priceInfo = shop.shopPrices
            if (works.isNotEmpty()) {
                basketItems.add(
                    SellerUIModel(
                        sellerId = shop.userId,
                        icon = shop.avatarUrl,
                        name = shop.uniqueName,
                        city = shop.geoData,
                    )
                )
                // The action block starts with the shop's full work count as its selected count.
                basketItems.add(
                    BasketActionBlock(
                            sellerId = shop.userId,
                            selectedWorksCount = works.size,
                        )
                )

                // A finish date of 0 means the shop has no timed sale.
                if (finishedAt != 0L) {
                    // сервер отдаёт время в секундах
                    val finishTime = finishedAt * 1000
                    val timeToTimer = finishTime - System.currentTimeMillis()
                    // The sale block shows only when the remaining time is positive and under
                    // 86,400,000 ms (24 hours). For example, a finish 3,600 s from now gives about
                    // 3,600,000 ms, shown as "01:00:00".
                    if (timeToTimer in 1 until 86400000) {
                        basketItems.add(
                            SaleBlock(
                                sellerId = shop.userId,
                                timeToEnd = formatTime(timeToTimer, true),
                            )
                        )
                        // The raw seconds value is passed here because startCountDownTimer does
                        // its own conversion. When the countdown ends, the whole screen reloads.
                        viewModelScope.launch {
                            startCountDownTimer(
                                onTick = { millis -> _timer.update { it + (shop.userId to millis) } },
                                time = finishedAt,
                                timers = timers,
                                onFinish = { onScreenInit() },
                                id = shop.userId,
                            )
                        }
                    }
                }

                // BasketItemEntity's fields hold, by CartProcessingMapper's argument order:
                // itemId = objectId, title = objectName, price = num (count in basket),
                // quantity = stock, link = price text, status = ptFormatted, isAvailable = inFavorite,
                // isGift = availableAgreementStatus, isSelected = isChangedCountItem.
                works.forEachIndexed { index, item ->
                    val imageUrl = item.imageUrl.orEmpty()
                    // Null when the work has no discount; otherwise the pair (text, value).
                    val discount = item.itemDiscount?.let { it.discountText to it.discountValue }
                    val badges = buildList<WorkBadge> {
                        item.badgeData?.let {
                            add(`WorkBadge$DeliveryDiscount`(it.text, it.hint, it.color))
                        }
                        item.payBonusBadge?.let {
                            add(`WorkBadge$PayBonus`(it.badgeText, it.badgeHint))
                        }
                    }.toImmutableList()

                    // The counter is floored at 1, so a count of 0 still shows "1". isLastItem
                    // marks the shop's final work row.
                    basketItems.add(
                        BasketWorkUIModel(
                            sellerId = shop.userId,
                            workId = item.itemId,
                            availableAgreementStatus = item.isGift,
                            imageUrl = imageUrl,
                            workName = item.title.orEmpty(),
                            dateDelivery = item.status,
                            isFavorite = item.isAvailable,
                            workPrice = item.link.orEmpty(),
                            priceDiscount = discount,
                            maxCountToBuy = item.quantity,
                            isLastItem = index == works.lastIndex,
                            workBadges = badges,
                            workCounter = maxOf(item.price, 1).toString(),
                        )
                    )
                    // One toast is emitted per flagged work, so a page with several changed works
                    // produces several toasts.
                    if (item.isSelected) {
                        produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.basket_item_changed_warning)))
                    }
                }

                // Sums counts, not rows: two works with counts 2 and 3 give 5.
                val countWorks = works.sumOf { item -> item.price }

                val isAuthorized = UserPersisted.isAuthorized()
                // Guests always get the Visitor block with its fixed argument. Authorized users
                // get NoBonus for a zero balance, AvailableBonus with the formatted balance
                // otherwise, or no block at all when the shop has no bonus data.
                val visitor = LoyaltyBlockType.Visitor(1000)
                val bonusBlock: LoyaltyBlockType? = shop.bonusData?.let { bonus ->
                    if (bonus.balance == 0) LoyaltyBlockType.NoBonus
                    else LoyaltyBlockType.AvailableBonus(formatPrice(bonus.balance) ?: "")
                }
                val loyaltyBlock = if (isAuthorized) bonusBlock else visitor

                // ShopPriceEntity's fields hold, by CartProcessingMapper's argument order:
                // minCost = (minCostPrice, needSum), currency = costBeforeAll, priceLabel =
                // discountValueSum, priceValue = itemsPriceValue, discountPercent = bonusesToAdd,
                // note = addToFreeTemplateDelivery, discounts = masterDiscounts.
                val infoBlocks = buildList<BasketItemModel> {
                    // Spaces become non-breaking spaces so that amounts and phrases are not split
                    // across lines.
                    priceInfo?.note?.let {
                        add(`OrderInfoBlock$FreeDelivery`(it.replace(" ", "\u00A0")))
                    }
                    priceInfo?.minCost?.let {
                        add(
                            `OrderInfoBlock$MinimumAmount`(
                                it.amount.orEmpty().replace(" ", "\u00A0"),
                                it.currency.orEmpty().replace(" ", "\u00A0"),
                                shop.userId
                            )
                        )
                    }
                    priceInfo?.discounts?.let { sale ->
                        add(`OrderInfoBlock$Sale`(sale.discounts.map { it.code to it.title }))
                    }
                    // Added for every shop whose isOnlinePayment is false, after any
                    // free-delivery, minimum and sale blocks.
                    if (!shop.isOnlinePayment) {
                        add(`OrderInfoBlock$NoOnlinePayment`.INSTANCE)
                    }
                }.toImmutableList()

                // bonusesCount stays null when the price info or its value is missing; the price
                // and total strings fall back to empty.
                basketItems.add(
                    BasketOrderBlock(
                        sellerId = shop.userId,
                        workCount = countWorks,
                        workPrice = priceInfo?.currency.orEmpty(),
                        discount = formatPrice(priceInfo?.priceLabel),
                        bonusesCount = priceInfo?.discountPercent?.toString(),
                        totalPrice = priceInfo?.priceValue.orEmpty(),
                        loyaltyBlockType = loyaltyBlock,
                        infoBlock = infoBlocks,
                    )
                )
            }
        }

        // Blocked works are collected from every shop, including shops whose regular item list is
        // empty and so got no rows above.
        val blockedWorks = arrayListOf<BlockedItemEntity>()
        basket.shops.forEach { shop ->
            blockedWorks.addAll(shop.blockedItems)
        }
        // The header and action block are created once, while the section is still empty. Later
        // pages and recalculations only add works below them.
        if (unavailable.value.isEmpty() && blockedWorks.isNotEmpty()) {
            unavailable.value = buildList {
                add(UnavailableUIHeader(sellerId = Long.MAX_VALUE))
                add(
                    BasketActionBlock(
                        sellerId = Long.MAX_VALUE,
                        isAllWorkSelected = false,
                        selectedWorksCount = 0,
                    )
                )
            }
        }

        // Each blocked work gets a badge chosen by its error code; a code in none of the lists
        // gets no badge.
        val list: List<BasketUnavailableWorkUIModel> = blockedWorks.map { work ->
            val shop = basket.shops.firstOrNull { it.masterId == work.masterId }
            val badge: NotAvailableWorkBadge? = when (work.error) {
                2031 -> `NotAvailableWorkBadge$ClosedPath`(work.errorText)
                2006 -> `NotAvailableWorkBadge$CantDeliver`(work.errorText)
                in soldOutCodes -> `NotAvailableWorkBadge$SoldOut`(work.errorText)
                in temporarilyUnavailableCodes -> `NotAvailableWorkBadge$TemporarilyUnable`(work.errorText)
                else -> null
            }
            val shopForId = basket.shops.firstOrNull { it.masterId == work.masterId }
            // userId comes from the shop whose masterId matches, or 0 when none matches;
            // sellerName is null in that case.
            BasketUnavailableWorkUIModel(
                sellerId = Long.MAX_VALUE,
                workId = work.objectId,
                userId = shopForId?.userId.orZero(),
                imageUrl = work.image,
                workName = work.objectName,
                sellerName = shop?.uniqueName,
                catsectionId = work.catsectionId,
                workBadges = badge,
            )
        }

        // Every UI model gets a fresh random UUID, so distinctById cannot spot a blocked work that a
        // recalculation maps again; works already held are skipped by their work id instead.
        val heldWorkIds = unavailable.value.filterIsInstance<BasketUnavailableWorkUIModel>().map { it.workId }.toSet()
        unavailable.value += list.filter { it.workId !in heldWorkIds }

        // While more pages are expected, the unavailable rows stay out of the returned list; the
        // observer adds them at the end once paging stops.
        if (!pagination.value.first) {
            basketItems.addAll(unavailable.value)
        }

        return basketItems
    }

    /**
     * Reloads from page 0. It cancels pagination, turns a Failure status back into Loading (other
     * statuses are kept so loaded content doesn't flash), and resets pagination and the
     * unavailable rows before fetching, since handleBasketResponse only ever adds to them. The
     * default error handler shows the Failure state; callers may pass another.
     */
    private fun onScreenInit(onError: (Throwable) -> Unit = { updateState { copy(status = ScreenContentStatus.Failure()) } }) {
        job?.cancel()
        job = null
        updateState { copy(status = if (status is ScreenContentStatus.Failure) ScreenContentStatus.Loading else status) }
        pagination.value = initialPagination
        unavailable.value = emptyList()
        viewModelScope.launchWithSideEffects(exception = onError) {
            // getOrThrow sends a failed request into the onError handler.
            val basket = getBasketWorksUseCase(0).getOrThrow()
            if (basket.shops.isEmpty()) {
                showEmptyBasket(basket)
            } else {
                showBasketWithItems(basket)
            }
        }
    }

    /**
     * Does nothing once pagination reports no more pages. The pagination pair is updated before
     * mapping, so on the final page handleBasketResponse already sees first = false and includes
     * the unavailable rows. For example, from (true, 1), page 2 with no items in any shop gives
     * (false, 2), and the merge then ends with the unavailable section.
     */
    private fun paginateWorks() {
        if (pagination.value.first) {
            job = viewModelScope.launchWithSideEffects(
                exception = {
                    produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
                }
            ) {
                val page = pagination.value.second + 1
                val basket = getBasketWorksUseCase(page).getOrThrow()
                pagination.value = basket.shops.any { it.items.isNotEmpty() } to page
                val items = handleBasketResponse(basket)
                // New rows go after the existing ones, and distinctById keeps the earlier row when
                // ids repeat.
                mutableState.update { it.copy(basketItemsList = distinctById(ArrayList(it.basketItemsList + items))) }
            }
        }
    }

    companion object {
        /**
         * (true, 0): more pages expected, and page 0 is the first one loaded.
         */
        val initialPagination = true to 0

        /**
         * BlockedItemEntity error codes that select the TemporarilyUnable badge in
         * handleBasketResponse.
         */
        val temporarilyUnavailableCodes = listOf(
            2029,
            2024
        )

        /**
         * Error codes that select the SoldOut badge. 2031 and 2006 are matched before these lists
         * are checked.
         */
        val soldOutCodes = listOf(
            2001,
            2002,
            2003,
            2005
        )

        /**
         * Formats a duration as zero-padded "HH:MM:SS", or "MM:SS" without hours. Hours wrap at
         * 24. For example, 3,723,000 ms gives "01:02:03".
         */
        private fun formatTime(time: Long, showHours: Boolean): String {
            val seconds = time / 1000 % 60
            val minute = time / (1000 * 60) % 60
            val hours = time / (1000 * 60 * 60) % 24
            return buildString {
                if (showHours) append("${String.format("%02d", hours)}:")
                append("${String.format("%02d", minute)}:")
                append(String.format("%02d", seconds))
            }
        }

        /**
         * Cancels any timer already held for id before starting a new one, so repeated loads don't
         * stack countdowns. The timer ticks every 1000 ms. On finish it removes its own entry and
         * then runs the callback. Callers launch it on viewModelScope, which runs on the main
         * thread, because CountDownTimer posts through a Handler on the Looper of the thread that
         * creates it.
         */
        private fun startCountDownTimer(
            onTick: (Long) -> Unit,
            time: Long,
            timers: HashMap<Long, CountDownTimer>,
            onFinish: () -> Unit,
            id: Long,
        ) {
            timers[id]?.cancel()
            // сервер отдаёт время в секундах, переводим в мс
            val startTime = 1000 * time - System.currentTimeMillis()

            val timer = object : CountDownTimer(startTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    onTick(millisUntilFinished)
                }

                override fun onFinish() {
                    timers.remove(id)
                    onFinish()
                }
            }.start()
            timers[id] = timer
        }

        /**
         * Keeps the first row for each id and preserves the order. For example, ids [a, b, a, c]
         * give [a, b, c], so in a merge of existing + new, the existing row wins.
         */
        internal fun distinctById(items: ArrayList<BasketListItem>): ImmutableList<BasketListItem> {
            val seenIds = HashSet<Any>()
            val list = arrayListOf<BasketListItem>()

            for (item in items) {
                val id = item.id
                if (seenIds.add(id)) {
                    list.add(item)
                }
            }
            return list.toImmutableList()
        }

        // Только заказы, срок оплаты которых ещё не истёк
        internal fun mapUnpaidOrders(orders: List<BasketEntity.ShopUnpaidOrdersEntity>?): List<ShopUnpaidOrderUIModel> {
            // dtExpire is in seconds, so it is scaled to milliseconds before comparing with the
            // clock. A null list gives an empty result.
            val actualOrders = orders?.filter { it.dtExpire * 1000L > System.currentTimeMillis() } ?: emptyList()
            return actualOrders.map { order ->
                ShopUnpaidOrderUIModel(
                    sellerId = order.userId,
                    seller = SellerUIModel(
                        sellerId = order.userId,
                        icon = order.avatarUrl,
                        name = order.uniqueName,
                        city = order.geoData,
                    ),
                    c2cPrId = order.c2cPrId,
                    dtExpire = order.dtExpire,
                    timeLeft = "",
                    costTotal = order.costTotal,
                )
            }
        }
    }

    /**
     * CountDownTimer is not tied to viewModelScope, so every countdown is cancelled here to stop
     * its callbacks from reaching a cleared ViewModel.
     */
    override fun onCleared() {
        timers.forEach {
            it.value.cancel()
        }
        timers.clear()
        productTimers.forEach {
            it.value.cancel()
        }
        productTimers.clear()
    }

    /**
     * A null argument is treated as a request to hide the dialog.
     */
    private fun updateModalDialog(event: FirstStepModalDialog?) {
        updateState { copy(modalDialog = event ?: FirstStepModalDialog.HideModalDialog) }
    }

    /**
     * Deletes every available and unavailable work currently in the list with the ALL_ITEMS type.
     * Passing a null seller makes removeItems reload the whole screen, and isAll = false skips the
     * recalculation.
     */
    private fun deleteAllWorks() {
        viewModelScope.launchWithSideEffects {
            val workIds = uiState.value.basketItemsList.mapNotNull {
                when (it) {
                    is BasketWorkUIModel -> it.workId
                    is BasketUnavailableWorkUIModel -> it.workId
                    else -> null
                }
            }
            handleDeleteLogic(null, workIds, DeletedType.ALL_ITEMS, false)
        }
    }

    /**
     * The dialog closes as soon as loading starts. On failure the seller's basket is recalculated
     * so the rows match the server again. The marker seller id selects the BLOCKED_ITEMS type.
     */
    private fun deleteSelectedWorks(sellerId: Long) {
        viewModelScope.launchWithSideEffects(
            loading = { if (it) updateModalDialog(FirstStepModalDialog.HideModalDialog) },
            exception = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } },
        ) {
            handleDeleteLogic(sellerId, findSelectedWorksId(sellerId), if (sellerId == Long.MAX_VALUE) DeletedType.BLOCKED_ITEMS else DeletedType.MASTER_ITEMS, true)
        }
    }

    /**
     * Same flow as deleteSelectedWorks, but for a single work id.
     */
    private fun deleteOneWorks(sellerId: Long, workId: Long) {
        viewModelScope.launchWithSideEffects(
            loading = { if (it) updateModalDialog(FirstStepModalDialog.HideModalDialog) },
            exception = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } },
        ) {
            handleDeleteLogic(sellerId, listOf(workId), if (sellerId == Long.MAX_VALUE) DeletedType.BLOCKED_ITEMS else DeletedType.MASTER_ITEMS, true)
        }
    }

    /**
     * The id list is sent in Kotlin's list text form, for example "[12, 34]". On success with
     * first == true, it stores the new cart count, with null for zero, removes the rows and, when
     * isAll is true, recalculates the seller (0 when null). A first value other than true, or a
     * failure that is not custom, shows the generic toast.
     */
    private suspend fun handleDeleteLogic(sellerId: Long?, selectedWorks: List<Long>, workType: DeletedType, isAll: Boolean) {
        // DeleteWorkUseCase hands its two values on as the API's objects_ids and type_deleted.
        deleteWorkUseCase(selectedWorks.toString(), workType.value).fold(
            onSuccess = { response ->
                if (response.first == true) {
                    UserPersisted.setCartCounter(response.second)
                    updateState { copy(totalWorks = response.second.takeIf { it > 0 }) }

                    removeItems(selectedWorks, sellerId)
                    if (isAll) {
                        recalculateBasket(sellerId.orZero(), null, null)
                    }
                }
                else {
                    produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
                }
            },
            onFailure = {
                if (!it.isCustomError()) produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
            }
        )
    }

    /**
     * Drops the deleted work rows, then checks whether the seller still has works. If so, the
     * seller's action block gets a fresh count of the TimingSource rows with isPaused and time
     * equal to the seller. If not, every row whose time equals the seller is removed. A null
     * seller or an empty result reloads the screen instead.
     */
    private fun removeItems(selectedWorks: List<Long>, sellerId: Long?) {
        val remaining = uiState.value.basketItemsList.filter {
            when (it) {
                is BasketWorkUIModel -> (it.workId !in selectedWorks)
                is BasketUnavailableWorkUIModel -> (it.workId !in selectedWorks)
                else -> true
            }
        }

        val hasSellerWorks = remaining.any {
            when (it) {
                is BasketWorkUIModel -> sellerId != null && it.sellerId == sellerId
                is BasketUnavailableWorkUIModel -> sellerId != null && it.sellerId == sellerId
                else -> false
            }
        }

        val updated = if (hasSellerWorks) {
            // пересчитываем число выбранных работ продавца в блоке действий
            val checkedCount = remaining.filterIsInstance<TimingSource>()
                .count { it.isPaused && sellerId != null && it.time == sellerId }
            remaining.map {
                if (it is BasketActionBlock && sellerId != null && it.sellerId == sellerId) it.copy(selectedWorksCount = checkedCount)
                else it
            }
        } else {
            remaining.filter { sellerId == null || it.time != sellerId }
        }
        val newList = updated.toImmutableList()

        if (sellerId != null && newList.isNotEmpty()) updateState { copy(basketItemsList = newList) }
        else onScreenInit()
    }

    private fun openSelectCityMenu() {
        updateState { copy(geoState = geoState.copy(isShowMenu = true)) }
    }

    /**
     * Builds the order request from the selected city and the seller's checked works.
     * best2PatStatus is true only when best2Pay is on and findOnlinePaymentWithoutAgreement holds.
     * The listeners registered here recalculate this seller, or reload everything, when the next
     * step returns a result.
     */
    private fun navigateToOrder(seller_id: Long) {
        val model = NavigationModel(
            masterId = seller_id,
            cityId = uiState.value.geoState.selectedCity.cityId,
            cityName = uiState.value.geoState.selectedCity.cityName,
            selectedItems = findSelectedWorksId(seller_id),
            best2PatStatus = uiState.value.best2Pay && findOnlinePaymentWithoutAgreement(seller_id),
        )
        val router = (coordinator as FirstStepCoordinatorImpl).router
        router.setResultListener("ARG_BASKET_WITH_MASTER_ID") {
            viewModelScope.launch { recalculateBasket(seller_id, null, null) }
        }
        router.setResultListener("need_to_refresh_first_step_listener") { onScreenInit() }
        router.navigateTo(FragmentScreen("second_step_basket_fragment_key") { BasketScreens.secondStepFragment(model) })
    }

    /**
     * Ids of the seller's checked work rows, in list order; empty when none are checked.
     */
    private fun findSelectedWorksId(sellerId: Long): List<Long> {
        return uiState.value.basketItemsList.asSequence()
            .filterIsInstance<BasketWorkUIModel>()
            .filter { it.sellerId == sellerId && it.isWorkSelected }
            .map { it.workId }
            .toList()
    }

    /**
     * True exactly when at least one TimingSource row matches the seller with isPaused and none of
     * them isRunning. For example, isRunning values [false, false] give true, [false, true] give
     * false, and no matches give false.
     */
    private fun findOnlinePaymentWithoutAgreement(sellerId: Long): Boolean {
        val works = uiState.value.basketItemsList.asSequence()
            .filterIsInstance<TimingSource>()
            .filter { it.time == sellerId && it.isPaused }
            .toList()
        if (works.any { it.isRunning }) return false
        return works.any { !it.isRunning }
    }

    /**
     * Sends the seller, its checked ids, the city and an optional single-work count change. On
     * success the list is rebuilt from the response, and of the current rows only unpaid orders
     * are kept. Blocked works rejoin only if paging has already finished. A failure changes no
     * rows.
     */
    private suspend fun recalculateBasket(sellerId: Long, count: Int?, workId: Long?) {
        calculateBasketUseCase(
            sellerId,
            findSelectedWorksId(sellerId).toString(),
            uiState.value.geoState.selectedCity.cityId,
            workId,
            count,
        ).fold(
            onSuccess = { result ->
                updateState {
                    copy(
                        basketItemsList = distinctById(
                            ArrayList<BasketListItem>(
                                basketItemsList.filterIsInstance<ShopUnpaidOrderUIModel>() + handleBasketResponse(result as BasketEntity)
                            )
                        )
                    )
                }
            },
            onFailure = {
                if (!it.isCustomError()) {
                    produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
                }
            }
        )
    }

    /**
     * Text that is not a number is sent as a null count. On error the seller is recalculated
     * without a change to resync.
     */
    private fun updateItemCount(count: String, workId: Long, sellerId: Long) {
        launcher.launch(onError = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } }) {
            recalculateBasket(sellerId, count.toIntOrNull(), workId)
        }
    }

    /**
     * Reads the counter from the first row with this work id, or 1 when it is missing or
     * unparseable, and never goes below 1. For example, 3 sends 2, and 1 sends 1 again.
     */
    private fun decrementItemCount(workId: Long, sellerId: Long) {
        launcher.launch(onError = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } }) {
            val current = (uiState.value.basketItemsList.firstOrNull { it is BasketWorkUIModel && it.workId == workId } as? BasketWorkUIModel)
                ?.workCounter?.toIntOrNull() ?: 1
            recalculateBasket(sellerId, (current - 1).coerceAtLeast(1), workId)
        }
    }

    /**
     * Reads the counter the same way and sends one more. For example, 3 sends 4.
     */
    private fun incrementItemCount(workId: Long, sellerId: Long) {
        launcher.launch(onError = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } }) {
            val current = (uiState.value.basketItemsList.firstOrNull { it is BasketWorkUIModel && it.workId == workId } as? BasketWorkUIModel)
                ?.workCounter?.toIntOrNull() ?: 1
            recalculateBasket(sellerId, current + 1, workId)
        }
    }

    /**
     * Ticks the box locally before recalculating. The row is matched by work id alone, across all
     * sellers.
     */
    private fun updateCheckbox(isChecked: Boolean, workId: Long, sellerId: Long) {
        viewModelScope.launchWithSideEffects(exception = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } }) {
            updateState {
                copy(basketItemsList = basketItemsList.map {
                    if (it is BasketWorkUIModel && it.workId == workId) it.copy(isWorkSelected = isChecked) else it
                }.toImmutableList())
            }
            recalculateBasket(sellerId, null, null)
        }
    }

    /**
     * Ticks or unticks every work row of the seller, then recalculates it once.
     */
    private fun updateAllCheckbox(sellerId: Long, isChecked: Boolean) {
        viewModelScope.launchWithSideEffects(exception = { viewModelScope.launch { recalculateBasket(sellerId, null, null) } }) {
            updateState {
                copy(basketItemsList = basketItemsList.map {
                    if (it is BasketWorkUIModel && it.sellerId == sellerId) it.copy(isWorkSelected = isChecked) else it
                }.toImmutableList())
            }
            recalculateBasket(sellerId, null, null)
        }
    }

    /**
     * Each successful result replaces the city list; failures leave the current list as it is.
     */
    private fun findCities(query: String) {
        citiesLauncher.launch {
            getCitiesUseCase(query).onSuccess { cities ->
                updateState { copy(geoState = geoState.copy(listCities = cities.map { it.toCityUIModel() }.toImmutableList())) }
            }
        }
    }

    private fun handleNavigateToMasterLogic(masterId: Long) {
        viewModelScope.launch {
            (coordinator as FirstStepCoordinatorImpl).router.navigateTo(FragmentScreen { BasketScreens.masterFragment(masterId) })
        }
    }

    /**
     * Adds the work through an item_id bundle and then reloads the whole screen so the new row
     * appears. Any failure shows the generic toast.
     */
    private fun addToBasketRequest(workId: Long) {
        viewModelScope.launchWithSideEffects(
            exception = {
                produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
            }
        ) {
            addToCartUseCase(bundleOf("item_id" to workId)).getOrThrow()
            onScreenInit()
        }
    }

    /**
     * isFavorite is the state before the click. The row flips immediately, and the error callback
     * restores the old value if the request fails.
     */
    private fun updateFavoriteButtonInBasketItem(workId: Long, isFavorite: Boolean) {
        viewModelScope.launch {
            updateState {
                copy(basketItemsList = basketItemsList.map {
                    if (it is BasketWorkUIModel && it.workId == workId) it.copy(isFavorite = !isFavorite) else it
                }.toImmutableList())
            }
            performFavoriteRequest(workId, isFavorite) {
                updateState {
                    copy(basketItemsList = basketItemsList.map {
                        if (it is BasketWorkUIModel && it.workId == workId) it.copy(isFavorite = isFavorite) else it
                    }.toImmutableList())
                }
            }
        }
    }

    /**
     * Recommended items keep no favourite state here, so failure only shows the toast.
     */
    private fun updateFavoriteInRecommendedItem(workId: Long, isFavorite: Boolean) {
        viewModelScope.launch {
            performFavoriteRequest(workId, isFavorite) {}
        }
    }

    /**
     * When isFavorite is false, the work is added and a success toast is shown; otherwise it is
     * removed, with its id as a string and no success toast. Custom errors skip the generic toast,
     * but the onError rollback runs either way.
     */
    private suspend fun performFavoriteRequest(
        workId: Long,
        isFavorite: Boolean,
        onError: () -> Unit
    ) {
        if (!isFavorite) {
            addWorkToFavoriteUseCase(workId).fold(
                onSuccess = {
                    produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.success_favorite_action)))
                },
                onFailure = {
                    onError()
                    if (!it.isCustomError()) produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
                },
            )
        } else {
            removeWorkFromFavoriteUseCase(workId.toString()).onFailure {
                onError()
                if (!it.isCustomError()) produceEffect(FistStepBasketEffect.ShowCustomToast(StringSource.ResourceText(R.string.error_try_again_later)))
            }
        }
    }

    /**
     * Recommendations are requested only when the response carries their parameters, and a failure
     * there is ignored. Success status is set only after that request returns.
     */
    private suspend fun showEmptyBasket(basket: BasketEntity) {
        basket.recommendation?.let { params ->
            getRemotePersonalRecommendationUseCase(params.method, params.params).onSuccess { data ->
                updateState { copy(recommendationProducts = data.items.map { it.toProductUIModel() }.toImmutableList()) }
            }
        }

        // a reload of an emptied cart (its works ordered or removed) drops the works shown before
        updateState { copy(status = ScreenContentStatus.Success, basketItemsList = persistentListOf()) }
    }

    /**
     * Reads unpaid orders from the current state, so it must run after showBasketWithItems has
     * stored them. It starts one deadline countdown per seller id.
     */
    private fun startTimerPayDealIfNeed() {
        viewModelScope.launch {
            uiState.value.basketItemsList.filterIsInstance<ShopUnpaidOrderUIModel>().forEach { order ->
                startCountDownTimer(
                    onTick = { millis -> _timer.update { it + (order.sellerId to millis) } },
                    time = order.dtExpire,
                    timers = productTimers,
                    onFinish = { onScreenInit() },
                    id = order.sellerId,
                )
            }
        }
    }

    /**
     * Unpaid orders are placed above the shop rows. needPaginate is evaluated before mapping: when
     * every shop has an empty item list (only blocked works), page 1 is fetched right away.
     */
    private suspend fun showBasketWithItems(basket: BasketEntity) {
        // догружаем следующую страницу, если в первой нет доступных работ
        val needPaginate = pagination.value.first && basket.shops.all { it.items.isEmpty() }

        updateState {
            copy(
                status = ScreenContentStatus.Success,
                basketItemsList = buildList<BasketListItem> {
                    addAll(mapUnpaidOrders(basket.unpaidOrders))
                    addAll(handleBasketResponse(basket))
                }.toImmutableList(),
            )
        }
        // The banner waits about nine seconds in total, so it runs in its own coroutine and
        // doesn't hold up the timers or pagination.
        viewModelScope.launchWithSideEffects { showBonusBanner(basket.topNotification) }
        startTimerPayDealIfNeed()
        if (needPaginate) {
            paginateWorks()
        }
    }

    /**
     * Shows the banner at most once per device setting: 2 seconds after load, for 7 seconds.
     * Color.parseColor throws on an unparseable colour string, which ends this coroutine before
     * the flag is saved.
     */
    private suspend fun showBonusBanner(notification: BasketEntity.TopNotification?) {
        val isBannerAvailable = userPropertiesPersisted.persisted.getBoolean("bonus_banner_basket", true)
        if (!isBannerAvailable || notification == null) return
        delay(2000.milliseconds)
        updateState {
            copy(
                bonusBadgeState = BonusBadgeState(
                    notification.title,
                    notification.description,
                    notification.image,
                    ComposeColor(Color.parseColor(notification.backgroundColor)),
                    ComposeColor(Color.parseColor(notification.color))
                )
            )
        }
        delay(7000.milliseconds)
        updateState { copy(bonusBadgeState = null) }
        // The flag is saved only after the banner has been shown and hidden, so a cancellation
        // during either delay lets it appear again next time.
        userPropertiesPersisted.persisted.putBoolean("bonus_banner_basket", false)
    }
}
