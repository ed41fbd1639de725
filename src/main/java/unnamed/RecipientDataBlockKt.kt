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
import ru.zentevia.core.compose_design_system.components.infoBlock.InfoBlock
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel

/**
 * Recipient form for the basket. Each field shows an errorSource message first and falls back to
 * its own local rule. All edits and focus changes go out through onAction and never change model
 * here, so fields show only what the caller passes back in.
 */
@Composable
fun RecipientDataBlock(
    type: DeliveryType,
    agreement: DeliveryByAgreement?,
    model: RecipientDataModel,
    modifier: Modifier = Modifier,
    onAction: (RecipientDataAction) -> Unit
) {
    // Read once so errorSource.asString can resolve messages; it is taken outside the lambdas
    // because composition locals can only be read in composable scope.
    val context = LocalContext.current

    val initials = model.initials
    val phone = model.phone
    val address = model.address
    val street = model.street
    val house = model.house
    val apartment = model.apartment
    val entrance = model.entrance
    val index = model.index
    val email = model.email

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = ZenteviaTheme.dimensions.horizontalPadding,
                vertical = ZenteviaTheme.dimensions.verticalPadding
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

        // The email field, its explanation block and the trailing spacer appear or hide together.
        if (email.isVisible) {
            InputTextField(
                value = email.value,
                error = email.errorSource?.asString(context) ?: run {
                    val value = email.value
                    // The address is checked only when the field is not focused and not empty
                    val errorRes = if (!email.isFocused && value.isNotEmpty()) {
                        if (!Regex("[\u0430-\u044f\u0410-\u042f\u0451\u0401]").containsMatchIn(value) &&
                            !Regex("[^0-9a-zA-Z@.\\-_]").containsMatchIn(value)
                        ) {
                            // The length bounds are inclusive: "a@b" is 3 characters and passes
                            // the length test but still needs to match EMAIL_ADDRESS. A
                            // 41-character address fails even when the pattern matches.
                            if (value.length in 3..40 && Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                                null
                            } else {
                                2131952603
                            }
                        } else {
                            2131952603
                        }
                    } else {
                        // While focused or empty there is no local error, so an untouched or
                        // cleared field never shows one.
                        null
                    }
                    errorRes?.let { stringResource(it) }
                },
                label = stringResource(2131952342),
                hint = stringResource(2131952444),
                trailingIcon = null,
                onValueChange = { onAction(RecipientDataAction.EmailChanged(it)) },
                onFocusChanged = { onAction(RecipientDataAction.EmailFocusChanged(it)) }
            )
            // The info block stays visible whether or not the email has an error.
            Spacer(modifier = Modifier.height(8.dp))
            InfoBlock(
                text = stringResource(2131952622),
                type = InfoBlockType.EXPLANATORY
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        InputTextField(
            value = initials.value,
            error = initials.errorSource?.asString(context)
                ?: initials.errorRes()?.let { stringResource(it) },
            label = stringResource(2131953424),
            hint = stringResource(2131953425),
            trailingIcon = null,
            onValueChange = { onAction(RecipientDataAction.InitialsChanged(it)) },
            onFocusChanged = { onAction(RecipientDataAction.InitialsFocusChanged(it)) }
        )

        Spacer(modifier = Modifier.height(16.dp))

        PhoneTextField(
            value = phone.value,
            error = phone.errorSource?.asString(context)
                ?: phone.errorRes()?.let { stringResource(it) },
            label = stringResource(2131953426),
            hint = stringResource(2131953427),
            onValueChange = { onAction(RecipientDataAction.PhoneChanged(it)) },
            onFocusChanged = { onAction(RecipientDataAction.PhoneFocusChanged(it)) }
        )

        // When agreement is null, agreement?.id is null and null != 101 is true. So the address
        // section shows for every type except DELIVERY_POINT unless an agreement with that id is
        // present.
        if (type != DeliveryType.DELIVERY_POINT && agreement?.id != 101) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(2131953415),
                style = ZenteviaTheme.typography.body.copy(
                    fontSize = adaptiveFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )

            // The single free-form address field exists only for DELIVERY_BY_AGREEMENT. Other
            // types reaching here get the heading and index only, plus street and house for
            // DELIVERY_COURIER.
            if (type == DeliveryType.DELIVERY_BY_AGREEMENT) {
                Spacer(modifier = Modifier.height(16.dp))

                InputTextField(
                    value = address.value,
                    error = address.errorSource?.asString(context)
                        ?: address.errorRes()?.let { stringResource(it) },
                    label = stringResource(2131953416),
                    hint = stringResource(2131953417),
                    onValueChange = { onAction(RecipientDataAction.AddressChanged(it)) },
                    onFocusChanged = { onAction(RecipientDataAction.AddressFocusChanged(it)) },
                    onTrailingIconClick = { onAction(RecipientDataAction.AddressCleared) }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The saved-addresses link appears only when there is at least one saved address.
                if (address.savedAddress.isNotEmpty()) {
                    Text(
                        text = stringResource(2131953419),
                        modifier = Modifier.rippleClickable {
                            onAction(RecipientDataAction.SavedAddressesClicked)
                        },
                        style = ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.accent,
                            fontSize = adaptiveFontSize(ZenteviaTheme.typography.caption.fontSize)
                        )
                    )
                }
            }

            if (type == DeliveryType.DELIVERY_COURIER) {
                Spacer(modifier = Modifier.height(16.dp))

                AutocompleteTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = street.value,
                    isFocused = street.isFocused,
                    error = street.errorSource?.asString(context)
                        ?: street.streetErrorRes()?.let { stringResource(it) },
                    isError = street.streetErrorRes() != null || street.errorSource != null,
                    label = stringResource(2131953429),
                    hint = stringResource(2131953430),
                    suggestions = street.suggestions,
                    onValueChange = { onAction(RecipientDataAction.StreetChanged(it)) },
                    onFocusChanged = { onAction(RecipientDataAction.StreetFocusChanged(it)) },
                    maxLines = 4,
                    singleLine = false,
                    suggestionContent = { suggestion ->
                        Text(
                            text = suggestion,
                            modifier = Modifier.rippleClickable {
                                // Choosing a suggestion sends the suggestion text itself, not a
                                // position in the list.
                                onAction(RecipientDataAction.StreetSuggestionSelected(suggestion))
                            }
                        )
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AutocompleteTextField(
                        modifier = Modifier.weight(1f),
                        value = house.value,
                        error = house.errorSource?.asString(context)
                            ?: house.houseErrorRes()?.let { stringResource(it) },
                        isError = house.houseErrorRes() != null || house.errorSource != null,
                        isFocused = house.isFocused,
                        label = stringResource(2131953421),
                        hint = stringResource(2131953432),
                        suggestions = house.suggestions,
                        onValueChange = { onAction(RecipientDataAction.HouseChanged(it)) },
                        onFocusChanged = { onAction(RecipientDataAction.HouseFocusChanged(it)) },
                        maxLines = 4,
                        singleLine = false,
                        suggestionContent = { suggestion ->
                            Text(
                                text = suggestion,
                                modifier = Modifier.rippleClickable {
                                    onAction(RecipientDataAction.HouseSuggestionSelected(suggestion))
                                }
                            )
                        }
                    )
                    // The 20.dp top padding moves the checkbox down from the row's top edge.
                    LabeledCheckbox(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 20.dp),
                        text = stringResource(2131953428),
                        checked = model.isPrivateHouse,
                        onCheckedChange = { onAction(RecipientDataAction.PrivateHouseChanged(it)) }
                    )
                }

                // Apartment and entrance are hidden for a private house; only their display
                // depends on this flag here.
                if (!model.isPrivateHouse) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        InputTextField(
                            modifier = Modifier.weight(1f),
                            value = apartment.value,
                            error = apartment.errorSource?.asString(context) ?: run {
                                val value = apartment.value
                                // Only digits are allowed; "0" and values longer than 5 digits are rejected
                                val errorRes = if (!apartment.isFocused && value.isNotEmpty()) {
                                    // Order matters. "0a" gets the non-digit message, not the zero
                                    // message. Only the exact string "0" hits the zero branch, so
                                    // "00" is not caught by it. "123456" is six digits and gets
                                    // the length message. Char.isDigit accepts any Unicode decimal
                                    // digit, not only 0-9.
                                    when {
                                        !value.all { it.isDigit() } -> 2131951850
                                        value == "0" -> 2131951852
                                        // Up to 5 digits are accepted, so "99999" passes and
                                        // "100000" does not.
                                        value.length > 5 -> 2131951851
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                                errorRes?.let { stringResource(it) }
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            label = stringResource(2131953418),
                            hint = stringResource(2131953432),
                            trailingIcon = null,
                            onValueChange = { onAction(RecipientDataAction.ApartmentChanged(it)) },
                            onFocusChanged = { onAction(RecipientDataAction.ApartmentFocusChanged(it)) }
                        )
                        InputTextField(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 6.dp),
                            value = entrance.value,
                            error = entrance.errorSource?.asString(context) ?: run {
                                val value = entrance.value
                                // Same rules, messages and order as the apartment field: letters
                                // first, then the exact "0", then more than 5 digits.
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
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            label = stringResource(2131953420),
                            hint = stringResource(2131953432),
                            trailingIcon = null,
                            onValueChange = { onAction(RecipientDataAction.EntranceChanged(it)) },
                            onFocusChanged = { onAction(RecipientDataAction.EntranceFocusChanged(it)) }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The index field shows for every type that shows the address heading, including
            // DELIVERY_BY_AGREEMENT, which has no street or house fields.
            InputTextField(
                value = index.value,
                error = index.errorSource?.asString(context)
                    ?: index.errorRes()?.let { stringResource(it) },
                label = stringResource(2131953422),
                hint = stringResource(2131953423),
                trailingIcon = null,
                onValueChange = { onAction(RecipientDataAction.IndexChanged(it)) },
                onFocusChanged = { onAction(RecipientDataAction.IndexFocusChanged(it)) }
            )
        }
    }
}
