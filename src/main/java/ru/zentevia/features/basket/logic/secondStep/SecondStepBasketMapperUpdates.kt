// The state updates that SecondStepBasketViewModel calls on its SecondStepBasketMapper (a Java
// class with static mappers only), written from the view model's calls. Each returns the state with
// one change applied; editing a field clears that field's error, as the view model's own handlers do.
package ru.zentevia.features.basket.logic.secondStep

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType
import ru.zentevia.features.basket.logic.secondStep.mapper.SecondStepBasketMapper
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery

/** Selects the agreement type with this id and unselects the others. */
internal fun SecondStepBasketMapper.selectDeliveryByAgreementType(state: SecondStepBasketUIState, id: Int) =
    state.copy(
        deliveryData = state.deliveryData.copy(
            deliveryByAgreementType = state.deliveryData.deliveryByAgreementType.let { agreement ->
                DeliveryByAgreementType(
                    agreement.message,
                    agreement.typeList.map { DeliveryByAgreement(it.name, it.id, it.id == id, it.message) }.toImmutableList()
                )
            }
        )
    )

/** Selects the delivery tab of this type and unselects the others. */
internal fun SecondStepBasketMapper.selectDeliveryType(state: SecondStepBasketUIState, type: DeliveryType) =
    state.copy(
        deliveryData = state.deliveryData.copy(
            typesOfDelivery = state.deliveryData.typesOfDelivery
                .map { TypesOfDelivery(it.name, it.type, it.id, it.message, it.type == type) }
                .toImmutableList()
        )
    )

/** The picked city becomes the selected one and the search text; the suggestions are cleared. */
internal fun SecondStepBasketMapper.cityValueUpdate(state: SecondStepBasketUIState, city: CityUIModel) =
    state.copy(
        deliveryData = state.deliveryData.copy(
            selectedCity = city,
            cityInputModel = state.deliveryData.cityInputModel.copy(searchCity = city.cityName, errorMessage = null),
            citiesList = persistentListOf()
        )
    )

/**
 * Typing in the street field only replaces its input and clears its error. streetFiasId and the
 * street suggestion list stay as they were until streetValueUpdate sets them from a chosen
 * suggestion.
 */
internal fun SecondStepBasketMapper.streetInputChange(state: SecondStepBasketUIState, street: String) =
    state.copy(recipientData = state.recipientData.copy(street = state.recipientData.street.copy(input = street, errorMessage = null)))

/** street: the chosen suggestion as (street name, street FIAS id); its suggestions are cleared. */
internal fun SecondStepBasketMapper.streetValueUpdate(state: SecondStepBasketUIState, street: Pair<String, String>) =
    state.copy(
        recipientData = state.recipientData.copy(
            street = state.recipientData.street.copy(
                input = street.first,
                streetFiasId = street.second,
                streetList = persistentListOf(),
                errorMessage = null
            )
        )
    )

/**
 * Replaces the typed address and clears its error. The savedAddress list and
 * savedAddressBottomSheet are left untouched, unlike savedAddressValueUpdate, which closes the
 * sheet.
 */
internal fun SecondStepBasketMapper.addressInputChange(state: SecondStepBasketUIState, address: String) =
    state.copy(recipientData = state.recipientData.copy(address = state.recipientData.address.copy(input = address, errorMessage = null)))

/**
 * Replaces the typed house and clears its error. The house field's suggestions, held in its
 * streetList, stay until houseValueUpdate clears them.
 */
internal fun SecondStepBasketMapper.houseInputChange(state: SecondStepBasketUIState, house: String) =
    state.copy(recipientData = state.recipientData.copy(house = state.recipientData.house.copy(input = house, errorMessage = null)))

/** The chosen house suggestion becomes the input; the suggestions are cleared. */
internal fun SecondStepBasketMapper.houseValueUpdate(state: SecondStepBasketUIState, house: String) =
    state.copy(
        recipientData = state.recipientData.copy(
            house = state.recipientData.house.copy(input = house, streetList = persistentListOf(), errorMessage = null)
        )
    )

