/*
 * Renders the recipient section of the basket's second step as one composable that reads a
 * RecipientDataModel and shows email, name, phone and, depending on the delivery type, address,
 * street, house, apartment, entrance and postal index fields. Each field's error text comes from
 * one of three sources: a server-side message, a precomputed resource id, or a rule checked inline
 * during composition. Which fields appear depends on DeliveryType, the agreement id and
 * model.isPrivateHouse. Every edit, focus change, suggestion pick and checkbox toggle becomes a
 * SecondStepBasketEvent for the caller to reduce into a new model.
 */
@file:JvmName("RecipientDataBlockKt")

package unnamed

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.onFocusChanged
import ru.zentevia.core.compose_design_system.components.checkbox.ZenteviaCheckboxLine
import ru.zentevia.core.compose_design_system.components.infoBlock.ZenteviaInfoBlock
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputPhoneNumber
import ru.zentevia.core.compose_design_system.components.input.ZenteviaInputText
import ru.zentevia.core.compose_design_system.components.search.ZenteviaSearch
import ru.zentevia.domain.entity.autocompleter.AutoCompleteStreetEntity
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

/**
 * Recipient form for the basket. Each field shows an errorMessage first and falls back to
 * its own local rule. All edits and focus changes go out through onAction and never change model
 * here, so fields show only what the caller passes back in.
 */
