/*
 * Shows a pop-up inside the shared CommonBottomSheet: an optional image, a title, a message, then
 * up to two full-width buttons stacked vertically. The caller owns the sheet state and the dismiss
 * callback, and passes each button as a text and handler pair. All spacing, typography and colors
 * come from ZenteviaTheme, so the composable must run inside ProviderAppTheme, as the preview
 * does.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.bottomsheet.common.CommonBottomSheet
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * The default state is a remembered modal sheet state with skipPartiallyExpanded set to false, so
 * the sheet may rest half-open. Passing a state in lets the caller drive showing and hiding. fade
 * and onDismiss go straight to CommonBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenteviaBottomSheetPopUp(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    buttonConfirmText: String? = null,
    buttonCancelText: String? = null,
    stateBottomSheet: SheetState = rememberModalBottomSheetState(false),
    fade: Boolean = true,
    url: String? = null,
    buttonConfirmOnClick: (() -> Unit)? = null,
    buttonCancelOnClick: (() -> Unit)? = null
) {
    CommonBottomSheet(
        fade = fade,
        sheetState = stateBottomSheet,
        onDismiss = onDismiss,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZenteviaTheme.dimens.spacingScreen)
        ) {
            // The image and its spacer are added only when url is non-null, so a sheet without a
            // url has no leading gap. A null contentDescription makes accessibility services skip
            // the image.
            url?.let {
                AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth())
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingSecondaryBtwnM))
            }
            Text(
                text = title,
                style = ZenteviaTheme.typography.headingHardL.copy(ZenteviaTheme.colors.textPrimary),
            )
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingHMBotText))
            Text(
                text = message,
                style = ZenteviaTheme.typography.bodyNormalM.copy(ZenteviaTheme.colors.textPrimary),
            )

            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing16))

            // A button needs both its handler and its text. The spacer sits inside the handler
            // check but outside the text check. For example, a confirm handler with null text
            // draws no button but still adds the spacingBtnS gap.
            buttonConfirmOnClick?.let {
                if (buttonConfirmText != null) {
                    ZenteviaButton(
                        text = buttonConfirmText,
                        buttonStatus = ButtonStatus.FILLED,
                        buttonSize = ButtonSize.M,
                        onClick = buttonConfirmOnClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBtnS))
            }
            // The cancel button uses ButtonRole.Secondary to set it apart from confirm. It has no
            // trailing spacer of its own, because the closing spacer follows it.
            buttonCancelOnClick?.let {
                if (buttonCancelText != null) {
                    ZenteviaButton(
                        text = buttonCancelText,
                        buttonRole = ButtonRole.Secondary,
                        buttonStatus = ButtonStatus.FILLED,
                        buttonSize = ButtonSize.M,
                        onClick = buttonCancelOnClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // This bottom gap is always added, whether zero, one or two buttons were drawn.
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingBlockPrimaryM))
        }
    }
}

/**
 * Three previews of the same content: light, dark through UI_MODE_NIGHT_YES, and a separately
 * named default.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "ZenteviaBottomSheetCustomizable")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewZenteviaBottomSheetCustomizable() {
    ProviderAppTheme {
        // Passes a standard sheet state instead of the modal default, sets both buttons with no-op
        // handlers and loads a remote image through Coil.
        ZenteviaBottomSheetPopUp(
            title = "Title",
            message = "Message",
            url = "https://random.imagecdn.app/500/150",
            stateBottomSheet = rememberStandardBottomSheetState(),
            buttonConfirmText = "Confirm",
            buttonCancelText = "Cancel",
            onDismiss = { },
            buttonConfirmOnClick = { },
            buttonCancelOnClick = { }
        )
    }
}