/** Sets the focus flag of the field of this type. */
internal fun SecondStepBasketMapper.updateFocusRecipientUI(
    state: SecondStepBasketUIState,
    isFocused: Boolean,
    type: RecipientDataType,
): SecondStepBasketUIState {
    val recipient = state.recipientData
    // The when is an expression over RecipientDataType, so it must stay exhaustive: a new enum
    // value fails to compile until it gets a branch here. Only the focus flag changes; input and
    // error stay.
    return when (type) {
        // The city input lives in deliveryData, not recipientData, so this branch is the only one
        // that touches the delivery block.
        RecipientDataType.INPUT_CITY -> state.copy(
            deliveryData = state.deliveryData.copy(
                cityInputModel = state.deliveryData.cityInputModel.copy(isFocused = isFocused)
            )
        )
        // Every other type maps to the recipient field of matching name, and INITIAL maps to
        // initials.
        RecipientDataType.INITIAL -> state.copy(recipientData = recipient.copy(initials = recipient.initials.copy(isFocused = isFocused)))
        RecipientDataType.PHONE_NUMBER -> state.copy(recipientData = recipient.copy(phone = recipient.phone.copy(isFocused = isFocused)))
        RecipientDataType.INDEX -> state.copy(recipientData = recipient.copy(index = recipient.index.copy(isFocused = isFocused)))
        RecipientDataType.STREET -> state.copy(recipientData = recipient.copy(street = recipient.street.copy(isFocused = isFocused)))
        RecipientDataType.HOUSE -> state.copy(recipientData = recipient.copy(house = recipient.house.copy(isFocused = isFocused)))
        RecipientDataType.APARTMENT -> state.copy(recipientData = recipient.copy(apartment = recipient.apartment.copy(isFocused = isFocused)))
        RecipientDataType.ENTRANCE -> state.copy(recipientData = recipient.copy(entrance = recipient.entrance.copy(isFocused = isFocused)))
        RecipientDataType.ADDRESS -> state.copy(recipientData = recipient.copy(address = recipient.address.copy(isFocused = isFocused)))
        RecipientDataType.EMAIL -> state.copy(recipientData = recipient.copy(email = recipient.email.copy(isFocused = isFocused)))
        RecipientDataType.COMMENT -> state.copy(recipientData = recipient.copy(comment = recipient.comment.copy(isFocused = isFocused)))
    }
}

/** Stores the typed bonus amount in the enter-bonuses block; other loyalty blocks stay as they are. */
internal fun SecondStepBasketMapper.updateOrderBlockLoyaltyEnterBonus(
    orderBlock: OrderBlockModel,
    enteredBonus: String,
): OrderBlockModel {
    // The safe cast returns the same orderBlock instance unchanged when the loyalty block is null
    // or any other LoyaltyBlockType. Typed bonuses therefore only take effect in the EnterBonuses
    // block.
    val block = orderBlock.loyaltyBlockType as? LoyaltyBlockType.EnterBonuses ?: return orderBlock
    // The entered text is stored as given, with no parsing or range check, so a value like "12a"
    // is kept as typed.
    return orderBlock.copy(loyaltyBlockType = block.copy(enteredBonus = enteredBonus))
}

/** Fills recipient, phone, address and index from the chosen saved address, clearing their errors; the saved-address sheet closes. */
internal fun SecondStepBasketMapper.savedAddressValueUpdate(state: SecondStepBasketUIState, address: SavedAddressUIModel) =
    state.copy(
        recipientData = state.recipientData.copy(
            initials = state.recipientData.initials.copy(input = address.recipient ?: "", errorMessage = null),
            phone = state.recipientData.phone.copy(input = address.phoneNumber ?: "", errorMessage = null),
            address = state.recipientData.address.copy(input = address.address ?: "", errorMessage = null, savedAddressBottomSheet = null),
            index = state.recipientData.index.copy(input = address.index ?: "", errorMessage = null)
        )
    )

// Field errors: a server message as plain text; without one, the empty-field message.
private fun errorText(message: String?): StringSource =
    message?.let { StringSource.PlainText(it) } ?: StringSource.ResourceText(R.string.empty_field_error)

/**
 * Each of these six setters puts errorText(message) on one field, and input and focus stay as they
 * are. Called without a message, as in updateHouseInputError(state), the field shows the
 * empty-field resource. Called with "Not found", it shows that text as plain text.
 */
internal fun SecondStepBasketMapper.updateHouseInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(house = state.recipientData.house.copy(errorMessage = errorText(message))))

internal fun SecondStepBasketMapper.updateAddressInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(address = state.recipientData.address.copy(errorMessage = errorText(message))))

internal fun SecondStepBasketMapper.updateInitialInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(initials = state.recipientData.initials.copy(errorMessage = errorText(message))))

internal fun SecondStepBasketMapper.updatePhoneInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(phone = state.recipientData.phone.copy(errorMessage = errorText(message))))

internal fun SecondStepBasketMapper.updateEmailInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(email = state.recipientData.email.copy(errorMessage = errorText(message))))

/**
 * The comment field has an error setter like the others, though updateEmptyRecipientFieldsError
 * never marks it.
 */
internal fun SecondStepBasketMapper.updateCommentInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(comment = state.recipientData.comment.copy(errorMessage = errorText(message))))

/**
 * Marks every empty required recipient field: the initials always, index and address only when
 * withAddress (the agreement delivery is not confirmed).
 */
