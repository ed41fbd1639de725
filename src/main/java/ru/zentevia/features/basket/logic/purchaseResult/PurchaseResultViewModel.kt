/*
 * Drives the screen shown after checkout: on creation it polls the payment status through
 * checkPaymentUseCase, repeating every 2 seconds while the response asks for a reload, and gives
 * up with goBackWithError after 30 seconds. A successful check fills the state with the purchase
 * type, the message block, the basket lines, the download link and the master id, then either
 * clears recommendations or loads them remotely. A failed check loads the unpaid-purchase data and
 * starts a countdown to the payment link's expiry that closes the screen when it ends. handleEvent
 * turns UI events into router navigation, cart and favourite requests, file downloads and
 * eco-initiative actions. All of these read and write one state flow through updateState or
 * mutableState, and countDownTimer is the only extra mutable field.
 */
package ru.zentevia.features.basket.logic.purchaseResult

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.zentevia.R
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.common.utils.CommonDownloadUtils.DownloadFile
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens
import ru.zentevia.core.ciceroneCoordinator.common.CommonScreens
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentDataEntity
import ru.zentevia.domain.usecase.cart.AddToCartUseCase
import ru.zentevia.domain.usecase.checkoutPayment.CheckPaymentUseCase
import ru.zentevia.domain.usecase.checkoutPayment.GetUnpaidDataUseCase
import ru.zentevia.domain.usecase.common.SendEmailEcoUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEffect
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import unnamed.PurchaseResultCoordinator
import unnamed.goBackWithError
import unnamed.orZero
import unnamed.toProductUIModel
import kotlin.time.Duration.Companion.milliseconds

/**
 * navigationModel is fixed for the life of this instance, so a purchase retry opens a new result
 * screen with its own model instead of reusing this one.
 */
