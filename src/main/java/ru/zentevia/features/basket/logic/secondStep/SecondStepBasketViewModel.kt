/*
 * Drives the second basket step: it loads a purchase for the chosen city and items, lets the user
 * pick a delivery type, pickup point, city, address and bonuses, and then sends the order. UI
 * events enter through handleEvent, which changes the single SecondStepBasketUIState through
 * updateState. Request parameters (delivery method id, payment method ids, items, show time) are
 * kept in purchaseInfoState, and the applied bonus string is kept in deliveryPointIdState.
 * onScreenInit fetches the purchase and rebuilds the state through SecondStepBasketMapper, while a
 * change of delivery method, pickup point or bonuses calls recalculateResultBlock, which refreshes
 * only the order block. Ordering validates first, each failed check setting errorScrollState and
 * stopping, then sends the online or the agreement purchase and navigates through the
 * coordinator's router, always registering the result listener before navigating.
 */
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
import unnamed.toCityUIModel
import unnamed.BasketCoordinator

/**
 * The use cases, the mapper and the coordinator are injected, and the NavigationModel carries the
 * master id, city and selected items that the first step handed over; most requests below fall
 * back to it when no city has been chosen on this screen.
 */
class SecondStepBasketViewModel(
    val getCitiesUseCase: GetCitiesUseCase,
    val getPurchaseUseCase: GetPurchaseUseCase,
    val getPurchasePriceUseCase: GetPurchasePriceUseCase,
    val autoCompleteStreetUseCase: GetAutoCompleteStreetUseCase,
    val deleteDeliveryPointAddressUseCase: DeleteDeliveryPointAddressUseCase,
    val deleteSavedDeliveryAddressUseCase: DeleteSavedDeliveryAddressUseCase,
    val startAgreementPurchaseUseCase: StartAgreementPurchaseUseCase,
    val startOnlinePurchaseUseCase: StartOnlinePurchaseUseCase,
    val basketCoordinator: BasketCoordinator,
    val navigationModel: NavigationModel,
    val secondStepBasketMapper: SecondStepBasketMapper,
    val userPropertiesPersisted: UserPropertiesPersisted,
    val yandexAnalytics: YandexAnalytics
) : StatefulViewModel<SecondStepBasketUIState,
        SecondStepBasketEffect>() {

    /**
     * Request parameters that are not shown on screen. onScreenInit replaces them with what the
     * mapper derives from the loaded purchase, and the delivery handlers overwrite only
     * deliveryMethodId. The purchase and price requests read them when they run.
     */
    val purchaseInfoState = MutableStateFlow(PurchaseInfoStateModel(null, 1, 101, emptyList(), 0L))
    /**
     * The applied bonus amount as a string. It starts at "0", the loyalty apply and reject
     * handlers write it, and it is sent with the purchase, price and online order requests.
     */
    val deliveryPointIdState = MutableStateFlow("0")

    /**
     * One launcher on the IO dispatcher, shared by the city search, the street and house
     * autocompletes and the order button, all launched with the CANCEL strategy.
     */
    val appCoroutineLauncher = AppCoroutineLauncher(
        scope = viewModelScope,
        dispatcher = Dispatchers.IO,
        launchStrategy = AppCoroutineLauncher.LaunchStrategy.CANCEL
    )

    /**
     * The show event is reported before the first load, and isFirstLoad makes that load send no
     * delivery method, so the mapper's selection comes from the server's answer.
     */
    init {
        YandexAnalytics.reportTypedEvent(AppmetricaEventType.BUY_2STEP_SHOW)
        onScreenInit(isFirstLoad = true)
    }

    /**
     * Until the first load finishes, the screen shows Loading with the city name from navigation
     * and the phone and email stored for the user. The email's third flag is true only when the
     * stored email is empty; the remaining delivery fields start empty or false.
     */
    override fun createInitialState(): SecondStepBasketUIState {
        return SecondStepBasketUIState(
            ScreenContentStatus.Loading,
            DeliveryDataModel(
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
            RecipientDataModel(
                initials = InitialsInputModel("", false),
                phone = PhoneInputModel(UserPersisted.getPhoneNumber2(), false),
                address = AddressInputModel("", false, persistentListOf()),
                street = StreetInputModel("", false, false, "", persistentListOf()),
                isPrivateHouse = false,
                house = StreetInputModel("", false, false, "", persistentListOf()),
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
            OrderBlockModel(0, "", delivery = "", totalPrice = ""),
            SecondStepModalDialog.HideModalDialog,
            ScrollErrorState.NONE
        )
    }

    /**
     * Loads the purchase and rebuilds the delivery, recipient and order blocks from it. By default
     * a failure turns the whole screen into Failure; SelectCity passes an empty handler so that a
     * failed reload keeps the current content.
     */
    fun onScreenInit(
        isFirstLoad: Boolean = false,
        onError: (Throwable) -> Unit = {
            updateState { copy(status = ScreenContentStatus.Failure()) }
        },
    ) {
        // The selected delivery tab is read before the launch, so the mapper can keep the user's
        // tab even though the whole delivery block is rebuilt from the response.
        val selectedDeliveryType = uiState.value.deliveryData.typesOfDelivery
            .firstOrNull { it.isSelected }?.type
        // getOrThrow turns a failed Result into an exception, which ends the block before any
        // state is touched and reaches onError.
        viewModelScope.launchWithSideEffects(exception = onError) {
            // The use case's names are not the request's: saleID is master_user_id, purchaseID
            // delivery_method_id (null lets the server choose), proID city_id, deliveryCode
            // selected_items (as a list string, like getAllDeliveryPoints) and isSeller
            // bonuses_used.
            val resultPurchaseApi = getPurchaseUseCase(
                saleID = navigationModel.masterId,
                purchaseID = if (isFirstLoad) null else purchaseInfoState.value.deliveryMethodId,
                proID = uiState.value.deliveryData.selectedCity?.cityId ?: navigationModel.cityId,
                deliveryCode = navigationModel.selectedItems.toString(),
                isSeller = deliveryPointIdState.value
            ).getOrThrow()
            // The mapper receives the current deliveryMethodId together with the response, so the
            // new purchaseInfoState can be derived from both.
            purchaseInfoState.value = secondStepBasketMapper.obtainPurchaseInfoStateModel(
                resultPurchaseApi, purchaseInfoState.value.deliveryMethodId
            )

            // A single updateState sets Success and all three blocks together, so the UI never
            // sees a Success status with old block contents. For example, items with quantities 2
            // and 3 give an order block count of 5.
            updateState {
                copy(
                    status = ScreenContentStatus.Success,
                    deliveryData = secondStepBasketMapper.obtainDeliveryDataModelUiModel(
                        deliveryData,
                        resultPurchaseApi,
                        selectedDeliveryType
                    ),
                    recipientData = secondStepBasketMapper.obtainRecipientDataModelUI(
                        recipientData,
                        resultPurchaseApi
                    ),
                    // The order block of the loaded purchase, its count the sum of the items' quantities
                    orderBlock = SecondStepBasketMapper.mapOrderBlock(
                        orderBlock,
                        resultPurchaseApi.shop.deliveryPrice,
                        resultPurchaseApi.shop.items.sumOf { it.quantity }
                    )
                )
            }
        }
    }

    /**
     * Dispatches every UI event. Most branches only copy state; the network branches launch
     * coroutines, and the navigation branches cast the coordinator to
     * BasketSecondStepCoordinatorImpl to reach its router.
     */
    fun handleEvent(event: SecondStepBasketEvent) {
        when (event) {
            is SecondStepBasketEvent.OnProcessingPersonalDataClick ->
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.processingPersonalData())
            is SecondStepBasketEvent.OnProcessingPersonalDataRulesClick ->
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.processingPersonalDataRules())
            is SecondStepBasketEvent.DeleteDeliveryPoint -> {
                // The point is looked up only to read isSelectedSave; an id missing from the list
                // yields null and still goes on to the delete request.
                val id = event.id
                val selectedDeliveryFromPickPoint =
                    uiState.value.deliveryData.savedDeliveryPoint.firstOrNull {
                        it.id == id
                    }
                // The point saved as default cannot be deleted
                if (selectedDeliveryFromPickPoint?.isSelectedSave == true) {
                    // The dialog is shown and the handler returns before anything is sent to the
                    // server.
                    updateState { copy(modalDialog = SecondStepModalDialog.CannotDeleteDefaultPickupPoint) }
                    return
                }
                // The point is removed locally only after the server delete succeeds; if the
                // request throws, the filter below is never reached and the list stays unchanged.
                viewModelScope.launchWithSideEffects {
                    deleteDeliveryPointAddressUseCase(
                        id = id
                    ).getOrThrow()

                    updateState {
                        copy(
                            deliveryData = deliveryData.copy(
                                savedDeliveryPoint = deliveryData.savedDeliveryPoint
                                    .filterNot { it.id == id }
                                    .toImmutableList()
                            )
                        )
                    }
                }
            }

            is SecondStepBasketEvent.ClickOnBadgeDeliveryByAgreementType -> {
                // Choosing an agreement badge marks it selected, makes its id the delivery method,
                // and recalculates with no bonuses, which are sent as "0".
                val agreementTypeId = event.id
                updateState { secondStepBasketMapper.selectDeliveryByAgreementType(this, agreementTypeId) }
                purchaseInfoState.value = purchaseInfoState.value.copy(
                    deliveryMethodId = agreementTypeId
                )
                recalculateResultBlock(null)
            }

            is SecondStepBasketEvent.ClickOnBadgeTypeDelivery -> {
                // Clicking the tab that is already selected returns early, so neither the method
                // id nor the price changes.
                val oldSelectedDeliveryType = uiState.value
                    .deliveryData.typesOfDelivery.firstOrNull { model ->
                    model.isSelected
                }

                if (oldSelectedDeliveryType?.type == event.type) return

                updateState { secondStepBasketMapper.selectDeliveryType(this, event.type) }

                // The new tab decides the delivery method id. A pickup point uses its numeric
                // idDelivery, or 0 when there is none or it is not a number. Courier uses 0. An
                // agreement uses the selected type's id, or 0 when nothing is selected, or 100
                // when the type list is empty.
                val deliveryMethodId = when(event.type) {
                    DeliveryType.DELIVERY_POINT ->
                        uiState.value.deliveryData.selectedDeliveryFromPickPoint?.idDelivery?.toIntOrNull() ?: 0
                    DeliveryType.DELIVERY_BY_AGREEMENT -> {
                        if (uiState.value.deliveryData.deliveryByAgreementType.typeList.isNotEmpty()) {
                            val selectedDeliveryItem = uiState.value
                                .deliveryData.deliveryByAgreementType.typeList.firstOrNull {
                                    it.isSelect }

                            selectedDeliveryItem?.id ?: 0
                        } else {
                            // Only this empty-list case yields 100, which the bonus check below
                            // compares against; for example, an agreement tab with no types
                            // recalculates with "0" bonuses, while a courier tab sends the current
                            // deliveryPointIdState.
                            100
                        }
                    }
                    DeliveryType.DELIVERY_COURIER -> 0
                }

                // Bonuses are not applied to the delivery by agreement
                recalculateResultBlock(
                    deliveryPointId = if (deliveryMethodId != 100) deliveryPointIdState.value else null
                )

                // The method id is written after the recalculation has been launched, and
                // recalculateResultBlock reads purchaseInfoState inside its coroutine.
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
                // The pickup point from the event becomes the selected one, and its entry in the
                // saved list is moved to the front through the itemFirst branch of
                // updateDeliveryPoints.
                val deliveryPoint = event.item
                updateState {
                    copy(
                        deliveryData = deliveryData.copy(
                            selectedDeliveryFromPickPoint = deliveryPoint,
                            savedDeliveryPoint = updateDeliveryPoints(
                                point = deliveryPoint,
                                itemFirst = deliveryData.savedDeliveryPoint.indexOfFirst {
                                    it.id == deliveryPoint.id
                                }
                            )
                        )
                    ) }

                // A non-numeric or empty idDelivery becomes method 0, as in the tab handler, and
                // the price is then recalculated with the current bonuses.
                val methodIdDelivery =
                    deliveryPoint.idDelivery.toIntOrNull() ?: 0

                purchaseInfoState.value = purchaseInfoState.value.copy(
                    deliveryMethodId = methodIdDelivery
                )

                recalculateResultBlock(deliveryPointId = deliveryPointIdState.value)
            }

            is SecondStepBasketEvent.CloseSavedDeliveryPoint -> {
                // The two handlers below only open and close the saved pickup point sheet; the
                // list itself is not changed.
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
                // The map opens focused on the tapped point's id; ClickChangeOtherDeliveryPoint
                // below passes 0L instead.
                openPickPointMap(deliveryPointId = event.id)
            }

            is SecondStepBasketEvent.OnRefreshScreen -> {
                // A manual refresh reloads with the default onError, so a failure shows the
                // Failure status.
                onScreenInit()
            }

            is SecondStepBasketEvent.ClickChangeOtherDeliveryPoint -> {
                openPickPointMap(0L)
            }

            is SecondStepBasketEvent.ClickOnBack -> {
                // When the basket city stored in preferences is set to something other than "0"
                // and differs from the city this screen was opened with, the refresh result is
                // sent before exit so that the first step's listener receives it.
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // The first step has to be reloaded when the city was changed here
                if (userPropertiesPersisted.getCityIdGeoBasket() != "0" &&
                    userPropertiesPersisted.getCityIdGeoBasket() != navigationModel.cityId) {
                    router.sendResult("need_to_refresh_first_step_listener", Unit)
                    router.exit()
                } else {
                    router.exit()
                }
            }

            is SecondStepBasketEvent.FindCity -> {
                // The typed text is always stored, whatever its length, so the field keeps showing
                // it.
                updateState { copy(deliveryData = deliveryData.copy(cityInputModel = deliveryData.cityInputModel.copy(searchCity = event.city))) }
                // Only queries of two or more characters are searched. For example, "M" clears the
                // suggestions, while "Mo" launches getCitiesUseCase and a failure shows a toast.
                if (event.city.length >= 2) {
                    appCoroutineLauncher.launch(
                        onError = {
                            produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                        }
                    ) {
                        val foundCities = getCitiesUseCase(event.city).getOrThrow()

                        updateState {
                            copy(
                                deliveryData = deliveryData.copy(
                                    citiesList = foundCities.map { it.toCityUIModel() }.toImmutableList()
                                )
                            ) }
                    }
                    // The return keeps the clearing below from wiping the list while the search is
                    // running.
                    return
                }

                updateState {
                    copy(
                        deliveryData = deliveryData.copy(citiesList = persistentListOf()),
                    )
                }
            }

            is SecondStepBasketEvent.SelectCity -> {
                // The chosen city id and name are persisted under the basket geo keys, which
                // ClickOnBack compares against the city from navigation.
                userPropertiesPersisted.persisted.putString(
                    "city_id_geo_basket",
                    event.item.cityId
                )
                userPropertiesPersisted.persisted.putString(
                    "city_name_geo_basket",
                    event.item.cityName
                )
                // The state is updated before the reload, so onScreenInit reads the new
                // selectedCity for its proID.
                updateState { secondStepBasketMapper.cityValueUpdate(this, event.item) }
                onScreenInit(onError = { })
            }
            is SecondStepBasketEvent.OnSignInClick -> {
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                    .navigateTo(BasketScreens.signIn())
            }
            is SecondStepBasketEvent.OnStreetChange -> {
                // Each change stores the text and then launches an autocomplete for the current
                // city, or the navigation city when none is selected; results replace streetList,
                // and failures show a toast.
                updateState { secondStepBasketMapper.streetInputChange(this, event.street) }
                appCoroutineLauncher.launch(
                    onError = {
                        produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    val foundStreet = autoCompleteStreetUseCase(
                        city = uiState.value.deliveryData.selectedCity?.cityName ?: navigationModel.cityName,
                        street = "street",
                        query = event.street
                    ).getOrThrow()

                    updateState { copy(recipientData = recipientData.copy(street = recipientData.street.copy(
                        streetList = foundStreet.toImmutableList()
                    ))) }
                }
            }
            is SecondStepBasketEvent.SelectStreet -> {
                // Selecting a street, or typing a free-form address below, is delegated to mapper
                // helpers that return the whole new state.
                updateState { secondStepBasketMapper.streetValueUpdate(this, event.street) }
            }
            is SecondStepBasketEvent.OnAddressChange -> {
                updateState { secondStepBasketMapper.addressInputChange(this, event.address) }
            }
            is SecondStepBasketEvent.OnPhoneNumberChange -> {
                // Only digits are kept, and the result is cut by the leading digit. For example,
                // "+7 (912) 345-67-89 0" becomes "791234567890", and since it starts with 7 it is
                // cut to "79123456789"; other numbers keep at most 16 digits. Any earlier error
                // message is cleared.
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
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            phone = recipientData.phone.copy(input = phone, errorMessage = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnApartmentChange -> {
                // Each plain text field (apartment, entrance, index, initials, email) stores the
                // new input and clears its errorMessage, so a server error disappears as soon as
                // the user edits the field.
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            apartment = recipientData.apartment.copy(input = event.apartment, errorMessage = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnEntranceChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            entrance = recipientData.entrance.copy(input = event.entrance, errorMessage = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnHouseChange -> {
                // Suggestions are stored in the house model's streetList field, mirroring the
                // street handler.
                updateState { secondStepBasketMapper.houseInputChange(this, event.house) }
                appCoroutineLauncher.launch(
                    onError = {
                        produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    // House suggestions reuse the street autocomplete, with "house" as the kind and
                    // the house text as the query.
                    val foundHouse = autoCompleteStreetUseCase(
                        city = uiState.value.deliveryData.selectedCity?.cityName ?: navigationModel.cityName,
                        street = "house",
                        query = event.house
                    ).getOrThrow()
                    updateState { copy(recipientData = recipientData.copy(house = recipientData.house.copy(
                        streetList = foundHouse.toImmutableList()),
                    )) }
                }
            }
            is SecondStepBasketEvent.SelectHouse -> {
                // Applying the chosen house suggestion is delegated to the mapper's
                // houseValueUpdate.
                updateState { secondStepBasketMapper.houseValueUpdate(this, event.house) }
            }
            is SecondStepBasketEvent.OnIndexChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            index = recipientData.index.copy(input = event.index, errorMessage = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnInitialValueChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            initials = recipientData.initials.copy(input = event.initial, errorMessage = null)
                        )
                    ) }
            }

            is SecondStepBasketEvent.OnEmailChange -> {
                updateState {
                    copy(
                        recipientData = recipientData.copy(
                            email = recipientData.email.copy(input = event.email, errorMessage = null)
                        )
                    ) }
            }
            is SecondStepBasketEvent.OnPrivateHouseClick -> {
                // Each click flips isPrivateHouse.
                updateState { copy( recipientData = recipientData.copy(
                    isPrivateHouse = !recipientData.isPrivateHouse
                )) }
            }
            is SecondStepBasketEvent.OnSavedAddressClick -> {
                // A non-null savedAddressBottomSheet opens the saved address sheet; the dismiss
                // handler below sets it back to null.
                updateState { copy(recipientData = recipientData.copy(address = recipientData.address.copy(savedAddressBottomSheet = Unit))) }
            }
            is SecondStepBasketEvent.OnFocusChangeRecipient -> updateState {
                // The mapper receives the field type and the focus flag and returns the new state;
                // sendOnlinePurchaseRequest and startAgreementPurchase send the email only when
                // its isFocused is set.
                secondStepBasketMapper.updateFocusRecipientUI(
                    this,
                    event.isFocused,
                    event.type
                )
            }

            is SecondStepBasketEvent.CloseError -> hideModalDialog()

            is SecondStepBasketEvent.CloseErrorAndGoBack -> {
                // The dialog is hidden before the router exits.
                hideModalDialog()
                (basketCoordinator as BasketSecondStepCoordinatorImpl).router.exit()
            }

            is SecondStepBasketEvent.OnOrderButtonClick -> {
                // The previous scroll target and dialog are cleared before the order runs, so that
                // only errors from this attempt are shown; an exception in the launched block
                // shows the generic toast.
                updateState { copy(errorScrollState = ScrollErrorState.NONE) }
                hideModalDialog()
                appCoroutineLauncher.launch(
                    onError = {
                        produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
                    }
                ) {
                    orderPurchase2()
                }
            }

            is SecondStepBasketEvent.OnLoyaltyBonusInfoClick -> setLoyaltyBonusInfoVisible(Unit)
            is SecondStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss -> setLoyaltyBonusInfoVisible(null)
            is SecondStepBasketEvent.OnLoyaltyBlockBonusEnter -> {
                // The typed bonus is only stored in the order block through the mapper; nothing is
                // recalculated until apply is pressed.
                updateState {
                    copy(
                        orderBlock = secondStepBasketMapper
                            .updateOrderBlockLoyaltyEnterBonus(
                                orderBlock = orderBlock,
                                enteredBonus = event.bonus
                            )
                    ) }
            }
            is SecondStepBasketEvent.OnLoyaltyBlockApplyClick -> {
                // Applying bonuses reads the EnterBonuses block. If the order block holds another
                // loyalty type, the safe cast yields null and no cap is applied.
                val deliveryPoint = uiState.value
                    .orderBlock.loyaltyBlockType

                val deliveryEntity = deliveryPoint as? EnterBonuses

                // More bonuses than available cannot be applied
                val enteredBonuses =  deliveryEntity?.let {
                    // Both values are parsed with a fallback of 0. For example, entered "500" with
                    // available "300" applies "300", while entered "200" keeps "200".
                    val enteredBonus = deliveryEntity.enteredBonus?.toIntOrNull() ?: 0
                    val availableBonus = deliveryEntity.availableBonus.toIntOrNull() ?: 0
                    if (enteredBonus > availableBonus) availableBonus.toString()
                    else it.enteredBonus
                }
                // The capped amount is stored first, so later recalculations from pickup point
                // changes send the same bonuses.
                deliveryPointIdState.value = enteredBonuses.toString()
                recalculateResultBlock(
                    deliveryPointId = enteredBonuses.toString()
                )
            }
            is SecondStepBasketEvent.OnLoyaltyBlockRejectClick -> {
                // Rejecting resets the bonuses to "0" and recalculates the price with none.
                deliveryPointIdState.value = "0"
                recalculateResultBlock(
                    deliveryPointId = "0"
                )
            }
            is SecondStepBasketEvent.OnSavedAddressDeleted -> viewModelScope.launchWithSideEffects {
                // After the saved address is deleted on the server, the whole screen is reloaded
                // instead of editing the list locally; a failed delete stops before the reload.
                deleteSavedDeliveryAddressUseCase(
                    id = event.addressId
                ).getOrThrow()
                onScreenInit()
            }
            is SecondStepBasketEvent.OnSavedAddressSelected -> {
                // Choosing a saved address is delegated to the mapper's savedAddressValueUpdate.
                updateState { secondStepBasketMapper.savedAddressValueUpdate(this, event.address) }
            }
            is SecondStepBasketEvent.OnSavedAddressBottomSheetDismiss -> {
                updateState { copy(recipientData = recipientData.copy(address = recipientData.address.copy(savedAddressBottomSheet = null))) }
            }
            is SecondStepBasketEvent.GoodsHaveBeenPurchasedDismissDialog -> {
                // After the goods-already-purchased dialog, the first step is always told to
                // refresh, whatever city is chosen, and the step then exits.
                hideModalDialog()
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                router.sendResult("need_to_refresh_first_step_listener", Unit)
                router.exit()
            }
            is SecondStepBasketEvent.ResetScrollErrorState -> updateState { copy(
                errorScrollState = ScrollErrorState.NONE
            ) }
        }
    }

    /**
     * Returns a new saved list with a point at the front, copied from the current state. With both
     * indexes -1, the point is inserted at the front. With only idFirst set, the stored entry is
     * replaced by the new point at the front. Otherwise the stored entry itself is moved. For
     * example, [A,B,C] with itemFirst 2 gives [C,A,B].
     */
    fun updateDeliveryPoints(
        point: SelectedDeliveryModelPickPoint,
        itemFirst: Int = -1,
        idFirst: Int = -1,
    ): ImmutableList<SelectedDeliveryModelPickPoint> {
        val selectedPointDelivery =
            ArrayList(uiState.value.deliveryData.savedDeliveryPoint)

        // Callers pass indexOfFirst, so a point not yet in the list arrives as -1 and takes this
        // insert branch instead of failing in removeAt.
        if (itemFirst == -1 && idFirst == -1) {
            selectedPointDelivery.add(0, point)
        } else if (itemFirst == -1 && idFirst != -1) {
            selectedPointDelivery.removeAt(idFirst)
            selectedPointDelivery.add(0, point)
        } else {
            // The entry already in the list is moved, not the passed point, so its stored fields
            // are kept.
            val moveDeliveryPoint = selectedPointDelivery.removeAt(itemFirst)

            selectedPointDelivery.add(0, moveDeliveryPoint)
        }

        return selectedPointDelivery.toImmutableList()
    }

    /**
     * Shows the recipient errors from an order response, then the zip message through
     * updateHouseInputError and the address message on the address field. A null entity changes
     * nothing.
     */
    fun showErrorFields(entity: AgreementPurchaseEntity.ErrorFieldsMsgEntity?) {
        showRecipientErrors(entity)
        entity?.zip?.let {
            updateState { secondStepBasketMapper.updateHouseInputError(this, it) }
        }

        entity?.address?.let {
            updateState { secondStepBasketMapper.updateAddressInputError(this, it) }
        }
    }

    /**
     * Only the recipient, phone, email and comment messages are applied; each non-null one updates
     * its field through the mapper, and null ones leave the field as it is.
     */
    fun showRecipientErrors(
        entity: AgreementPurchaseEntity.ErrorFieldsMsgEntity?,
    ) {
        entity?.recipient?.let {
            updateState { secondStepBasketMapper.updateInitialInputError(this, it) }
        }

        entity?.phone?.let {
            updateState { secondStepBasketMapper.updatePhoneInputError(this, it) }
        }

        entity?.email?.let {
            updateState { secondStepBasketMapper.updateEmailInputError(this, it) }
        }

        entity?.comment?.let {
            updateState { secondStepBasketMapper.updateCommentInputError(this, it) }
        }
    }

    /**
     * A non-null argument sets isBlockRecalculated to true and null sets it to false; the bonus
     * info click and the sheet dismiss are the only callers.
     */
    fun setLoyaltyBonusInfoVisible(loyaltyBonusInfo: Unit?) {
        updateState {
            copy(
                orderBlock = orderBlock.copy(
                    isBlockRecalculated = loyaltyBonusInfo != null
                )
            ) }
    }

    /**
     * Returns true when a required field is empty, after marking the errors on screen; false means
     * the check passed. A pickup point requires initials. An agreement requires initials, and also
     * index and address unless the agreement is confirmed. Courier always passes.
     */
    fun validateDeliveryType(
        type: DeliveryType,
    ): Boolean {
        when (type) {
            DeliveryType.DELIVERY_POINT -> {
                if (uiState.value.recipientData.initials
                        .input.isEmpty()
                ) {
                    updateState { secondStepBasketMapper.updateInitialInputError(this) }
                    return true
                }
            }

            DeliveryType.DELIVERY_BY_AGREEMENT -> {
                // For example, with an empty index and the selected agreement type 101, only
                // initials are checked; with any other type, or none selected, the empty index
                // fails the check.
                if (uiState.value.recipientData
                        .initials.input.isEmpty()
                    || (uiState.value.recipientData
                        .index.input.isEmpty() && isAgreementNotConfirmed())
                    || (uiState.value.recipientData
                        .address.input.isEmpty() && isAgreementNotConfirmed())
                ) {
                    updateState {
                        secondStepBasketMapper.updateEmptyRecipientFieldsError(
                            this,
                            isAgreementNotConfirmed()
                        )
                    }
                    return true
                }
            }

            else -> {
                // The courier branch returns at once, and a pickup point with initials filled
                // reaches the final false below.
                return false
            }
        }
        return false
    }

    fun hideModalDialog() {
        updateState { copy(modalDialog = SecondStepModalDialog.HideModalDialog)}
    }

    /**
     * True unless the selected agreement type has id 101. For example, a selected type 7 or no
     * selection at all returns true, and 101 returns false.
     */
    fun isAgreementNotConfirmed(): Boolean {
        val agreement = uiState.value.deliveryData.deliveryByAgreementType.typeList.firstOrNull {
            it.isSelect }
        return  agreement?.id != 101
    }

    /**
     * Opens the pickup point map and takes the chosen point back through a result listener, which
     * is registered before navigating so the result cannot arrive unheard.
     */
    fun openPickPointMap(deliveryPointId: Long) {
        // The map receives the selected city when there is one, otherwise the city from
        // navigation, together with the same items, the point id to focus on and the delivery
        // method ids the purchase allows.
        val newNavigationModel = NavigationModel(
            masterId = navigationModel.masterId,
            cityId = if (uiState.value.deliveryData.selectedCity != null)
                uiState.value.deliveryData.selectedCity?.cityId ?: "0"
            else navigationModel.cityId,

            cityName = if (uiState.value.deliveryData.selectedCity != null)
                uiState.value.deliveryData.selectedCity?.cityName ?: ""
            else navigationModel.cityName,

            selectedItems = navigationModel.selectedItems,
            pickPointId = deliveryPointId,
            idsMethodDelivery = uiState.value.deliveryData.idsMethodDelivery
        )

        val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
        // The result is cast to SelectedDeliveryModelPickPoint and becomes the selected point; the
        // idFirst branch of updateDeliveryPoints puts it at the front, replacing any stored entry
        // with the same id.
        router.setResultListener("select_pick_point_result") { result ->
            val point = result as SelectedDeliveryModelPickPoint

            updateState {
                copy(
                    deliveryData = deliveryData.copy(
                        selectedDeliveryFromPickPoint = point,
                        savedDeliveryPoint = updateDeliveryPoints(
                            point = point,
                            idFirst = deliveryData.savedDeliveryPoint.indexOfFirst {
                                it.id == point.id
                            }
                        )
                    )
                )
            }
            // As with a tapped point, the method id comes from idDelivery, with 0 when it is not a
            // number, and the price is then recalculated with the current bonuses.
            purchaseInfoState.value = purchaseInfoState.value.copy(
                deliveryMethodId = point.idDelivery.toIntOrNull() ?: 0
            )

            recalculateResultBlock(deliveryPointId = deliveryPointIdState.value)
        }
        router.navigateTo(BasketScreens.pickPointMap(newNavigationModel))
    }

    /**
     * Reports the move-to-payment click. The event's additionalJsonParams is used as a format
     * template for the delivery method id, payment method, loyalty flag, city id and list of item
     * ids.
     */
    fun sendPurchaseAnalytics(
        paymentMethod: Int,
        isLoyalty: Boolean
    ) {

        val scope = AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.id
        val kind = AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.additionalJsonParams

        // The city id is "0" whenever no city has been chosen on this screen; unlike the requests,
        // it does not fall back to the navigation city.
        val cityId = if (uiState.value.deliveryData.selectedCity != null)
            uiState.value.deliveryData.selectedCity?.cityId ?: "0"
        else "0"

        // The ids are passed as a List, so String.format renders them through toString, for
        // example [5, 7].
        val itemsId = purchaseInfoState.value.itemsForOrder.map { it.itemId }

        val messageText =
            String.format(
                kind,
                purchaseInfoState.value.deliveryMethodId,
                paymentMethod,
                isLoyalty,
                cityId,
                itemsId
            )

        yandexAnalytics.sendYandexMetric(scope, messageText)
    }

    /**
     * Sends the online order. Address and index come from the caller, the email only when its
     * field model has isFocused set, and items are sent as items_quantity[id] and
     * items_processing_time[id] entries in the items' order, with extraCount defaulting to 0.
     */
    suspend fun sendOnlinePurchaseRequest(
        address: String?,
        index: String?,
        withAddressErrors: Boolean = false,
    ) {
        startOnlinePurchaseUseCase(
            purchaseInfoState.value.onlinePaymentMethodId,
            purchaseInfoState.value.deliveryMethodId ?: 0,
            uiState.value.recipientData.initials.input,
            uiState.value.recipientData.phone.input,
            uiState.value.recipientData.comment.input.text.toString(),
            navigationModel.masterId,
            purchaseInfoState.value.showTime,
            uiState.value.deliveryData.selectedCity?.countryId ?: 0L,
            uiState.value.deliveryData.selectedCity?.regionId ?: 0L,
            deliveryPointIdState.value,
            purchaseInfoState.value.itemsForOrder.firstOrNull()?.timestamp,
            uiState.value.deliveryData.selectedDeliveryFromPickPoint?.pointCode ?: "",
            uiState.value.deliveryData.selectedDeliveryFromPickPoint?.id.toString(),
            uiState.value.deliveryData.selectedCity?.cityId ?: "0",
            uiState.value.deliveryData.selectedCity?.cityId ?: "0",
            uiState.value.deliveryData.selectedCity?.cityName ?: "",
            uiState.value.deliveryData.selectedCity?.regionName ?: "",
            index ?: "",
            address ?: "",
            if (uiState.value.recipientData.email.isFocused) {
                uiState.value.recipientData.email.input
            } else "",
            LinkedHashMap(purchaseInfoState.value.itemsForOrder.associate {
                "items_quantity[${it.itemId}]" to it.quantity.toString() }),
            LinkedHashMap(purchaseInfoState.value.itemsForOrder.associate {
                "items_processing_time[${it.itemId}]" to (it.extraCount ?: 0).toString() }),
        ).onSuccess { entity ->
            if (withAddressErrors) {
                showErrorFields(entity.errorFieldsMsg)
            } else {
                showRecipientErrors(entity.errorFieldsMsg)
            }
            // Field errors are shown even on success, and navigation happens only when success is
            // exactly true; a missing link opens the result screen with an empty string.
            if (entity.success == true) {
                val model = PurchaseResultNavigationModel(entity.result?.link ?: "")
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                // The listener is set before navigating, so a payment error reported by the result
                // screen reloads this step.
                router.setResultListener("ARG_BASKET_ERROR_PAYMENT") { onScreenInit() }
                router.navigateTo(BasketScreens.purchaseResult(model))
            }
        }.onFailure { error ->
            if (error is AppException && error.errorCode == 609) {
                // Error 609 shows a dialog with the server message and a navigation action. Other
                // non-custom errors show the generic toast, and the remaining custom errors show
                // nothing here.
                updateState {
                    copy(
                        modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                            error.message,
                            StringSource.ResourceText(2131951837)
                        )
                    )
                }
            } else if (!error.isCustomError()) {
                produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        }
    }

    /**
     * Validates the form and places an agreement or online order. The checks run in a fixed order
     * and the first failure sets its scroll target and returns: required fields, city error,
     * recipient validation and errors, address and index when the agreement is not confirmed, then
     * the comment.
     */
    suspend fun startAgreementPurchase() {
        if (validateDeliveryType(DeliveryType.DELIVERY_BY_AGREEMENT)) {
            updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
            return
        }
        if (uiState.value.deliveryData.cityInputModel.errorMessage != null) {
            updateState { copy(errorScrollState = ScrollErrorState.DELIVERY_BLOCK) }
            return
        }
        val recipientData = uiState.value.recipientData
        val phone = recipientData.phone
        val initials = recipientData.initials
        // Any of the four fails the check, whether it is a local validation result or an error
        // message left by the server on initials or phone.
        if (initials.validate() != null || phone.errorMessageResId != null ||
            initials.errorMessage != null || phone.errorMessage != null) {
            updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
            return
        }
        // Address and index are required unless the delivery is arranged with the seller
        if (isAgreementNotConfirmed()) {
            val addressData = uiState.value.recipientData
            val index = addressData.index
            val address = addressData.address
            // Address and index are checked here only when the agreement is not confirmed,
            // matching the values that are sent below.
            if (address.validateInput() != null || index.validate() != null ||
                address.errorMessage != null || index.errorMessage != null) {
                updateState { copy(errorScrollState = ScrollErrorState.RECIPIENT_BLOCK) }
                return
            }
        }
        if (uiState.value.recipientData.comment.validateInput() != null) {
            updateState { copy(errorScrollState = ScrollErrorState.COMMENT) }
            return
        }

        // 102 is the online payment
        if (purchaseInfoState.value.onlinePaymentMethodId == 102) {
            // The online path reports analytics with the loyalty flag true and passes
            // withAddressErrors, so address and zip errors from the response are shown as well.
            sendPurchaseAnalytics(purchaseInfoState.value.onlinePaymentMethodId, true)
            val address = if (isAgreementNotConfirmed()) uiState.value.recipientData.address.input else null
            val index = if (isAgreementNotConfirmed()) uiState.value.recipientData.index.input else null
            sendOnlinePurchaseRequest(address, index, true)
            return
        }

        // The agreement path reports analytics with the agreement payment method and the loyalty
        // flag false. A missing timestamp is sent as 0L, and index and address are sent as empty
        // strings when the agreement is confirmed.
        sendPurchaseAnalytics(purchaseInfoState.value.agreementPaymentMethodId, false)
        startAgreementPurchaseUseCase(
            purchaseInfoState.value.agreementPaymentMethodId,
            purchaseInfoState.value.deliveryMethodId ?: 0,
            purchaseInfoState.value.itemsForOrder.firstOrNull()?.timestamp ?: 0L,
            uiState.value.recipientData.initials.input,
            uiState.value.recipientData.phone.input,
            uiState.value.recipientData.comment.input.text.toString(),
            navigationModel.masterId,
            purchaseInfoState.value.showTime,
            uiState.value.deliveryData.selectedCity?.countryId ?: 0L,
            uiState.value.deliveryData.selectedCity?.regionId ?: 0L,
            uiState.value.deliveryData.selectedCity?.cityId ?: "0",
            uiState.value.deliveryData.selectedCity?.cityName ?: "",
            uiState.value.deliveryData.selectedCity?.regionName ?: "",
            LinkedHashMap(purchaseInfoState.value.itemsForOrder.associate {
                "items_quantity[${it.itemId}]" to it.quantity.toString() }),
            LinkedHashMap(purchaseInfoState.value.itemsForOrder.associate {
                "items_processing_time[${it.itemId}]" to (it.extraCount ?: 0).toString() }),
            if (isAgreementNotConfirmed()) uiState.value.recipientData.index.input else "",
            if (isAgreementNotConfirmed()) uiState.value.recipientData.address.input else "",
            if (uiState.value.recipientData.email.isFocused) uiState.value.recipientData.email.input
            else "",
        ).onSuccess { entity ->
            showErrorFields(entity.errorFieldsMsg)
            // On success the result screen replaces this step instead of being pushed, and it
            // receives the server's prId.
            if (entity.success == true) {
                val model = PurchaseResultNavigationModel(c2cPrId = entity.result?.prId)
                val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                router.setResultListener("ARG_BASKET_ERROR_PAYMENT") { onScreenInit() }
                router.replaceScreen(BasketScreens.agreementPurchaseResult(model))
            }
        }.onFailure { failure ->
            if (failure is AppException && failure.errorCode == 611) {
                // Error codes are handled in order: 611 and 609 show the dialog with the server
                // message, the codes in ignoredErrorCodes show that message as a toast, and any
                // other non-custom error shows the generic toast.
                updateState {
                    copy(
                        modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                            failure.message,
                            StringSource.ResourceText(2131951837)
                        )
                    )
                }
            } else if (failure is AppException && failure.errorCode in ignoredErrorCodes) {
                produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.PlainText(failure.message)))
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
                produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        }
    }

    /**
     * Refreshes only the order block with the current delivery method, city, items and the given
     * bonus string, where null is sent as "0". A failed request shows a toast and leaves the old
     * block in place.
     */
    fun recalculateResultBlock(deliveryPointId: String?) {
        viewModelScope.launchWithSideEffects(
            exception = {
                produceEffect(SecondStepBasketEffect.ShowCustomToast(StringSource.ResourceText(2131951662)))
            }
        ) {
            // As in onScreenInit the names are not the request's: proID is master_user_id,
            // cartProID delivery_method_id, isSeller city_id, step bonuses_used and args the
            // selected items (id to quantity).
            val purchasePriceResult = getPurchasePriceUseCase(
                proID = navigationModel.masterId,
                cartProID = purchaseInfoState.value.deliveryMethodId ?: 0,
                isSeller = uiState.value.deliveryData.selectedCity?.cityId ?: navigationModel.cityId,
                step = deliveryPointId ?: "0",
                args = purchaseInfoState.value.itemsForOrder.map { it.itemId.toString() to it.quantity.toString() }
            ).getOrThrow()

            // The price entity carries no payment methods; the order block keeps its item count.
            val orderBlock = SecondStepBasketMapper.mapOrderBlock(
                uiState.value.orderBlock,
                purchasePriceResult,
                null
            )

            // Only orderBlock is replaced, so the delivery and recipient input stay as the user
            // left them.
            updateState { copy(orderBlock = orderBlock) }
        }
    }

    /**
     * Error codes 610 and 612 from the agreement purchase are shown to the user as the server's
     * own message in a toast instead of a dialog.
     */
    companion object {
        val ignoredErrorCodes: List<Int> =
            listOf(
                610,
                612,
            )
    }
}
