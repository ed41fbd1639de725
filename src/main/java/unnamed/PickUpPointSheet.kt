/*
 * Draws the pick-up point selection sheet in Compose. BottomSheetHost.show wraps Material 3's
 * ModalBottomSheet in a padded column that holds an optional header row, a spacer and the caller's
 * content, and PickUpPointSheetContent is the content meant to go inside it. The host keeps no
 * state of its own: the caller owns showing and dismissing through sheetState and onDismiss. Every
 * tap in the content goes out as a PickUpPointEvent through the shared ValueFunction callback, so
 * selecting and confirming a point are decided by whoever handles those events.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent

/**
 * The modal bottom sheet that the compiled screens show (BottomSheetContent, PagerSheetLambda), laid
 * out as ZenteviaBottomSheetCustomizable: a header with the title (left or centred by sheetType)
 * and, for LEFT sheets with onClickButton, a small transparent button; then content in
 * contentModifier. fade darkens what lies behind the sheet; onDismiss is the dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetHost {
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = null,
        contentModifier: Modifier = Modifier,
        sheetType: TypeBottomSheet = TypeBottomSheet.LEFT,
        sheetState: SheetState = rememberModalBottomSheetState(),
        headerSpacing: Float = 2f,
        fade: Boolean = true,
        title: String? = null,
        buttonText: String? = null,
        onClickButton: (() -> Unit)? = null,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // fade only changes the scrim's alpha, black at 0.5 or fully transparent, and a null
        // modifier falls back to the empty Modifier.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            scrimColor = Color.Black.copy(alpha = if (fade) 0.5f else 0f),
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = ZenteviaTheme.dimens.spacing16)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Weight 1f gives the title all width the button leaves, which pushes the
                    // button to the right edge; with no title the row holds only the button, which
                    // then sits at the start.
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            style = ZenteviaTheme.typography.headingHardM,
                            textAlign = if (sheetType == TypeBottomSheet.LEFT) TextAlign.Left else TextAlign.Center,
                        )
                    }
                    // All three conditions must hold, so a LEFT sheet with onClickButton but no
                    // buttonText shows no button, and any other sheetType never shows one.
                    if (sheetType == TypeBottomSheet.LEFT && onClickButton != null && buttonText != null) {
                        Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingSecondaryBtwnS))
                        ZenteviaButton(
                            text = buttonText,
                            buttonStatus = ButtonStatus.TRANSPARENT,
                            buttonSize = ButtonSize.S,
                            onClick = onClickButton,
                        )
                    }
                }
                // headerSpacing is taken as dp, 2 by default, and this spacer is drawn even when
                // the header row is empty.
                Spacer(modifier = Modifier.height(headerSpacing.dp))
                Column(modifier = contentModifier) {
                    content()
                }
            }
        }
    }
}

/**
 * The pick-up points sheet of the map (BottomSheetContent): the points under the tapped marker or
 * cluster, each selecting its point when tapped, and the button that confirms the selection,
 * enabled once a point is selected.
 */
@Composable
fun PickUpPointSheetContent(
    items: ImmutableList<DeliveryItemModel>,
    isEnabledButtonSelect: Boolean,
    callback: ValueFunction,
) {
    // Each row is followed by a spacer, the last one included, so the gap above the button is
    // spacingS plus the button's vertical padding; an empty list shows only the button.
    items.forEach { item ->
        DeliveryItemContent(model = item, listener = { callback.invoke(PickUpPointEvent.OnClickItem(item.id)) })
        Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingS))
    }
    // The button only sends the event, and the function does not look at items to decide whether
    // it can be tapped: isEnabledButtonSelect alone does that.
    ZenteviaButton(
        text = stringResource(R.string.selectPickUpPoint),
        modifier = Modifier.fillMaxWidth().padding(vertical = ZenteviaTheme.dimens.spacingM),
        enabled = isEnabledButtonSelect,
        onClick = { callback.invoke(PickUpPointEvent.OnClickSelectInBottomSheet) },
    )
}