class PurchaseResultViewModel(
    private val navigationModel: PurchaseResultNavigationModel,
    private val coordinator: PurchaseResultCoordinator,

    private val checkPaymentUseCase: CheckPaymentUseCase,
    private val remoteRecommendationUseCase: GetRemotePersonalRecommendationUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val addWorkToFavoriteUseCase: AddWorkToFavoriteUseCase,
    private val removeWorkFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase,
    private val downloadUtils: CommonDownloadUtils,
    private val downloadLinksUseCase: GetDownloadLinksUseCase,
    private val analytics: YandexAnalytics,
    private val sendEmailEcoUseCase: SendEmailEcoUseCase,
    private val unpaidDataUseCase: GetUnpaidDataUseCase,
) : StatefulViewModel<PurchaseResultUIState, PurchaseResultEffect>() {

    /**
     * Kept so that a second start and onCleared can cancel the running timer; it is null when no
     * timer runs or after onFinish.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * + Инициализация контента экрана.
     *   Контент формируется в зависимости от статуса выполнения CheckPayment (handleResult)
     */
    init {
        // OnRefreshScreen re-enters through the same function, which starts a new polling loop
        // with its own 30-second limit.
        onScreenInit()
    }

    override fun createInitialState(): PurchaseResultUIState {
        // The state starts in Loading with ONLINE_PAYMENT and no success flag, empty text and
        // empty lists; the type stays ONLINE_PAYMENT until a check result replaces it.
        return PurchaseResultUIState(
            ScreenContentStatus.Loading,
            TypeOfPurchase.ONLINE_PAYMENT,
            false,
            MessageBlockUI("", "", "", null, null),
            persistentListOf(),
            persistentListOf(),
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }

    /** + Скачивание файла по ссылке из состояния экрана, при её отсутствии - сообщение об ошибке */
    fun downloadPurchasedFile() {
        val downloadLink = getState().value.downloadLink
        // A null or blank link, for example one never set because the check failed, shows the
        // error toast instead of starting a download.
        if (downloadLink.isNullOrBlank()) {
            produceEffect(PurchaseResultEffect.ShowCustomToast(R.string.download_file_custom_error_text))
        } else {
            // The completion callback is empty, so the screen does not react when the download
            // ends.
            downloadUtils.downloadFiles(
                listOf(DownloadFile(downloadLink)),
            ) { }
        }
    }

    /** Запрос на проверку статуса неоплаченной покупки */
    private suspend fun getPurchaseFailed() {
        // A missing bill is sent as an empty string; a failed or null result drops to the Failure
        // branch below.
        unpaidDataUseCase(navigationModel.bill.orEmpty()).getOrNull()?.let { getUnpaidData ->

            mutableState.update {
                it.copy(
                    status = ScreenContentStatus.Success,
                    typeOfPurchase = if (getUnpaidData.isDg) {
                        TypeOfPurchase.DIGITAL_ITEM
                    } else {
                        TypeOfPurchase.BY_AGREEMENT
                    },
                    paymentLink = getUnpaidData.paymentLink,
                    dtExpire = getUnpaidData.dtExpire,
                )
            }
            // startCountDownTimer reads dtExpire from the state, so the update above must run
            // before it.
            viewModelScope.launch { startCountDownTimer() }
        } ?: run {
            mutableState.update {
                // The screen stays open in Failure with no navigation, unlike a failed payment
                // check, which leaves the screen.
                it.copy(status = ScreenContentStatus.Failure())
            }
        }
    }

    /**
     * + Обработка результата проверки оплаты.
     *   Если оплата не прошла - запрашиваются данные неоплаченной покупки.
     *   Если в результате есть купленные товары - рекомендации не загружаются,
     *   иначе загружаются рекомендации, а при ошибке их загрузки выполняется выход с ошибкой.
     */
    private suspend fun handleResult(result: CheckPaymentDataEntity) {

        // An unsuccessful result skips everything below, so the lines, recommendations and
        // download link are never filled.
        if (!result.success) {
            getPurchaseFailed()
            return
        }

        // The paid purchase, or the placed order by agreement (it comes with no bill of a payment page): its lines,
        // its number and date, the bonuses and the file of a digital item.
        updateState {
            copy(
                typeOfPurchase = if (result.isDg == true) TypeOfPurchase.DIGITAL_ITEM
                    else if (navigationModel.bill == null) TypeOfPurchase.BY_AGREEMENT else TypeOfPurchase.ONLINE_PAYMENT,
                isSuccess = true,
                messageBlock = MessageBlockUI(result.limitShipmentDateTime, result.puid, result.dtPurchase, result.accruedBonuses?.toString(), result.message),
                basketItems = result.items.orEmpty().map {
                    // Entity fields are copied positionally, so their order must match the
                    // CheckPaymentBasketItemUI constructor.
                    CheckPaymentBasketItemUI(it.objectId, it.objectName, it.num, it.price, it.image, it.ptFormatted, it.vendorCodeData, it.status, it.priceOld)
                }.toImmutableList(),
                downloadLink = result.downloadLink,
                masterId = result.masterId,
            )
        }
        // The update above leaves the status in Loading; it becomes Success only through
        // updateRecommendations, which is called here with an empty list when there are purchased
        // lines.
        if (result.items.isNullOrEmpty().not()) {
            updateRecommendations(list = persistentListOf())
        } else {

            // A missing recommendation descriptor sends empty method and params.
            remoteRecommendationUseCase(
                result.recommendation?.method.orEmpty(),
                result.recommendation?.params.orEmpty(),
            ).onSuccess { recommendationData ->
                updateRecommendations(
                    list = recommendationData.items.map { workInfo -> workInfo.toProductUIModel() }.toImmutableList(),
                )
            }.onFailure {
                // A failed recommendation load leaves the screen with an error even though the
                // purchase itself succeeded.
                coordinator.goBackWithError()
            }
        }

    }

    /** Обработчик MVI интентов */
    fun handleEvent(event: PurchaseResultEvent) {
        when (event) {
            is PurchaseResultEvent.GoInPurchase -> {
                coordinator.router.navigateTo(BasketScreens.purchasesScreen())
            }
            // переход в карточку товара
            is PurchaseResultEvent.ClickItem -> {
                coordinator.router.navigateTo(BasketScreens.productFragmentScreen(event.id))
            }
            // переход на главный экран
            is PurchaseResultEvent.GoOnMain -> {
                // Goes through the global NavigationEvent instead of the coordinator's router.
                NavigationEvent.navigateTo(CollageFragment())
            }
            // возврат в корзину
            is PurchaseResultEvent.GoInBasket -> {

                // передаём id мастера для обновления по нему корзины
                val masterId = getState().value.masterId.orZero()
                coordinator.router.apply {
                    // The result is sent under ARG_BASKET_WITH_MASTER_ID before backTo returns to
                    // the first basket step.
                    sendResult("ARG_BASKET_WITH_MASTER_ID", masterId)
                    backTo(CommonScreens.firstStepBasketScreen())
                }
            }
            PurchaseResultEvent.OnBack -> {

                // DIGITAL_ITEM only closes this screen; every other type refreshes and returns to
                // the first basket step.
                when (getState().value.typeOfPurchase) {
                    // если был покупка цифрового товара -> выход с экрана
                    TypeOfPurchase.DIGITAL_ITEM -> coordinator.router.exit()
                    // иначе -> возврат на первый шаг корзины с обновлением его данных
                    else -> {
                        coordinator.router.sendResult("need_to_refresh_first_step_listener", Unit)
                        coordinator.router.backTo(CommonScreens.firstStepBasketScreen())
                    }
                }
            }
            // добавление/переход в карточку товара из рекомендаций
            is PurchaseResultEvent.ClickItemBuy -> {
                // An id missing from the recommendations gives null, which falls through to the
                // add-to-cart branch.
                val personalRecommendationItem = getState().value.recommendationItems.find { it.id == event.id }

                // An item already added opens its product card instead of adding it again.
                if (personalRecommendationItem?.isAddedToCarat == true) {
                    coordinator.router.navigateTo(BasketScreens.productFragmentScreen(event.id))
                } else {
                    viewModelScope.launchWithSideEffects {
                        // On success the cart counter is persisted and the item is flagged; custom
                        // errors show no toast here.
                        addToCartUseCase(bundleOf("item_id" to event.id))
                            .onSuccess { userInfo ->
                                UserPersisted.saveCartCounter(userInfo.cartCount)
                                updateAddedToCartInState(itemId = event.id)
                            }.onFailure {
                                if (!it.isCustomError()) {
                                    produceEffect(PurchaseResultEffect.ShowCustomToast(R.string.download_file_custom_error_text))
                                }
                            }
                    }
                }
            }
            // повторная попытка покупки при ошибке покупки
            is PurchaseResultEvent.OnRetryPurchase -> {

                coordinator.router.apply {
                    setResultListener("ARG_BASKET_ERROR_PAYMENT") { }

                    // The new screen receives the stored paymentLink, which is null if unpaid data
                    // was never loaded.
                    navigateTo(
                        BasketScreens.purchaseResultScreen(
                            PurchaseResultNavigationModel(getState().value.paymentLink),
                        ),
                    )
                }
            }

            is PurchaseResultEvent.OnRefreshScreen -> {
                onScreenInit()
            }
            // добавление/удаление товара из рекомендаций в избранное
            is PurchaseResultEvent.ClickItemFavorite -> {
                // The flag flips at once and is restored only if the request fails.
                updateFavoriteInRecommendedItem(
                    itemId = event.id,
                    isFavorite = event.isFavorite,
                )
            }

            is PurchaseResultEvent.DownloadFile -> {

                // The objectId from navigation wins over the first basket line; if both are null,
                // the plain link download runs.
                val itemId = navigationModel.objectId
                    ?: getState().value.basketItems.firstOrNull()?.objectId

                itemId?.let {
                    downloadDigitalItemFiles(it)
                } ?: downloadPurchasedFile()
            }

            PurchaseResultEvent.GoBackWithError -> coordinator.goBackWithError()
            // обработчик клика по кнопке "Хочу присоедениться к эко-инициативе"
            is PurchaseResultEvent.ClickWantJoinEco -> {

                // Loading stays on screen until clickWantJoinEco finishes its request.
                mutableState.update { it.copy(status = ScreenContentStatus.Loading) }
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.CARTSUCCESS_SCREEN_ECOCONTRIBUTION_OO_BUTTON_CLICK)
                clickWantJoinEco()
            }
            // обработчик клика по кнопке "Узнать больше о нашей эко-инициативе"
            is PurchaseResultEvent.ClickWantSeeLandingEco -> {

                YandexAnalytics.reportTypedEvent(AppmetricaEventType.CARTSUCCESS_SCREEN_ECOMORE_OO_BUTTON_CLICK)
                // A missing eco block sends an empty string as the link.
                produceEffect(PurchaseResultEffect.OpenLinkInBrowser(getState().value.ecoBlockUIModel?.urlLanding.orEmpty()))
            }
        }
    }

    /**
     * Выполнение запроса на добавление/удаление из избранного
     */
    private suspend fun performFavoriteRequest(id: Long, isFavorite: Boolean, onError: () -> Unit) {
        // isFavorite is the status before the click: false adds the item by its Long id, true
        // removes it by the id as a string.
        val resultRequest = if (isFavorite.not()) {
            addWorkToFavoriteUseCase(id)
        } else {
            removeWorkFromFavoriteUseCase(id.toString())
        }

        // On failure onError rolls the state back; custom errors skip the toast.
        resultRequest.exceptionOrNull()?.let {
            onError()
            if (!it.isCustomError()) {
                produceEffect(PurchaseResultEffect.ShowCustomToast(R.string.download_file_custom_error_text))
            }
        } ?: run {
            // сообщение показывается только при добавлении в избранное
            if (isFavorite.not()) {
                // A successful removal shows nothing.
                produceEffect(PurchaseResultEffect.ShowCustomToast(R.string.add_favorite_fragment_toast_text))
            }
        }
    }

    /**
     * Проверка статуса оплаты с повтором каждые 2 секунды, пока в ответе выставлен признак повтора
     */
    suspend fun retryCheckPayment() {
        // Each call sends the same three values from navigationModel, so every retry asks about
        // the same payment.
        val checkPaymentData = checkPaymentUseCase(navigationModel.c2cPrId, navigationModel.bill, navigationModel.timestamp)

        if (checkPaymentData.isFailure) {
            // Any failed request ends polling and leaves the screen.
            coordinator.goBackWithError()
        } else {

            val data = checkPaymentData.getOrThrow()
            // A response with reload set is never handled; only the first response without it
            // reaches handleResult.
            if (data.reload != true) handleResult(data)

            if (data.reload == true) {
                // Example: three reload responses and then a final one make four requests, with
                // the result after about 6 seconds; the timeout in onScreenInit cancels the wait
                // past 30 seconds.
                delay(2_000.milliseconds)
                retryCheckPayment()
            }
        }
    }

    override fun onCleared() {
        // Cancelling stops the ticks from writing state after the view model is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val markerValue = 0
    }

    /**
     * Инициализация контента экрана
     *   Контент формируется в зависимости от cо статуса выполнения CheckPayment (handleResult).
     *   Если проверка не завершилась за 30 секунд - выход с ошибкой.
     */
    private fun onScreenInit() {
        // An exception thrown inside the block switches the screen to Failure instead of leaving
        // it.
        viewModelScope.launchWithSideEffects(
            exception = { updateState { copy(status = ScreenContentStatus.Failure()) } },
        ) {
            // retryCheckPayment returns Unit, which is not null, so the elvis branch runs only
            // when the 30-second limit expires.
            withTimeoutOrNull(30_000.milliseconds) { retryCheckPayment() } ?: coordinator.goBackWithError()
        }
    }

    /**
     * Получение ссылок на скачивание файлов.
     * В случае ошибки или пустого списка запускает обычное скачивание по ссылке из состояния экрана.
     *
     * @param[productId] - идентификатор приобреенной работы.
     */
    private fun downloadDigitalItemFiles(productId: Long) {
        viewModelScope.launch {
            // A failed request, a null data field or an empty list all fall back to
            // downloadPurchasedFile.
            downloadLinksUseCase(productId)
                .getOrNull()
                ?.data
                ?.takeIf { it.isNotEmpty() }?.let { downloadLinksEntityList ->

                    downloadUtils.downloadFiles(
                        files = downloadLinksEntityList.map { downloadFilesEntity ->
                            DownloadFile(
                                link = downloadFilesEntity.downloadLink,
                                fileName = downloadFilesEntity.fileName,
                                type = downloadFilesEntity.type,
                            )
                        },
                    ) { }
                } ?: run {

                downloadPurchasedFile()
            }
        }
    }

    /**
     * Передача сообщения об участии в эко-инициативе
     */
    private fun clickWantJoinEco() {
        viewModelScope.launch {
            // The result is not checked; the status becomes Success and navigation runs whatever
            // the request returns.
            sendEmailEcoUseCase()
            mutableState.update { it.copy(status = ScreenContentStatus.Success) }

            // With no eco block, the master screen opens with user_id 0.
            val shopId = getState().value.ecoBlockUIModel?.shopId.orZero()

            // переход на экран мастера
            NavigationEvent.navigateTo(MasterFragmentFactory.createFragment(bundleOf("user_id" to shopId)))
        }
    }

    /**
     * Отмечает товар из блока рекомендаций как добавленный в корзину
     *
     * @param[itemId] - идентификатор товара.
     */
    private fun updateAddedToCartInState(itemId: Long) {
        // Only items with a matching id are copied with isAddedToCarat set; all others keep their
        // instances.
        updateState {

            copy(
                recommendationItems = recommendationItems.map { personalRecommendationUIModel ->

                    personalRecommendationUIModel.takeIf {
                        it.id == itemId
                    }?.copy(isAddedToCarat = true) ?: personalRecommendationUIModel
                }.toImmutableList(),
            )
        }
    }

    /**
     * Изменение статуса избажного у товара из блока рекомендаций
     *
     * @param[itemId] - идентификатор товара.
     * @param[isFavorite] - статус избранного
     */
    private fun updateFavoriteInRecommendedItem(itemId: Long, isFavorite: Boolean) {
        viewModelScope.launch {
            updateState {

                // Example: isFavorite false shows the item as favourite before the add request; if
                // the request fails, the rollback below sets it back to false.
                copy(
                    recommendationItems = recommendationItems.map { personalRecommendationUIModel ->

                        personalRecommendationUIModel.takeIf {
                            it.id == itemId
                        }?.copy(inFavorite = isFavorite.not()) ?: personalRecommendationUIModel
                    }.toImmutableList(),
                )
            }

            performFavoriteRequest(itemId, isFavorite) {
                updateState {

                    copy(
                        recommendationItems = recommendationItems.map { personalRecommendationUIModel ->

                            personalRecommendationUIModel.takeIf {
                                it.id == itemId
                            }?.copy(inFavorite = isFavorite) ?: personalRecommendationUIModel
                        }.toImmutableList(),
                    )
                }
            }
        }
    }

    /**
     * Добавляет рекомендованые товары в состояние экрана
     *
     * @param[list] - список рекомендаций.
     */
    private fun updateRecommendations(list: ImmutableList<ProductUIModel>) {
        // This also ends the Loading status of a successful check.
        updateState {
            copy(
                status = ScreenContentStatus.Success,
                recommendationItems = list,
            )
        }
    }

    /**
     * Запуск таймера обратного отсчета действия ссылки на оплату товара
     */
    private fun startCountDownTimer() {

        countDownTimer?.cancel()

        // dtExpire is taken as seconds: an expiry 90 seconds from now gives about 90000 ms and
        // ticks each second; a missing or past expiry gives a non-positive duration, which
        // CountDownTimer finishes at once, so the screen exits.
        val dtExpireInMillis = getState().value.dtExpire.orZero() * 1000
        val currentTime = System.currentTimeMillis()
        val millisUntilFinished = dtExpireInMillis - currentTime

        countDownTimer = object : CountDownTimer(millisUntilFinished, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                updateState {

                    copy(
                        timeToLeft = millisUntilFinished,
                    )
                }
            }

            override fun onFinish() {
                // On expiry the countdown is cleared, the reference is dropped and the screen
                // closes.
                updateState {

                    copy(
                        timeToLeft = null,
                    )
                }
                countDownTimer = null
                coordinator.router.exit()
            }
        }.start()
    }
}
