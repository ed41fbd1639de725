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

internal fun SecondStepBasketMapper.addressInputChange(state: SecondStepBasketUIState, address: String) =
    state.copy(recipientData = state.recipientData.copy(address = state.recipientData.address.copy(input = address, errorMessage = null)))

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
    return when (type) {
        RecipientDataType.INPUT_CITY -> state.copy(
            deliveryData = state.deliveryData.copy(
                cityInputModel = state.deliveryData.cityInputModel.copy(isFocused = isFocused)
            )
        )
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
    val block = orderBlock.loyaltyBlockType as? LoyaltyBlockType.EnterBonuses ?: return orderBlock
    return orderBlock.copy(loyaltyBlockType = block.copy(enteredBonus = enteredBonus))
}

/** Fills recipient, phone, address and index from the chosen saved address, clearing their errors. */
internal fun SecondStepBasketMapper.savedAddressValueUpdate(state: SecondStepBasketUIState, address: SavedAddressUIModel) =
    state.copy(
        recipientData = state.recipientData.copy(
            initials = state.recipientData.initials.copy(input = address.recipient ?: "", errorMessage = null),
            phone = state.recipientData.phone.copy(input = address.phoneNumber ?: "", errorMessage = null),
            address = state.recipientData.address.copy(input = address.address ?: "", errorMessage = null),
            index = state.recipientData.index.copy(input = address.index ?: "", errorMessage = null)
        )
    )

// Field errors: a server message as plain text; without one, the empty-field message.
private fun errorText(message: String?): StringSource =
    message?.let { StringSource.PlainText(it) } ?: StringSource.ResourceText(R.string.empty_field_error)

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

internal fun SecondStepBasketMapper.updateCommentInputError(state: SecondStepBasketUIState, message: String? = null) =
    state.copy(recipientData = state.recipientData.copy(comment = state.recipientData.comment.copy(errorMessage = errorText(message))))

/**
 * Marks every empty required recipient field: the initials always, index and address only when
 * withAddress (the agreement delivery is not confirmed).
 */
internal fun SecondStepBasketMapper.updateEmptyRecipientFieldsError(state: SecondStepBasketUIState, withAddress: Boolean): SecondStepBasketUIState {
    val recipient = state.recipientData
    val empty = errorText(null)
    return state.copy(
        recipientData = recipient.copy(
            initials = if (recipient.initials.input.isEmpty()) recipient.initials.copy(errorMessage = empty) else recipient.initials,
            index = if (withAddress && recipient.index.input.isEmpty()) recipient.index.copy(errorMessage = empty) else recipient.index,
            address = if (withAddress && recipient.address.input.isEmpty()) recipient.address.copy(errorMessage = empty) else recipient.address
        )
    )
}