@Composable
fun RecipientDataBlock(
    type: DeliveryType,
    agreement: DeliveryByAgreement?,
    model: RecipientDataModel,
    modifier: Modifier = Modifier,
    onAction: (SecondStepBasketEvent) -> Unit
) {
    // Read once so errorMessage.resolve can resolve messages; it is taken outside the lambdas
    // because composition locals can only be read in composable scope.
    val context = LocalContext.current

    // Each field's sub-model is unpacked once so the code below reads its own state;
    // model.isPrivateHouse is read straight from model because it belongs to no single field.
    val initials = model.initials
    val phone = model.phone
    val address = model.address
    val street = model.street
    val house = model.house
    val apartment = model.apartment
    val entrance = model.entrance
    val index = model.index
    val email = model.email

    // Every section below stacks top-down in this one column, so the order of the calls inside it
    // is the on-screen order.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ZenteviaTheme.dimens.spacingM,
                vertical = ZenteviaTheme.dimens.spacingL
            ),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(2131953431),
            style = ZenteviaTheme.typography.body.copy(
                fontSize = adaptiveFontSize(ZenteviaTheme.typography.body.fontSize)
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The email field, its spacing and the explanatory info block below it are all left out
        // together when the model marks email as not visible.
        if (email.isVisible) {
            ZenteviaInputText(
                text = email.input,
                error = email.errorMessage?.resolve(context) ?: run {
                    val value = email.input
                    // The address is checked only when the field is not focused and not empty
                    val errorRes = if (!email.isFocused && value.isNotEmpty()) {
                        // A value fails if it contains any character from the first class's listed
                        // Unicode ranges, or any character other than a digit, Latin letter, '@',
                        // '.', '-' or '_'.
                        if (!Regex("[\u0430-\u044f\u0410-\u042f\u0451\u0401]").containsMatchIn(value) &&
                            !Regex("[^0-9a-zA-Z@.\\-_]").containsMatchIn(value)
                        ) {
                            // The length bounds are inclusive, so both 3 and 40 characters are
                            // accepted. Every failing path yields the same resource id, so the
                            // user sees one message whatever the cause.
                            if (value.length in 3..40 && Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                null
                            } else {
                                2131952603
                            }
                        } else {
                            2131952603
                        }
                    } else {
                        null
                    }
                    // stringResource can be called here because run is inline and the block runs
                    // in the composable's own scope.
                    errorRes?.let { stringResource(it) }
                },
                label = stringResource(2131952342),
                hint = stringResource(2131952444),
                iconRight = null,
                onValueChange = { onAction(SecondStepBasketEvent.OnEmailChange(it)) },
                modifier = Modifier.onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.EMAIL)) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            ZenteviaInfoBlock(
                text = stringResource(2131952622),
                type = InfoBlockType.EXPLANATORY
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Unlike email, the name field has its rule inside the model: validate() returns a string
        // resource id or null, and it is only used when there is no server-side message.
        ZenteviaInputText(
            text = initials.input,
            error = initials.errorMessage?.resolve(context)
                ?: initials.validate()?.let { stringResource(it) },
            label = stringResource(2131953424),
            hint = stringResource(2131953425),
            iconRight = null,
            onValueChange = { onAction(SecondStepBasketEvent.OnInitialValueChange(it)) },
            modifier = Modifier.onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.INITIAL)) }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The phone field takes a precomputed errorMessageResId from the model instead of running
        // a rule during composition, so any focus or emptiness rules live wherever that id is set.
        ZenteviaInputPhoneNumber(
            number = phone.input,
            error = phone.errorMessage?.resolve(context)
                ?: phone.errorMessageResId?.let { stringResource(it) },
            label = stringResource(2131953426),
            hint = stringResource(2131953427),
            onValueChange = { onAction(SecondStepBasketEvent.OnPhoneNumberChange(it)) },
            modifier = Modifier.onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.PHONE_NUMBER)) }
        )

        // The whole address block is shown for every type except DELIVERY_POINT, and is hidden
        // when the agreement's id is 101. A null agreement makes agreement?.id null, which is not
        // 101, so the block still appears.
        if (type != DeliveryType.DELIVERY_POINT && agreement?.id != 101) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(2131953415),
                style = ZenteviaTheme.typography.body.copy(
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )

            // The free-text address field appears only for DELIVERY_BY_AGREEMENT, while the
            // street, house, apartment and entrance fields are reserved for DELIVERY_COURIER.
            if (type == DeliveryType.DELIVERY_BY_AGREEMENT) {
                Spacer(modifier = Modifier.height(16.dp))

                ZenteviaInputText(
                    text = address.input,
                    error = address.errorMessage?.resolve(context)
                        ?: address.validateInput()?.let { stringResource(it) },
                    label = stringResource(2131953416),
                    hint = stringResource(2131953417),
                    onValueChange = { onAction(SecondStepBasketEvent.OnAddressChange(it)) },
                    modifier = Modifier.onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.ADDRESS)) },
                    onIconClick = { onAction(SecondStepBasketEvent.OnAddressChange("")) }
                )

                // The icon click clears the field by sending an empty string through the same
                // change event that typing uses, so the reducer handles clearing like any other
                // edit.
                Spacer(modifier = Modifier.height(8.dp))

                // The saved-address link is drawn only when savedAddress is non-empty. Its click
                // event carries no payload, so the reducer must already hold the saved value.
                if (address.savedAddress.isNotEmpty()) {
                    Text(
                        text = stringResource(2131953419),
                        modifier = Modifier.rippleClickable {
                            onAction(SecondStepBasketEvent.OnSavedAddressClick)
                        },
                        style = ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.accent,
                            fontSize = adaptiveFontSize(ZenteviaTheme.typography.caption.fontSize)
                        )
                    )
                }
            }

            // Courier delivery replaces the single address line with separate street and house
            // search fields that offer autocomplete suggestions.
            if (type == DeliveryType.DELIVERY_COURIER) {
                Spacer(modifier = Modifier.height(16.dp))

                // ZenteviaSearch has no separate error slot, so the error text is passed as its
                // hint and hasError turns on error styling. getFormatError() is called twice, once
                // for the text and once for the flag.
                ZenteviaSearch(
                    modifier = Modifier.fillMaxWidth()
                        .onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.STREET)) },
                    text = street.input,
                    hint = street.errorMessage?.resolve(context)
                        ?: street.getFormatError()?.let { stringResource(it) },
                    hasError = street.getFormatError() != null || street.errorMessage != null,
                    label = stringResource(2131953429),
                    placeholder = stringResource(2131953430),
                    listDropdownMenu = street.streetList.filterIsInstance<AutoCompleteStreetEntity>(),
                    onTextChanged = { onAction(SecondStepBasketEvent.OnStreetChange(it)) },
                    hasLeftSearchIcon = false,
                    itemDropdownContent = { suggestion ->
                        Text(
                            text = suggestion.streetName,
                            modifier = Modifier.rippleClickable {
                                // Choosing a suggestion sends its name and FIAS id, not a
                                // position in the list.
                                onAction(SecondStepBasketEvent.SelectStreet(suggestion.streetName to suggestion.streetFiasId))
                            }
                        )
                    }
                )

                // filterIsInstance keeps only AutoCompleteStreetEntity items from streetList, so
                // entries of any other type never reach the dropdown.
                Spacer(modifier = Modifier.height(16.dp))

                // The house search and the private-house checkbox share this row with weight 1f
                // each, so each takes half the width minus the 6 dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The house field's suggestions also come from a list named streetList,
                    // filtered to the same entity type. A pick sends only houseName, unlike the
                    // street pick, which sends a name and id pair.
                    ZenteviaSearch(
                        modifier = Modifier.weight(1f)
                            .onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.HOUSE)) },
                        text = house.input,
                        hint = house.errorMessage?.resolve(context)
                            ?: house.getDigitError()?.let { stringResource(it) },
                        hasError = house.getDigitError() != null || house.errorMessage != null,
                        label = stringResource(2131953421),
                        placeholder = stringResource(2131953432),
                        listDropdownMenu = house.streetList.filterIsInstance<AutoCompleteStreetEntity>(),
                        onTextChanged = { onAction(SecondStepBasketEvent.OnHouseChange(it)) },
                        hasLeftSearchIcon = false,
                        itemDropdownContent = { suggestion ->
                            Text(
                                text = suggestion.houseName,
                                modifier = Modifier.rippleClickable {
                                    onAction(SecondStepBasketEvent.SelectHouse(suggestion.houseName))
                                }
                            )
                        }
                    )
                    // The checkbox's shown state comes only from model.isPrivateHouse. Its
                    // callback ignores the new checked value and sends a toggle event, so the
                    // reducer decides the result.
                    ZenteviaCheckboxLine(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 20.dp),
                        textTitle = stringResource(2131953428),
                        isChecked = model.isPrivateHouse,
                        onCheckedChange = { onAction(SecondStepBasketEvent.OnPrivateHouseClick) }
                    )
                }

                // A private house has no apartment or entrance, so both inputs are removed while
                // the flag is set, and their events stop firing.
                if (!model.isPrivateHouse) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        ZenteviaInputText(
                            modifier = Modifier.weight(1f)
                                .onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.APARTMENT)) },
                            text = apartment.input,
                            error = apartment.errorMessage?.resolve(context) ?: run {
                                // The rules are tried in order, so a non-digit value reports only
                                // the digit error. For example, "12a" gets the first message, "0"
                                // the second, "123456" the third, and "00" passes because it is
                                // not exactly "0".
                                val value = apartment.input
                                // Only digits are allowed; "0" and values longer than 5 digits are rejected
                                val errorRes = if (!apartment.isFocused && value.isNotEmpty()) {
                                    when {
                                        !value.all { it.isDigit() } -> 2131951850
                                        value == "0" -> 2131951852
                                        value.length > 5 -> 2131951851
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                                // As with email, no error is shown while the field is focused or
                                // empty, so the message appears once the user leaves a non-empty
                                // field.
                                errorRes?.let { stringResource(it) }
                            },
                            label = stringResource(2131953418),
                            hint = stringResource(2131953432),
                            iconRight = null,
                            onValueChange = { onAction(SecondStepBasketEvent.OnApartmentChange(it)) }
                        )
                        // The start padding of 6 dp adds to the row's 6 dp spacing, so the gap
                        // before the entrance field is wider than the one between the house and
                        // checkbox fields.
                        ZenteviaInputText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 6.dp)
                                .onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.ENTRANCE)) },
                            text = entrance.input,
                            error = entrance.errorMessage?.resolve(context) ?: run {
                                val value = entrance.input
                                // The entrance is held to the same rules and resource ids as the
                                // apartment: digits only, not "0", at most 5 characters, and
                                // checked only when unfocused and non-empty.
                                val errorRes = if (!entrance.isFocused && value.isNotEmpty()) {
                                    when {
                                        !value.all { it.isDigit() } -> 2131951850
                                        value == "0" -> 2131951852
                                        value.length > 5 -> 2131951851
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                                errorRes?.let { stringResource(it) }
                            },
                            label = stringResource(2131953420),
                            hint = stringResource(2131953432),
                            iconRight = null,
                            onValueChange = { onAction(SecondStepBasketEvent.OnEntranceChange(it)) }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The postal index field sits outside the delivery-type branches, so it appears
            // whenever the address block does, including for agreement delivery. Its rule, like
            // the name's, comes from validate() in the model.
            ZenteviaInputText(
                text = index.input,
                error = index.errorMessage?.resolve(context)
                    ?: index.validate()?.let { stringResource(it) },
                label = stringResource(2131953422),
                hint = stringResource(2131953423),
                iconRight = null,
                onValueChange = { onAction(SecondStepBasketEvent.OnIndexChange(it)) },
                modifier = Modifier.onFocusChanged { onAction(SecondStepBasketEvent.OnFocusChangeRecipient(it.hasFocus, RecipientDataType.INDEX)) }
            )
        }
    }
}