internal fun SecondStepBasketMapper.updateEmptyRecipientFieldsError(state: SecondStepBasketUIState, withAddress: Boolean): SecondStepBasketUIState {
    val recipient = state.recipientData
    // One empty-field StringSource is built and shared by every field that gets marked.
    val empty = errorText(null)
    // Fields with input keep their current error rather than having it cleared. For example,
    // withAddress = false with initials "" and address "" marks only initials, and any earlier
    // address error stays. Emptiness means isEmpty, so an input of spaces counts as filled.
    return state.copy(
        recipientData = recipient.copy(
            initials = if (recipient.initials.input.isEmpty()) recipient.initials.copy(errorMessage = empty) else recipient.initials,
            index = if (withAddress && recipient.index.input.isEmpty()) recipient.index.copy(errorMessage = empty) else recipient.index,
            address = if (withAddress && recipient.address.input.isEmpty()) recipient.address.copy(errorMessage = empty) else recipient.address
        )
    )
}

// The purchase layer: the data of getPurchaseUseCase (BasketPurchaseEntity) mapped onto the screen
// models, written from TaggedInvocation's basket branch (the entity→state mapping that exists).

/** Payment and delivery ids, items and show time of the shop's purchase. */
internal fun SecondStepBasketMapper.obtainPurchaseInfoStateModel(
    entity: ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity,
    deliveryMethodId: Int?,
) = ru.zentevia.features.basket.logic.secondStep.models.PurchaseInfoStateModel(
    deliveryMethodId,
    entity.shop.agreementMethodId ?: 1,
    entity.shop.paymentMethodId,
    entity.shop.items,
    entity.shop.showTime ?: 0L,
)

/**
 * The delivery block of the loaded purchase: the city, one tab per offered delivery way (keeping
 * the requested type when it is offered), agreement templates, saved pick points and the promotion
 * of pick-point delivery. Fields the purchase does not carry keep their current values.
 */
