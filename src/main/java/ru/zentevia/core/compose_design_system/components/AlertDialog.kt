/*
 * Two modal alert dialogs built on the Compose Dialog window, each showing a message in a rounded
 * Card above a row of text buttons. Taps and dismiss requests are only forwarded to caller
 * lambdas. The dialogs stay on screen for as long as the caller keeps composing them, so hiding
 * one is the caller's job inside those callbacks. The previews render both variants inside
 * ProviderAppTheme.
 */
package ru.zentevia.core.compose_design_system.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * Shows a message and a single confirm button. Back presses and outside taps call onDismissClick,
 * while the button calls onConfirmClick.
 */
@Composable
fun AlertDialogOneButton(
    message: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    textConfirmButton: String = stringResource(id = R.string.button_label_ok),
) {
    Dialog(
        onDismissRequest = onDismissClick,
    ) {
        // The background modifier draws the theme color clipped to an 8dp rounded shape across the
        // full dialog width.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ZenteviaTheme.colors.bgNeutralConst,
                    shape = RoundedCornerShape(8.dp),
                ),
        ) {
            // The message sits above the button row, and neither gets extra padding or alignment.
            Column {
                Text(text = message)
                Row {
                    TextButton(onClick = onConfirmClick) {
                        Text(
                            text = textConfirmButton,
                            style = ZenteviaTheme.typography.bodyNormalS,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Confirm and dismiss variant. The dismiss button, back presses and outside taps all call
 * onDismissClick, so the caller cannot tell them apart.
 */
@Composable
fun AlertDialogTwoButtons(
    message: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    textConfirmButton: String = stringResource(id = R.string.button_label_yes),
    textDismissButton: String = stringResource(id = R.string.button_label_no),
) {
    Dialog(
        onDismissRequest = onDismissClick,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ZenteviaTheme.colors.bgNeutralConst,
                    shape = RoundedCornerShape(8.dp),
                ),
        ) {
            Column {
                Text(text = message)
                Row {
                    // Dismiss is declared first, so in a left-to-right layout it appears left of
                    // confirm.
                    TextButton(onClick = onDismissClick) {
                        Text(
                            text = textDismissButton,
                            style = ZenteviaTheme.typography.bodyNormalS,
                        )
                    }
                    TextButton(onClick = onConfirmClick) {
                        Text(
                            text = textConfirmButton,
                            style = ZenteviaTheme.typography.bodyNormalS,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with no-op callbacks and the default resource labels.
 */
@Preview
@Composable
private fun ScreenPreviewAlertDialogTwoButton() {
    ProviderAppTheme {
        AlertDialogTwoButtons(
            message = "Message",
            onConfirmClick = {},
            onDismissClick = {},
        )
    }
}

/**
 * One-button preview, also using its default label.
 */
@Preview
@Composable
private fun ScreenPreviewAlertDialogOneButton() {
    ProviderAppTheme {
        AlertDialogOneButton(
            message = "Message",
            onConfirmClick = {},
            onDismissClick = {},
        )
    }
}
