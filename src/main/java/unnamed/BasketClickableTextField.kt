package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The one-line input of the basket's loyalty block (ConfirmBonusField): the caller keeps the text and gets every
 * change through onValueChange; the placeholder shows while the text is empty.
 */
@Composable
fun BasketClickableTextField(
    text: String,
    modifier: Modifier = Modifier,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
        placeholder = {
            Text(text = placeholder, style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textSecondary))
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
