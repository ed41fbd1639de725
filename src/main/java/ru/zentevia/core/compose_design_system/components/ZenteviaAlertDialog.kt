/*
 * Draws a modal alert on top of the Compose Dialog: a full-width card holding an optional title,
 * an optional description and a right-aligned row of one or two text buttons. Each text block and
 * the secondary button are composed only when their strings are non-null, so the caller shapes the
 * dialog by which arguments it passes. All colors, spacing and text styles are read from
 * ZenteviaTheme, and the previews wrap every call in ProviderAppTheme. Clicks and dismiss requests
 * are only forwarded to the callbacks, so showing or hiding the dialog is left to the caller.
 */
package ru.zentevia.core.compose_design_system.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * Диалоги
 * Используем для создания пользовательского диалогового окна на основе Dialog
 * @param title Заголовок диалога
 * @param description Описание диалога
 * @param secondaryAction Текст cекундарной кнопки
 * @param primaryAction Текст основной кнопки
 * @param secondaryActionClick Callback для cекундарной кнопки
 * @param primaryActionClick Callback для основной кнопки
 * @param onDismiss Кэллбэк для закрытия диалога
 */

@Composable
fun ZenteviaAlertDialog(
    primaryActionClick: () -> Unit,
    secondaryActionClick: () -> Unit = { },
    onDismiss: () -> Unit = { },
    description: String? = null,
    title: String? = null,
    primaryAction: String = stringResource(id = R.string.button_label_ok),
    secondaryAction: String? = null
) {
    // Back presses and taps outside the card go to onDismiss; with its default no-op, the dialog
    // stays on screen until the caller removes it from composition.
    Dialog(onDismissRequest = onDismiss) {
        // The card takes the full width of the dialog window and paints bgNeutralConst with
        // radiusL rounded corners behind its content.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ZenteviaTheme.colors.bgNeutralConst,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusL)
                )
        ) {
            // The column repaints the same bgNeutralConst so the content area matches the card,
            // then stacks the title, the description and the button row in that order.
            Column(
                modifier = Modifier
                    .background(ZenteviaTheme.colors.bgNeutralConst)
            ) {
                // A null title emits neither text nor padding, so the description then sits only
                // its own top spacing below the card edge.
                title?.let {

                    // Ставим фиксированный размер независимо от настроек девайса
                    val textStyle = ZenteviaTheme.typography.headingNormalL
                        .copy(fontSize = ZenteviaTheme.typography.headingNormalL.fontSize.nonScaledSp)

                    // The two padding calls add up: spacingBlockPrimaryXL on the left and right,
                    // then the same value on top.
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(
                                horizontal = ZenteviaTheme.dimens.spacingBlockPrimaryXL
                            )
                            .padding(
                                top = ZenteviaTheme.dimens.spacingBlockPrimaryXL
                            ),
                        color = ZenteviaTheme.colors.textPrimary,
                        style = textStyle
                    )
                }

                // A null description adds nothing; when present, copy keeps every other
                // bodyNormalS setting and replaces only the font size.
                description?.let {
                    // Ставим фиксированный размер независимо от настроек девайса
                    val textStyle = ZenteviaTheme.typography.bodyNormalS
                        .copy(fontSize = ZenteviaTheme.typography.bodyNormalS.fontSize.nonScaledSp)

                    // Top padding spacingHLBotText is the gap below the title, or below the card
                    // top when there is no title; the horizontal XL padding matches the title so
                    // both texts line up.
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(
                                horizontal = ZenteviaTheme.dimens.spacingBlockPrimaryXL
                            )
                            .padding(
                                top = ZenteviaTheme.dimens.spacingHLBotText
                            ),
                        color = ZenteviaTheme.colors.textPrimary,
                        style = textStyle
                    )
                }

                // Arrangement.End pushes the buttons to the right with the secondary first, so the
                // primary button is always the rightmost; CenterVertically aligns them despite
                // their different vertical paddings.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The secondary button appears only when its label is non-null; passing
                    // secondaryActionClick alone adds no button, and that callback is then never
                    // invoked.
                    secondaryAction?.let {
                        // It has no start or end padding, so the gap between the two buttons comes
                        // only from the primary button's start padding of spacing20.
                        ZenteviaButton(
                            text = it,
                            modifier = Modifier
                                .padding(
                                    top = ZenteviaTheme.dimens.spacing20,
                                    bottom = ZenteviaTheme.dimens.spacing28,
                                ),
                            buttonStatus = ButtonStatus.TRANSPARENT,
                            buttonSize = ButtonSize.S,
                            onClick = secondaryActionClick
                        )
                    }

                    // The primary button is always shown, labelled from R.string.button_label_ok
                    // by default; clicking it only calls primaryActionClick, so closing the dialog
                    // is up to that callback.
                    ZenteviaButton(
                        text = primaryAction,
                        modifier = Modifier
                            .padding(
                                start = ZenteviaTheme.dimens.spacing20,
                                top = ZenteviaTheme.dimens.spacingBtnTopTextS,
                                end = ZenteviaTheme.dimens.spacingBlockPrimaryXL,
                                bottom = ZenteviaTheme.dimens.spacingBlockPrimaryXL
                            ),
                        buttonStatus = ButtonStatus.TRANSPARENT,
                        buttonSize = ButtonSize.S,
                        onClick = primaryActionClick
                    )
                }
            }
        }
    }
}

@Preview(name = "AlertDialog full", showBackground = true, showSystemUi = true)
@Composable
private fun PreviewZenteviaAlertDialogFull() {
    ProviderAppTheme {
        // secondaryActionClick is set without secondaryAction here, so this preview shows the
        // title, the description and only the primary button.
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { },
            secondaryActionClick = { },
            title = "Test test test",
            description = "Test test testTest test testTest test testTest test testTest test testTest test testTest test test"
        )
    }
}

@Preview(name = "AlertDialog one button", showBackground = true, showSystemUi = true)
@Composable
private fun PreviewZenteviaAlertDialogOneButton() {
    ProviderAppTheme {
        // Only the required callback is given, so this renders the bare default OK button with no
        // title or description.
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { }
        )
    }
}

@Preview(
    name = "AlertDialog full without message",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewZenteviaAlertDialogFullWithoutMessage() {
    ProviderAppTheme {
        // Without a description, the button row follows the title directly.
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { },
            secondaryActionClick = { },
            title = "Test test test"
        )
    }
}

@Preview(
    name = "AlertDialog with button and without message",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewZenteviaAlertDialogOneButtonWithoutMessage() {
    ProviderAppTheme {
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { },
            title = "Test test test"
        )
    }
}

@Preview(name = "AlertDialog full without title", showBackground = true, showSystemUi = true)
@Composable
private fun PreviewZenteviaAlertDialogFullWithoutTitle() {
    ProviderAppTheme {
        // Without a title, the description's spacingHLBotText is its only top offset from the card
        // edge.
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { },
            secondaryActionClick = { },
            description = "Test test testTest test testTest test testTest test testTest test testTest test testTest test test"
        )
    }
}


@Preview(
    name = "AlertDialog with button and without title",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PreviewZenteviaAlertDialogOneButtonWithoutTittle() {
    ProviderAppTheme {
        // Same single-button layout as above, here with only the long description, which shows how
        // the text wraps inside the horizontal XL padding.
        ZenteviaAlertDialog(
            onDismiss = {},
            primaryActionClick = { },
            description = "Test test testTest test testTest test testTest test testTest test testTest test testTest test test"
        )
    }
}