internal fun SecondStepBasketMapper.obtainDeliveryDataModelUiModel(
    current: ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel,
    entity: ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity,
    type: DeliveryType?,
): ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel {
    // shop holds everything this mapping reads. data gives the city and saved delivery points, and
    // method gives the offered delivery ways.
    val shop = entity.shop
    val data = shop.deliveryData
    val method = shop.deliveryMethod
    // Each of these four lists may be null or empty, and the two cases differ. A null list adds no
    // tab below. An empty list still adds a tab, but the preferred-type rules pass over it.
    val pickPoints = method.pickPoints
    val couriers = method.couriers
    val agreements = method.agreements
    val templates = method.deliveryTemplates
    // The requested type wins only when its way has at least one entry; otherwise the first
    // offered way is taken in the order point, courier, agreement. Example: type =
    // DELIVERY_COURIER with couriers empty and one pick point gives DELIVERY_POINT.
    val preferredType = when {
        !pickPoints.isNullOrEmpty() && type == DeliveryType.DELIVERY_POINT -> DeliveryType.DELIVERY_POINT
        !couriers.isNullOrEmpty() && type == DeliveryType.DELIVERY_COURIER -> DeliveryType.DELIVERY_COURIER
        (!agreements.isNullOrEmpty() || !templates.isNullOrEmpty()) && type == DeliveryType.DELIVERY_BY_AGREEMENT -> DeliveryType.DELIVERY_BY_AGREEMENT
        !pickPoints.isNullOrEmpty() -> DeliveryType.DELIVERY_POINT
        !couriers.isNullOrEmpty() -> DeliveryType.DELIVERY_COURIER
        // When no way has entries, DELIVERY_POINT is still chosen. If pickPoints is null there is
        // then no point tab, so no tab comes out selected.
        agreements.isNullOrEmpty() && templates.isNullOrEmpty() -> DeliveryType.DELIVERY_POINT
        else -> DeliveryType.DELIVERY_BY_AGREEMENT
    }
    // Tabs are added in a fixed order: point, courier, agreement. Each is selected only when it
    // equals preferredType, so at most one tab is selected. A tab's id is the first entry id of
    // its list, or 0 when that list is empty.
    val types = ArrayList<TypesOfDelivery>()
    // The first argument of each TypesOfDelivery is passed as given as the tab's name. The message
    // is empty for the point and courier tabs.
    if (pickPoints != null) types.add(TypesOfDelivery(2131952288, DeliveryType.DELIVERY_POINT, pickPoints.firstOrNull()?.id ?: 0, "", preferredType == DeliveryType.DELIVERY_POINT))
    if (couriers != null) types.add(TypesOfDelivery(2131952219, DeliveryType.DELIVERY_COURIER, couriers.firstOrNull()?.id ?: 0, "", preferredType == DeliveryType.DELIVERY_COURIER))
    // The agreement tab shows when either agreements or templates is non-null, but its id and
    // message come from agreements alone. With only templates present, the tab has id 0 and an
    // empty message.
    if (agreements != null || templates != null) types.add(
        TypesOfDelivery(2131953067, DeliveryType.DELIVERY_BY_AGREEMENT, agreements?.firstOrNull()?.id ?: 0,
            agreements?.firstOrNull()?.description ?: "", preferredType == DeliveryType.DELIVERY_BY_AGREEMENT)
    )
    // mapPickPoints receives the delivery date (or "" when there is none), the saved delivery
    // points and the offered pick points. Its result serves both as savedDeliveryPoint and as the
    // fallback selected pick point.
    val savedPoints = SecondStepBasketMapper.mapPickPoints(shop.deliveryPrice.deliveryDate ?: "", data.deliveryPoints, pickPoints)
        as kotlinx.collections.immutable.ImmutableList<ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint>
    // The primary promotion wins, with the secondary as fallback. It reaches infoPromotionUI only
    // when the preferred type is DELIVERY_POINT; otherwise that field is null.
    val promotion = shop.deliveryPrice.primaryPromotion ?: shop.deliveryPrice.secondaryPromotion
    // Values the user already has are kept: selectedCity and selectedDeliveryFromPickPoint are
    // filled only when null. A city is built only when data.cityId is present, with missing names
    // as "" and missing region or country ids as 0. The first template is selected and gives its
    // description as the block message. isHasPattern is true for any non-null template list, even
    // an empty one.
    return current.copy(
        selectedCity = current.selectedCity ?: data.cityId?.let { id ->
            CityUIModel(
                name = data.cityName ?: "", cityId = id, regionId = data.regionId ?: 0L, countryId = data.countryId ?: 0L,
                cityName = data.cityName ?: "", regionName = data.regionName ?: "", countryName = data.countryName ?: "",
            )
        },
        typesOfDelivery = types.toImmutableList(),
        isVisibleByAgreement = preferredType == DeliveryType.DELIVERY_BY_AGREEMENT,
        selectedDeliveryFromPickPoint = current.selectedDeliveryFromPickPoint ?: savedPoints.firstOrNull(),
        masterInLoyaltyProgram = shop.masterInLoyaltyProgram,
        isOnlinePayment = shop.isOnlinePayment ?: false,
        deliveryByAgreementType = DeliveryByAgreementType(
            templates?.firstOrNull()?.description ?: "",
            (templates ?: emptyList()).mapIndexed { i, t -> DeliveryByAgreement(t.name, t.id, i == 0, t.description) }.toImmutableList()
        ),
        isHasPattern = templates != null,
        savedDeliveryPoint = savedPoints,
        infoPromotionUI = if (preferredType == DeliveryType.DELIVERY_POINT) promotion?.let { SecondStepBasketMapper.mapInfoPromotion(it) } else null,
        idsMethodDelivery = (pickPoints?.map { it.id } ?: emptyList()).toImmutableList(),
    )
}

/**
 * The recipient prefilled from the first saved address (name, phone digits, address, index), with
 * all saved addresses offered; the purchase email replaces the stored one when they differ.
 */
internal fun SecondStepBasketMapper.obtainRecipientDataModelUI(
    current: ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel,
    entity: ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity,
): ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel {
    // Every saved address becomes an option with its phone cut to digits, so "+1 (555) 010-2030"
    // becomes "15550102030".
    val saved = entity.shop.deliveryData.addressList.map { a ->
        SavedAddressUIModel(a.id, a.address, a.name, a.postalIndex, a.phone.filter { it.isDigit() }, a.countryName, a.region)
    }.toImmutableList()
    // The first saved address prefills the form; with no saved addresses it is null.
    val first = entity.shop.deliveryData.addressList.firstOrNull()
    // Initials, address and index are overwritten and become "" when there is no first address,
    // while the phone then keeps its current input. The email is replaced, with its error cleared,
    // only when the purchase email is non-null and differs from UserPersisted.getEmail2().
    // Otherwise the current email field stays.
    return current.copy(
        initials = current.initials.copy(input = first?.name ?: ""),
        phone = current.phone.copy(input = first?.phone?.filter { it.isDigit() } ?: current.phone.input),
        address = current.address.copy(input = first?.address ?: "", savedAddress = saved),
        index = current.index.copy(input = first?.postalIndex ?: ""),
        email = entity.email?.takeIf { it != ru.zentevia.core.persisted.UserPersisted.getEmail2() }
            ?.let { current.email.copy(input = it, errorMessage = null) } ?: current.email,
    )
}
