package ru.zentevia.features.basket.logic.secondStep

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import ru.zentevia.common.ext.AppCoroutineLauncher
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.isCustomError
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens
import ru.zentevia.core.ciceroneCoordinator.basket.BasketSecondStepCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.entity.purchaseProcessing.AgreementPurchaseEntity
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteStreetUseCase
import ru.zentevia.domain.usecase.cartProcessing.GetCitiesUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteDeliveryPointAddressUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteSavedDeliveryAddressUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchasePriceUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchaseUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.StartAgreementPurchaseUseCase
import ru.zentevia.domain.usecase.purchaseProcessing.StartOnlinePurchaseUseCase
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType.EnterBonuses
import ru.zentevia.features.basket.logic.common.model.NavigationModel
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper
import ru.zentevia.features.basket.logic.secondStep.models.AddressInputModel
import ru.zentevia.features.basket.logic.secondStep.models.ApartmentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.CityInputModel
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.EmailInputModel
import ru.zentevia.features.basket.logic.secondStep.models.EntranceInputModel
import ru.zentevia.features.basket.logic.secondStep.models.IndexInputModel
import ru.zentevia.features.basket.logic.secondStep.models.InitialsInputModel
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.logic.secondStep.models.PhoneInputModel
import ru.zentevia.features.basket.logic.secondStep.models.PurchaseInfoStateModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepModalDialog
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint
import ru.zentevia.features.basket.logic.secondStep.models.StreetInputModel
import unnamed.BasketSecondStepCoordinator

