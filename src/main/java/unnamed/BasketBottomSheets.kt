/*
 * Two modal bottom sheets of the second basket step, each built through BottomSheetHost.show from
 * a sheet state, a dismiss callback and its content. Neither sheet keeps state of its own: each
 * close leaves as a SecondStepBasketEvent through onEvent, so the caller decides whether the sheet
 * stays shown. JvmName makes Java see these functions as static methods of a class named
 * BasketBottomSheets.
 */
@file:JvmName("BasketBottomSheets")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.features.basket.ui.secondStep.components.SavedAddressItemContent

/**
 * Loyalty program info of the second basket step, shown while the order block holds
 * loyaltyBlockBottomSheet. Its button and a dismiss both close it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyBottomSheet(onEvent: (SecondStepBasketEvent) -> Unit) {
    // One lambda serves both the OK button and the sheet's dismiss, so both paths send the same
    // OnLoyaltyBlockBottomSheetDismiss event.
    val close = { onEvent(SecondStepBasketEvent.OnLoyaltyBlockBottomSheetDismiss) }
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    BottomSheetHost.show(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        title = stringResource(R.string.loyalty_program_title),
        onDismiss = close,
    ) {
        Text(text = stringResource(R.string.loyalty_program), style = ZenteviaTheme.typography.body)
        ZenteviaButton(
            text = stringResource(R.string.button_label_ok),
            modifier = Modifier.fillMaxWidth().padding(vertical = ZenteviaTheme.dimens.spacingL),
            onClick = close,
        )
    }
}

/**
 * The saved addresses to fill the recipient form from: a tap selects one, its button deletes it
 * (SavedAddressItemContent); a dismiss closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressListBottomSheet(
    addresses: ImmutableList<SavedAddressUIModel>,
    onEvent: (SecondStepBasketEvent) -> Unit
) {
    // Unlike the loyalty sheet, no title is passed here.
    BottomSheetHost.show(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = { onEvent(SecondStepBasketEvent.OnSavedAddressBottomSheetDismiss) },
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // items(count) gives each row only its index, and SavedAddressItemContent gets that
            // index together with the whole list rather than a single address; an empty list
            // yields no rows and an empty sheet.
            items(addresses.size) { index ->
                SavedAddressItemContent(onEvent, index, addresses)
            }
        }
    }
}
