/*
 * Draws a full-screen, centred error state for a lost connection: an icon, a title and a message
 * from string resources, and a Retry button that runs the caller's callback. Text colours,
 * typography and button colours are read from ZenteviaTheme. The screen keeps no state of its own,
 * so whatever retry does is decided entirely by the lambda passed in.
 */
package ru.zentevia.core.compose_design_system.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.toComposableButtonColors

@Composable
fun DefaultErrorScreen(onButtonClick: () -> Unit) {
    // Centring on both axes inside fillMaxSize places the whole stack in the middle of whatever
    // space the caller provides.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative.
        Image(
            painter = Icons.iconNoInternetConnection,
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )
        // The spacers set fixed gaps: 20dp after the icon, 12dp between the title and message, and
        // 20dp before the button.
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.error_no_internet_title),
            color = ZenteviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ZenteviaTheme.typography.headerNormal
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = R.string.error_no_internet_message),
            color = ZenteviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ZenteviaTheme.typography.bodyNormalM
        )
        Spacer(modifier = Modifier.height(20.dp))
        Button(
            onClick = onButtonClick,
            shape = RoundedCornerShape(10.dp),
            colors = ZenteviaTheme.buttonColors.primaryButton.toComposableButtonColors()
        ) {
            // White text is drawn over the primary button colours.
            Text(
                text = "Retry",
                style = ZenteviaTheme.typography.headerNormal,
                color = ZenteviaTheme.colors.baseWhite
            )
        }
    }
}

/**
 * The preview is wrapped in ProviderAppTheme so the ZenteviaTheme colours and typography read
 * above are supplied.
 */
@Preview
@Composable
private fun ErrorPreview() {
    ProviderAppTheme {
        // The empty lambda means clicking Retry in the preview does nothing.
        DefaultErrorScreen {}
    }
}