class SecondStepBasketViewModel(
    val getCitiesUseCase: GetCitiesUseCase,
    val getPurchaseUseCase: GetPurchaseUseCase,
    val getPurchasePriceUseCase: GetPurchasePriceUseCase,
    val autoCompleteStreetUseCase: GetAutoCompleteStreetUseCase,
    val deleteDeliveryPointAddressUseCase: DeleteDeliveryPointAddressUseCase,
    val deleteSavedDeliveryAddressUseCase: DeleteSavedDeliveryAddressUseCase,
    val startAgreementPurchaseUseCase: StartAgreementPurchaseUseCase,
    val startOnlinePurchaseUseCase: StartOnlinePurchaseUseCase,
    val basketCoordinator: BasketSecondStepCoordinator,
    val navigationModel: NavigationModel,
    val secondStepBasketMapper: SecondStepBasketMapper,
    val userPropertiesPersisted: UserPropertiesPersisted,
    val yandexAnalytics: YandexAnalytics
) : StatefulViewModel<SecondStepBasketUIState,
        SecondStepBasketEffect>() {

    /**
     * Replaced as a whole by each successful onScreenInit. Handlers between loads only copy
     * deliveryMethodId into it.
     */
    val purchaseInfoState = MutableStateFlow(PurchaseInfoStateModel(null, 1, 101, emptyList(), 0L))
    /**
     * Holds the applied bonus amount as a string, sent as loyaltyBonus and with the purchase. "0"
     * means no bonuses, and the reject handler resets it to that.
     */
    val deliveryPointIdState = MutableStateFlow("0")

    /**
     * One launcher serves city search, street and house autocomplete and the order submit, so its
     * CANCEL strategy applies across all of them.
     */
    val appCoroutineLauncher = AppCoroutineLauncher(
        scope = viewModelScope,
        dispatcher = Dispatchers.IO,
        launchStrategy = AppCoroutineLauncher.LaunchStrategy.CANCEL
    )

    init {
        // Reported once per ViewModel instance, before the first load.
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.BUY_2STEP_SHOW)
        // Only this first load asks to update the delivery list.
        onScreenInit(isFirstLoad = true)
    }

    override fun createInitialState(): SecondStepBasketUIState {
        // Starts in Loading, with the city from navigationModel and phone and email read from
        // UserPersisted. The last email flag is true only when no email is stored. The rest is
        // filled by onScreenInit.
        return SecondStepBasketUIState(
            status = ScreenContentStatus.Loading,
            deliveryData = DeliveryDataModel(
                false,
                CityInputModel(navigationModel.cityName, false, null),
                null,
                persistentListOf(),
                persistentListOf(),
                false,
                false,
                null,
                false,
                null,
                false,
                false,
                false,
                false,
                false,
                DeliveryByAgreementType("", persistentListOf()),
                false,
                persistentListOf(),
                null,
                persistentListOf(),
                false
            ),
            recipientData = RecipientDataModel(
                initials = InitialsInputModel("", false),
                phone = PhoneInputModel(UserPersisted.getPhoneNumber2(), false),
                address = AddressInputModel("", false, persistentListOf()),
                street = StreetInputModel("", false, false, "", persistentListOf()),
                isPrivateHouse = false,
                choseStreet = StreetInputModel("", false, false, "", persistentListOf()),
                apartment = ApartmentInputModel("", false),
                entrance = EntranceInputModel("", false),
                index = IndexInputModel("", false),
                email = EmailInputModel(
                    UserPersisted.getEmail2(),
                    false,
                    UserPersisted.getEmail2().isEmpty()
                ),
                comment = CommentInputModel(TextFieldState(), false)
            ),
            orderBlock = OrderBlockModel(0, "", deliveryPrice = "", totalPrice = ""),
            modalDialog = SecondStepModalDialog.HideModalDialog,
            errorScrollState = ScrollErrorState.NONE
        )
    }

    fun onScreenInit(
        isFirstLoad: Boolean = false,
        onError: (Throwable) -> Unit = {
            updateState { copy(status = ScreenContentStatus.Error) }
        },
    ) {
        // Read before the reload so the mapper can keep the user's current delivery type in the
        // new data.
        val selectedDeliveryType = state.value.deliveryData.typesOfDelivery
            .firstOrNull { it.isSelected }?.type
        // Any failure, including getOrThrow on the purchase result, goes to onError. The default
        // marks the whole screen as an error.
        viewModelScope.launchWithSideEffects(onError = onError) {
            val resultPurchaseApi = getPurchaseUseCase(
                countItems = navigationModel.selectedItems,
                cityName = state.value.deliveryData.cityName?.cityName ?: navigationModel.cityName,
                cityId = state.value.deliveryData.cityName?.cityId ?: navigationModel.cityId,
                needClearCity = false,
                needUpdateDeliveryList = isFirstLoad
            ).getOrThrow()
            purchaseInfoState.value = resultPurchaseApi.purchaseInfo

            updateState {
                copy(
                    status = ScreenContentStatus.Success,
                    deliveryData = secondStepBasketMapper.obtainDeliveryDataModelUiModel(
                        resultPurchaseApi.deliveryData,
                        selectedDeliveryType
                    ),
                    recipientData = secondStepBasketMapper.obtainRecipientDataModelUI(
                        resultPurchaseApi.recipientData
                    )
                )
            }
        }
    }

    fun handleEvent(event: SecondStepBasketEvent) {
        // Navigation uses the router of BasketSecondStepCoordinatorImpl. Any other coordinator
        // implementation fails these casts with ClassCastException.
        when (event) {
            is SecondStepBasketEvent.OnProcessingPersonalDataClick ->
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.processingPersonalData())
            is SecondStepBasketEvent.OnProcessingPersonalDataRulesClick ->
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.processingPersonalDataRules())
            is SecondStepBasketEvent.DeleteDeliveryPoint -> {
                val id = event.deliveryPointId
                val selectedDeliveryFromPickPoint =
                    state.value.deliveryData.selectedDeliveryFromPickPoint.firstOrNull {
                        it.id == id
                    }
                // The point saved as default cannot be deleted
                if (selectedDeliveryFromPickPoint?.isSelectedSave == true) {
                    setState { copy(modalDialog = SecondStepModalDialog.CannotDeleteDefaultPickupPoint) }
                    return
                }
                // The local list is trimmed only after the delete call succeeds. A failure leaves
                // it intact.
                viewModelScope.launchWithSideEffects {
                    deleteDeliveryPointAddressUseCase(
                        id = id
                    ).getOrThrow()

                    updateState {
                        copy(
                            deliveryData = deliveryData.copy(
                                selectedDeliveryFromPickPoint = deliveryData.selectedDeliveryFromPickPoint
                                    .filterNot { it.id == id }
                                    .toImmutableList()
                            )
                        )
                    }
                }
            }

            is SecondStepBasketEvent.ClickOnBadgeDeliveryByAgreementType -> {
                val agreementTypeId = event.agreementTypeId
                setState { secondStepBasketMapper.selectDeliveryByAgreementType(this, agreementTypeId) }
                // Set before recalculateResultBlock, which reads deliveryMethodId for the price
                // request. Passing null prices without bonuses.
                purchaseInfoState.value = purchaseInfoState.value.copy(
                    deliveryMethodId = agreementTypeId
                )
                recalculateResultBlock(null)
            }

            is SecondStepBasketEvent.ClickOnBadgeTypeDelivery -> {
                val oldSelectedDeliveryType = state.value
                    .deliveryData.typesOfDelivery.firstOrNull { model ->
                    model.isSelected
                }

                // Tapping the already selected type is ignored, so no repricing request is sent.
                if (oldSelectedDeliveryType?.type == event.deliveryType) return

                setState { secondStepBasketMapper.selectDeliveryType(this, event.deliveryType) }

                // Maps the chosen type to the method id used for pricing and purchase. A pick
                // point uses its numeric idDelivery (0 if absent or not a number). Agreement
                // delivery uses the selected type id (0 if none is selected, 100 if the list is
                // empty). Courier delivery uses 0.
                val deliveryMethodId = when(event.deliveryType) {
                    DeliveryType.DELIVERY_POINT ->
                        state.value.deliveryData.selectedDeliveryPoint?.idDelivery?.toIntOrNull() ?: 0
                    DeliveryType.DELIVERY_BY_AGREEMENT -> {
                        if (state.value.deliveryData.deliveryByAgreementType.typeList.isNotEmpty()) {
                            val selectedDeliveryItem = state.value
                                .deliveryData.deliveryByAgreementType.typeList.firstOrNull {
                                    it.isSelect }

                            selectedDeliveryItem?.id ?: 0
                        } else {
                            100
                        }
                    }
                    DeliveryType.DELIVERY_COURIER -> 0
                }

                // Bonuses are not applied to the delivery by agreement
                recalculateResultBlock(
                    deliveryPointId = if (deliveryMethodId != 100) deliveryPointIdState.value else null
                )

                purchaseInfoState.value = purchaseInfoState.value.copy(
                    deliveryMethodId = deliveryMethodId
                )
            }

            is SecondStepBasketEvent.ClickOnVisibleButton -> {
                updateState {
                    copy(
                        deliveryData = deliveryData.copy(isVisibleButtonMore = true)
                    ) }
            }
            is SecondStepBasketEvent.ChangeDeliveryPoint -> {
                val deliveryPoint = event.deliveryPoint
                setState {
                    copy(
                        deliveryData = deliveryData.copy(
                            selectedDeliveryPoint = deliveryPoint,
                            selectedDeliveryFromPickPoint = updateDeliveryPoints(
                                point = deliveryPoint,
                                itemFirst = deliveryData.selectedDeliveryFromPickPoint.indexOfFirst {
                                    it.id == deliveryPoint.id
                                }
                            )
                        )
                    ) }

                // An empty or non-numeric idDelivery falls back to 0.
                val methodIdDelivery =
                    deliveryPoint.idDelivery.toIntOrNull() ?: 0

                purchaseInfoState.value = purchaseInfoState.value.copy(
                    deliveryMethodId = methodIdDelivery
                )

                recalculateResultBlock(deliveryPointId = deliveryPointIdState.value)
            }

            is SecondStepBasketEvent.CloseSavedDeliveryPoint -> {
                updateState {
                    copy(
                        deliveryData = deliveryData.copy(
                            isVisibleBottomSheetSelectDeliveryPoint = false
                        )
                    ) }
            }

            is SecondStepBasketEvent.OpenSavedDeliveryPoint -> {
                updateState {
                    copy(
                        deliveryData = deliveryData.copy(
                            isVisibleBottomSheetSelectDeliveryPoint = true
                        )
                    ) }
            }

            is SecondStepBasketEvent.OpenOnMapDeliveryPoint -> {
                openPickPointMap(deliveryPointId = event.deliveryPointId)
            }

            is SecondStepBasketEvent.OnRefreshScreen -> {
                onScreenInit()
            }

            is SecondStepBasketEvent.ClickChangeOtherDeliveryPoint -> {
                openPickPointMap(0L)
            }

            is SecondStepBasketEvent.ClickOnBack -> {
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // The first step has to be reloaded when the city was changed here
                if (userPropertiesPersisted.getCityIdGeoBasket() != "0" &&
                    userPropertiesPersisted.getCityIdGeoBasket() != navigationModel.cityId) {
                    // The key has to match the listener the first step registers.
                    router.sendResult(Unit, "need_to_refresh_first_step_listener")
                    router.exit()
                } else {
                    router.exit()
                }
            }

            is SecondStepBasketEvent.FindCity -> {
                // The typed text is stored first so the field shows it even when the search fails.
                setState { copy(deliveryData = deliveryData.copy(selectedCityName = event.city)) }
                // Searches need at least two characters; shorter text clears the suggestions.
                // Example: "K" clears the list, "Ka" searches.
                if (event.city.length >= 2) {
                    appCoroutineLauncher.launch(
                        onError = {
                            sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                        }
                    ) {
                        val foundCities = getCitiesUseCase(
                            cityName = event.city
                        ).getOrThrow()

                        updateState {
                            copy(
                                deliveryData = deliveryData.copy(
                                    citiesList = foundCities.toImmutableList()
                                )
                            ) }
                    }
                    return
                }

                updateState {
                    copy(
                        deliveryData = deliveryData.copy(citiesList = persistentListOf()),
                    )
                }
            }

            is SecondStepBasketEvent.SelectCity -> {
                // The city is persisted before the reload starts, so reads of the geo basket city
                // after this point see the new choice.
                userPropertiesPersisted.persisted.putString(
                    "city_id_geo_basket",
                    event.city.cityId
                )
                userPropertiesPersisted.persisted.putString(
                    "city_name_geo_basket",
                    event.city.cityName
                )
                setState { secondStepBasketMapper.cityValueUpdate(this, event.city) }
                // A failed reload after a city change is silent and leaves the current content on
                // screen.
                onScreenInit(onError = { })
            }
            is SecondStepBasketEvent.OnSignInClick -> {
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.signIn())
            }
            is SecondStepBasketEvent.OnStreetChange -> {
                setState { secondStepBasketMapper.streetInputChange(this, event.street) }
                appCoroutineLauncher.launch(
                    onError = {
                        sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    val foundStreet = autoCompleteStreetUseCase(
                        cityName = state.value.deliveryData.cityName?.cityName ?: navigationModel.cityName,
                        streetName = event.street
                    ).getOrThrow()

                    updateState { copy(deliveryData = deliveryData.copy(
                        streetList = foundStreet.toImmutableList()
                    )) }
                }
            }
            is SecondStepBasketEvent.SelectStreet -> {
                setState { secondStepBasketMapper.streetValueUpdate(this, event.street) }
            }
            is SecondStepBasketEvent.OnAddressChange -> {
                setState { secondStepBasketMapper.addressInputChange(this, event.address) }
            }
            is SecondStepBasketEvent.OnPhoneNumberChange -> {
                // Keeps digits only, then the length cap below applies. Example: "+7 (912)
                // 345-67-890" becomes "791234567890", which is cut to "79123456789".
                val strippedPhone = buildString {
                    event.phone.forEach { char ->
                        if (char.isDigit()) {
                            append(char)
                        }
                    }
                }
                // Russian numbers are limited to 11 digits, the others to 16
                val phone = if (strippedPhone.startsWith("7")) strippedPhone.take(11)
                else strippedPhone.take(16)
                // Editing clears the field's error, as in the other input handlers below.
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            phone = recipientData.phone.copy(input = phone, error = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnApartmentChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            apartment = recipientData.apartment.copy(input = event.apartment, error = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnEntranceChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            entrance = recipientData.entrance.copy(input = event.entrance, error = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnHouseChange -> {
                setState { secondStepBasketMapper.houseInputChange(this, event.house) }
                appCoroutineLauncher.launch(
                    onError = {
                        sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    // House suggestions reuse the street autocomplete, with the house text passed
                    // as streetName.
                    val foundHouse = autoCompleteStreetUseCase(
                        cityName = state.value.deliveryData.cityName?.cityName ?: navigationModel.cityName,
                        streetName = event.house
                    ).getOrThrow()
                    updateState { copy(deliveryData = deliveryData.copy(
                        houseList = foundHouse.toImmutableList()),
                    ) }
                }
            }
            is SecondStepBasketEvent.SelectHouse -> {
                setState { secondStepBasketMapper.houseValueUpdate(this, event.house) }
            }
            is SecondStepBasketEvent.OnIndexChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            index = recipientData.index.copy(input = event.index, error = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnInitialValueChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            initials = recipientData.initials.copy(input = event.initialValue, error = null)
                        )
                    ) }
            }

            is SecondStepBasketEvent.OnEmailChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            email = recipientData.email.copy(input = event.email, error = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnPrivateHouseClick -> {
                updateState { copy( recipientData = recipientData.copy(
                    isPrivateHouse = !recipientData.isPrivateHouse
                )) }
            }
            is SecondStepBasketEvent.OnSavedAddressClick -> {
                setState { copy( modalDialog = SecondStepModalDialog.ShowSavedAddressesBottomSheet(
                    addresses = persistentListOf()
                )) }
            }
            is SecondStepBasketEvent.OnFocusChangeRecipient -> setState {
                secondStepBasketMapper.updateFocusRecipientUI(
                    this,
                    event.isFocused,
                    event.recipientType
                )
            }

            is SecondStepBasketEvent.CloseError -> hideModalDialog()

            is SecondStepBasketEvent.CloseErrorAndGoBack -> {
                hideModalDialog()
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router.exit()
            }

            is SecondStepBasketEvent.OnOrderButtonClick -> {
                // Reset first so a failed validation changes errorScrollState again even when it
                // targets the same block as last time.
                setState { copy(errorScrollState = ScrollErrorState.NONE) }
                hideModalDialog()
                appCoroutineLauncher.launch(
                    onError = {
                        sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    startAgreementPurchase()
                }
            }

            is SecondStepBasketEvent.OnLoyaltyBonusInfoClick -> setLoyaltyBonusInfoVisible(Unit)
            is SecondStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss -> setLoyaltyBonusInfoVisible(null)
            is SecondStepBasketEvent.OnLoyaltyBlockBonusEnter -> {
                setState {
                    copy(
                        orderBlock = secondStepBasketMapper
                            .updateOrderBlockLoyaltyEnterBonus(
                                orderBlock = orderBlock,
                                enteredBonus = event.bonus
                            )
                    ) }
            }
            is SecondStepBasketEvent.OnLoyaltyBlockApplyClick -> {
                val deliveryPoint = state.value
                    .orderBlock.loyaltyBlockType

                val deliveryEntity = deliveryPoint as? EnterBonuses

                // More bonuses than available cannot be applied
                val enteredBonuses =  deliveryEntity?.let {
                    // Example: entering "500" with "300" available applies "300". Unparsable
                    // numbers count as 0 in the comparison.
                    val enteredBonus = deliveryEntity.enteredBonus.toIntOrNull() ?: 0
                    val availableBonus = deliveryEntity.availableBonus.toIntOrNull() ?: 0
                    if (enteredBonus > availableBonus) availableBonus.toString()
                    else it.enteredBonus
                }
                // Kept so later repricing on a delivery change sends the same bonus amount.
                deliveryPointIdState.value = enteredBonuses.toString()
                recalculateResultBlock(
                    deliveryPointId = enteredBonuses.toString()
                )
            }
            is SecondStepBasketEvent.OnLoyaltyBlockRejectClick -> {
                deliveryPointIdState.value = "0"
                recalculateResultBlock(
                    deliveryPointId = "0"
                )
            }
            is SecondStepBasketEvent.OnSavedAddressDeleted -> viewModelScope.launchWithSideEffects {
                // On success the whole screen reloads. A failed delete skips the reload.
                deleteSavedDeliveryAddressUseCase(
                    id = event.addressId
                ).getOrThrow()
                onScreenInit()
            }
            is SecondStepBasketEvent.OnSavedAddressSelected -> {
                setState { secondStepBasketMapper.savedAddressValueUpdate(this, event.savedAddress) }
            }
            is SecondStepBasketEvent.OnSavedAddressBottomSheetDismiss -> {
                setState { copy(modalDialog = SecondStepModalDialog.HideModalDialog) }
            }
            is SecondStepBasketEvent.GoodsHaveBeenPurchasedDismissDialog -> {
                hideModalDialog()
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // Unlike the back handler, this always asks the first step to refresh.
                router.sendResult(Unit, "need_to_refresh_first_step_listener")
                router.exit()
            }
            is SecondStepBasketEvent.ResetScrollErrorState -> updateState { copy(
                errorScrollState = ScrollErrorState.NONE
            ) }
        }
    }

    /**
     * Puts the chosen point first in the pick-point list. With neither index set, the point is
     * prepended. With only idFirst set, the entry at that index is dropped and the new point
     * object is prepended. Otherwise the existing entry at itemFirst is moved to the front
     * unchanged. Example: [A, B, C] with itemFirst = 1 gives [B, A, C]; with idFirst = 1 and a
     * fresh B2 it gives [B2, A, C]. A set index must be valid for the list in the current state.
     */
    fun updateDeliveryPoints(
        point: SelectedDeliveryModelPickPoint,
        itemFirst: Int = -1,
        idFirst: Int = -1,
    ): ImmutableList<SelectedDeliveryModelPickPoint> {
        val selectedPointDelivery =
            ArrayList(state.value.deliveryData.selectedDeliveryFromPickPoint)

        if (itemFirst == -1 && idFirst == -1) {
            selectedPointDelivery.add(0, point)
        } else if (itemFirst == -1 && idFirst != -1) {
            selectedPointDelivery.removeAt(idFirst)
            selectedPointDelivery.add(0, point)
        } else {
            val moveDeliveryPoint = selectedPointDelivery.removeAt(itemFirst)

            selectedPointDelivery.add(0, moveDeliveryPoint)
        }

        return selectedPointDelivery.toImmutableList()
    }

    /**
     * Null entity or null fields leave their inputs untouched. Zip errors are shown through
     * updateHouseInputError.
     */
    fun showErrorFields(entity: AgreementPurchaseEntity.ErrorFieldsMsgEntity?) {
        showRecipientErrors(entity)
        entity?.zip?.let {
            setState { secondStepBasketMapper.updateHouseInputError(this, it) }
        }

        entity?.address?.let {
            setState { secondStepBasketMapper.updateAddressInputError(this, it) }
        }
    }

    fun showRecipientErrors(
        entity: AgreementPurchaseEntity.ErrorFieldsMsgEntity?,
    ) {
        entity?.recipient?.let {
            setState { secondStepBasketMapper.updateInitialInputError(this, it) }
        }

        entity?.phone?.let {
            setState { secondStepBasketMapper.updatePhoneInputError(this, it) }
        }

        entity?.email?.let {
            setState { secondStepBasketMapper.updateEmailInputError(this, it) }
        }

        entity?.comment?.let {
            setState { secondStepBasketMapper.updateCommentInputError(this, it) }
        }
    }

    /**
     * Unit shows the bonus info and null hides it, as the info click and dismiss events pass.
     */
    fun setLoyaltyBonusInfoVisible(loyaltyBonusInfo: Unit?) {
        updateState {
            copy(
                orderBlock = orderBlock.copy(
                    isBlockRecalculated = loyaltyBonusInfo
                )
            ) }
    }

    /**
     * Returns true when an error was found and shown, false when the form may go on. Courier
     * delivery is never checked here. For agreement delivery, index and address are required only
     * while isAgreementNotConfirmed() is true.
     */
    fun validateDeliveryType(
        type: DeliveryType,
    ): Boolean {
        when (type) {
            DeliveryType.DELIVERY_POINT -> {
                if (state.value.recipientData.initials
                        .input.isEmpty()
                ) {
                    setState { secondStepBasketMapper.updateInitialInputError(this) }
                    return true
                }
            }

            DeliveryType.DELIVERY_BY_AGREEMENT -> {
                if (state.value.recipientData
                        .initials.input.isEmpty()
                    || (state.value.recipientData
                        .index.input.isEmpty() && isAgreementNotConfirmed())
                    || (state.value.recipientData
                        .address.input.isEmpty() && isAgreementNotConfirmed())
                ) {
                    setState {
                        secondStepBasketMapper.updateEmptyRecipientFieldsError(
                            this,
                            isAgreementNotConfirmed()
                        )
                    }
                    return true
                }
            }

            else -> {
                return false
            }
        }
        return false
    }

    fun hideModalDialog() {
        updateState { copy(modalDialog = SecondStepModalDialog.HideModalDialog)}
    }

    /**
     * True when no agreement type is selected or the selected one has an id other than 101.
     */
    fun isAgreementNotConfirmed(): Boolean {
        val agreement = state.value.deliveryData.deliveryByAgreementType.typeList.firstOrNull {
            it.isSelect }
        return  agreement?.id != 101
    }

    fun openPickPointMap(deliveryPointId: Long) {
        // The city comes from the current state when one is chosen, else from navigationModel.
        val newNavigationModel = NavigationModel(
            masterId = navigationModel.masterId,
            cityId = if (state.value.deliveryData.cityName != null)
                state.value.deliveryData.cityName?.cityId ?: "0"
            else navigationModel.cityId,

            cityName = if (state.value.deliveryData.cityName != null)
                state.value.deliveryData.cityName?.cityName ?: ""
            else navigationModel.cityName,

            selectedItems = navigationModel.selectedItems,
            deliveryPointId = deliveryPointId,
            idsMethodDelivery = state.value.deliveryData.idsMethodDelivery
        )

        val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
        // Registered before navigating so the picked point is received here. The result must be a
        // SelectedDeliveryModelPickPoint, or the cast throws.
        router.setResultListener("select_pick_point_result") { result ->
            val point = result as SelectedDeliveryModelPickPoint

            updateState {
                copy(
                    deliveryData = deliveryData.copy(
                        selectedDeliveryPoint = point,
                        selectedDeliveryFromPickPoint = updateDeliveryPoints(
                            point = point,
                            idFirst = deliveryData.selectedDeliveryFromPickPoint.indexOfFirst {
                                it.id == point.id
                            }
                        )
                    )
                )
            }
            purchaseInfoState.value = purchaseInfoState.value.copy(
                deliveryMethodId = point.idDelivery.toIntOrNull() ?: 0
            )

            recalculateResultBlock(deliveryPointId = deliveryPointIdState.value)
        }
        router.navigateTo(BasketScreens.pickPointMap(newNavigationModel))
    }

    fun sendPurchaseAnalytics(
        paymentMethod: Int,
        isLoyalty: Boolean
    ) {

        val scope = AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.scope
        val kind = AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.kind

        // "0" when no city is chosen.
        val cityId = if (state.value.deliveryData.cityName != null)
            state.value.deliveryData.cityName?.cityId ?: "0"
        else "0"

        val itemsId = purchaseInfoState.value.itemsForOrder.map { it.itemId }

        // kind is the format pattern, so the argument order here (delivery method, payment method,
        // loyalty flag, city id, item ids) has to match its placeholders.
        val messageText =
            String.format(
                kind,
                purchaseInfoState.value.deliveryMethodId,
                paymentMethod,
                isLoyalty,
                cityId,
                itemsId
            )

        yandexAnalytics.reportEventWithoutParams(
            scope = scope,
            message = messageText
        )
    }

    suspend fun sendOnlinePurchaseRequest(
        address: String?,
        index: String?,
        withAddressErrors: Boolean = false,
    ) {
        // Positional call, so the argument order must match the use case. The city id fills two
        // consecutive parameters. Email is sent only when the email input's isFocus flag is set,
        // otherwise null. Item maps look like "items_quantity[5]" to 2 and
        // "items_processing_time[5]" to 0 when extraCount is null. The timestamp comes from the
        // first item only.
        startOnlinePurchaseUseCase(
            purchaseInfoState.value.onlinePaymentMethodId,
            purchaseInfoState.value.deliveryMethodId ?: 0,
            state.value.recipientData.initials.input,
            state.value.recipientData.phone.input,
            state.value.recipientData.comment.input.text.toString(),
            navigationModel.masterId,
            purchaseInfoState.value.showTime,
            state.value.deliveryData.cityName?.countryId ?: 0L,
            state.value.deliveryData.cityName?.regionId ?: 0L,
            deliveryPointIdState.value,
            purchaseInfoState.value.itemsForOrder.firstOrNull()?.timestamp,
            state.value.deliveryData.selectedDeliveryPoint?.pointCode ?: "",
            state.value.deliveryData.selectedDeliveryPoint?.id.toString(),
            state.value.deliveryData.cityName?.cityId ?: "0",
            state.value.deliveryData.cityName?.cityId ?: "0",
            state.value.deliveryData.cityName?.cityName ?: "",
            state.value.deliveryData.cityName?.regionName ?: "",
            index,
            address,
            if (state.value.recipientData.email.isFocus) {
                state.value.recipientData.email.input
            } else null,
            purchaseInfoState.value.itemsForOrder.associate {
                "items_quantity[${it.itemId}]" to it.quantity },
            purchaseInfoState.value.itemsForOrder.associate {
                "items_processing_time[${it.itemId}]" to (it.extraCount ?: 0) },
        ).onSuccess { entity ->
            if (withAddressErrors) {
                showErrorFields(entity.errorFields)
            } else {
                showRecipientErrors(entity.errorFields)
            }
            // Field errors are shown even on success. Navigation happens only when isSuccess is
            // exactly true, so a null flag counts as failure.
            if (entity.isSuccess == true) {
                val model = PurchaseResultNavigationModel(entity.purchaseResult?.paymentUrl ?: "")
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // Registered before navigating so an error-payment result from the next screen
                // reloads this one.
                router.setResultListener("ARG_BASKET_ERROR_PAYMENT") { onScreenInit() }
                router.navigateTo(BasketScreens.purchaseResult(model))
            }
        }.onFailure { error ->
            if (error is AppException && error.errorCode == 609) {
                // Code 609 opens a dialog. Failures flagged by isCustomError() show nothing here,
                // and the rest get the generic toast.
                updateState {
                    copy(
                        modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                            error.message,
                            StringSource.ResourceText(2131951837)
                        )
                    )
                }
            } else if (!error.isCustomError()) {
                sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure sets the scroll target and stops. Only
     * one block is scrolled to per click: required fields, city, initials and phone, address and
     * index, then comment.
     */
    suspend fun startAgreementPurchase() {
        if (validateDeliveryType(DeliveryType.DELIVERY_BY_AGREEMENT)) {
            updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
            return
        }
        // A pending city error stops submission and scrolls to the delivery block.
        if (state.value.deliveryData.city.error != null) {
            updateState { copy(errorScrollState = ScrollErrorState.DELIVERY_BLOCK) }
            return
        }
        val recipientData = state.value.recipientData
        val phone = recipientData.phone
        val initials = recipientData.initials
        // Both a failed local check and an error already on the field block submission.
        if (initials.validate() != null || phone.validate() != null ||
            initials.error != null || phone.error != null) {
            updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
            return
        }
        // Address and index are required unless the delivery is arranged with the seller
        if (isAgreementNotConfirmed()) {
            val addressData = state.value.recipientData
            val index = addressData.index
            val address = addressData.address
            if (address.validate() != null || index.validate() != null ||
                address.error != null || index.error != null) {
                updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
        }
        if (state.value.recipientData.comment.validate() != null) {
            updateState { copy(errorScrollState = ScrollErrorState.COMMENT) }
            return
        }

        // 102 is the online payment
        if (purchaseInfoState.value.onlinePaymentMethodId == 102) {
            // Online payment always goes through the separate request below with address errors
            // enabled, and the agreement call is skipped.
            sendPurchaseAnalytics(purchaseInfoState.value.onlinePaymentMethodId, true)
            val address = if (isAgreementNotConfirmed()) state.value.recipientData.address.input else null
            val index = if (isAgreementNotConfirmed()) state.value.recipientData.index.input else null
            sendOnlinePurchaseRequest(address, index, true)
            return
        }

        // On this path the agreement type id is reported as the payment method.
        sendPurchaseAnalytics(purchaseInfoState.value.agreementTypeId, false)
        startAgreementPurchaseUseCase(
            purchaseInfoState.value.agreementTypeId,
            purchaseInfoState.value.deliveryMethodId ?: 0,
            purchaseInfoState.value.itemsForOrder.firstOrNull()?.timestamp ?: 0L,
            state.value.recipientData.initials.input,
            state.value.recipientData.phone.input,
            state.value.recipientData.comment.input.text.toString(),
            navigationModel.masterId,
            purchaseInfoState.value.showTime,
            state.value.deliveryData.cityName?.countryId ?: 0L,
            state.value.deliveryData.cityName?.regionId ?: 0L,
            state.value.deliveryData.cityName?.cityId ?: "0",
            state.value.deliveryData.cityName?.cityName ?: "",
            state.value.deliveryData.cityName?.regionName ?: "",
            purchaseInfoState.value.itemsForOrder.associate {
                "items_quantity[${it.itemId}]" to it.quantity },
            purchaseInfoState.value.itemsForOrder.associate {
                "items_processing_time[${it.itemId}]" to (it.extraCount ?: 0) },
            if (isAgreementNotConfirmed()) state.value.recipientData.index.input else null,
            if (isAgreementNotConfirmed()) state.value.recipientData.address.input else null,
            if (state.value.recipientData.email.isFocus) state.value.recipientData.email.input
            else null,
        ).onSuccess { entity ->
            showErrorFields(entity.errorFields)
            if (entity.isSuccess == true) {
                val model = PurchaseResultNavigationModel(orderId = entity.purchaseResult?.orderId)
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // Registered before navigating so an error-payment result from the next screen
                // reloads this one.
                router.setResultListener("ARG_BASKET_ERROR_PAYMENT") { onScreenInit() }
                // replaceScreen rather than navigateTo, so going back from the result does not
                // return to this filled form.
                router.replaceScreen(BasketScreens.agreementPurchaseResult(model))
            }
        }.onFailure { failure ->
            if (failure is AppException && failure.errorCode == 611) {
                // Codes 611 and 609 both open a dialog with the server message.
                updateState {
                    copy(
                        modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                            failure.message,
                            StringSource.ResourceText(2131951837)
                        )
                    )
                }
            } else if (failure is AppException && failure.errorCode in ignoredErrorCodes) {
                // Codes in ignoredErrorCodes show the server's own message instead of the generic
                // text.
                sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.PlainText(failure.message)))
            } else if (failure is AppException && failure.errorCode == 609) {
                updateState {
                    copy(
                        modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                            failure.message,
                            StringSource.ResourceText(2131951837)
                        )
                    )
                }
            } else if (!failure.isCustomError()) {
                sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        }
    }

    /**
     * A null bonus is sent as "0". deliveryMethodId is read from purchaseInfoState inside the
     * coroutine, not at call time.
     */
    fun recalculateResultBlock(deliveryPointId: String?) {
        viewModelScope.launchWithSideEffects(
            onError = {
                sendEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        ) {
            val purchasePriceResult = getPurchasePriceUseCase(
                methodDeliveryId = purchaseInfoState.value.deliveryMethodId ?: 0,
                loyaltyBonus = deliveryPointId ?: "0"
            ).getOrThrow()

            val methods = secondStepBasketMapper.obtainBottomPaymentUiModel(
                purchasePriceResult.purchaseMethodsDataEntity
            )

            val orderBlock = secondStepBasketMapper.obtainOrderBlockModel(
                result = purchasePriceResult.resultBlockEntity,
                paymentMethods = methods
            )

            updateState { copy(orderBlock = orderBlock) }
        }
    }

    companion object {
        /**
         * Failures from startAgreementPurchaseUseCase with these codes show the server message as
         * a toast.
         */
        val ignoredErrorCodes: List<Int> =
            listOf(
                610,
                612,
            )
    }
}
