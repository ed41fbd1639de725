/*
 * Builds a modal bottom sheet by wrapping CommonBottomSheet and placing a header row above
 * caller-supplied content in one padded column. The parameters decide what the header shows:
 * typeBottomSheet sets the title alignment and allows a small trailing button, which needs both
 * buttonText and onClickButton. The sheet state, dismiss callback, modifier and fade flag are
 * handed straight to CommonBottomSheet. Three previews render the sheet with a title only, with a
 * title and header button, and with an empty header and a button inside the content.
 */
package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import ru.zentevia.core.compose_design_system.components.bottomsheet.common.CommonBottomSheet
import ru.zentevia.core.compose_design_system.components.bottomsheet.model.TypeBottomSheet
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * Only the header depends on the optional parameters, and contentBottomSheet is always composed.
 * When the caller passes no sheet state, the default comes from rememberModalBottomSheetState() in
 * this composition. Callers that need to open or hide the sheet from outside must pass their own
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenteviaBottomSheetCustomizable (
    contentBottomSheet: @Composable () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    typeBottomSheet: TypeBottomSheet = TypeBottomSheet.LEFT,
    stateBottomSheet: SheetState = rememberModalBottomSheetState(),
    fade: Boolean = true,
    title: String? = null,
    buttonText: String? = null,
    onClickButton: (() -> Unit)? = null
) {
    // Header and content go in as CommonBottomSheet's trailing content lambda, so they sit inside
    // whatever container that component builds.
    CommonBottomSheet (
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = stateBottomSheet,
        fade = fade
    ) {
        // The spacing16 side padding covers both the header and the caller's content, so content
        // lambdas don't need their own horizontal inset.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZenteviaTheme.dimens.spacing16)
        ) {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // A null title composes nothing here, so the row holds only the button.
                if (title != null) {
                    // weight(1f) gives the title all row width left after the spacer and button,
                    // which pushes the button to the row's end. With no button the title spans the
                    // full row. LEFT aligns the text left and any other type centres it.
                    Text (
                        text = title,
                        modifier = Modifier
                            .weight(1f),
                        style = ZenteviaTheme.typography.headingHardM.copy(
                            color = ZenteviaTheme.colors.textPrimary),
                        textAlign = if (typeBottomSheet == TypeBottomSheet.LEFT) TextAlign.Left
                        else TextAlign.Center
                    )
                }
                // For any type other than LEFT, buttonText and onClickButton are ignored entirely.
                // For example, with LEFT, onClickButton = {} and buttonText = null, the spacer is
                // composed but no button.
                if (typeBottomSheet == TypeBottomSheet.LEFT && onClickButton != null) {
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingSecondaryBtwnS))
                    if (buttonText != null) {
                        // The header button is always a transparent size-S ZenteviaButton; only
                        // its text and click handler vary.
                        ZenteviaButton(
                            text = buttonText,
                            buttonStatus = ButtonStatus.TRANSPARENT,
                            buttonSize = ButtonSize.S,
                            onClick = onClickButton
                        )
                    }
                }
            }
            // This gap is composed even when the header row is empty, so content always starts
            // spacing2 below the row.
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing2))
            // The caller's content is composed below the header row.
            contentBottomSheet()
        }
    }
}

/**
 * Preview of a LEFT sheet with only a title. No button appears because buttonText and
 * onClickButton are null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@PreviewFontScale
@Preview(showBackground = true)
@Composable
private fun PreviewZenteviaBottomSheetPopUp () {
    ProviderAppTheme {
        ZenteviaBottomSheetCustomizable (
            contentBottomSheet = {
                Row (
                    modifier = Modifier
                        .padding(ZenteviaTheme.dimens.spacing10)
                ) {
                    Text(
                        text = "Contenido",
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = ZenteviaTheme.typography.headingHardS.copy(
                            color = ZenteviaTheme.colors.textPrimary),
                        textAlign = TextAlign.Left
                    )
                }
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing2))
            },
            onDismiss = {},
            modifier = Modifier,
            typeBottomSheet = TypeBottomSheet.LEFT,
            stateBottomSheet = rememberModalBottomSheetState(),
            fade = false,
            title = "Título"
        )
    }
}

/**
 * Preview where a title, buttonText and onClickButton are all set with LEFT, so the header shows
 * the title and the trailing transparent button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@PreviewFontScale
@Preview(showBackground = true)
@Composable
private fun PreviewZenteviaBottomSheetButtonPopUp () {
    ProviderAppTheme {
        ZenteviaBottomSheetCustomizable (
            contentBottomSheet = {
                Row (
                    modifier = Modifier
                        .padding(ZenteviaTheme.dimens.spacing10)
                ) {
                    Text(
                        text = "Contenido",
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = ZenteviaTheme.typography.headingHardS.copy(
                            color = ZenteviaTheme.colors.textPrimary),
                        textAlign = TextAlign.Left
                    )
                }
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing2))
            },
            onDismiss = {},
            modifier = Modifier,
            typeBottomSheet = TypeBottomSheet.LEFT,
            stateBottomSheet = rememberModalBottomSheetState(),
            fade = false,
            title = "Título",
            buttonText = "Button",
            onClickButton = {}
        )
    }
}

/**
 * Preview with no title and the default LEFT type, so the header row is empty. The full-width
 * filled size-L button lives inside contentBottomSheet instead of the header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@PreviewFontScale
@Preview(showBackground = true)
@Composable
private fun PreviewZenteviaBottomSheetButtonCenterPopUp () {
    ProviderAppTheme {
        ZenteviaBottomSheetCustomizable (
            contentBottomSheet = {
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ZenteviaTheme.dimens.spacing10)
                ) {
                    Text(
                        text = "Contenido",
                        modifier = Modifier,
                        style = ZenteviaTheme.typography.headingHardS.copy(
                            color = ZenteviaTheme.colors.textPrimary),
                        textAlign = TextAlign.Left
                    )
                }
                Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacing2))
                ZenteviaButton(
                    text = "Button",
                    buttonStatus = ButtonStatus.FILLED,
                    buttonSize = ButtonSize.L,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )
            },
            onDismiss = {},
            modifier = Modifier,
            stateBottomSheet = rememberModalBottomSheetState(),
            fade = false
        )
    }
}
