package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

/**
 * The order comment field of the basket's second step, under its label. The text lives in comment.input, so typing needs no event;
 * focus changes go out as OnFocusChangeRecipient(COMMENT), and comment.errorMessage, when set, is shown under the
 * field with a critical border.
 */
@Composable
fun commentInput(
    comment: CommentInputModel,
    onEvent: (SecondStepBasketEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val error = comment.errorMessage?.resolve(context)
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        // The field's label above it, as CommentInputKt's CommentInput draws it
        Text(
            text = stringResource(ru.zentevia.R.string.from_me_message),
            modifier = Modifier.padding(bottom = 8.dp),
            style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
        )
        BasicTextField(
            state = comment.input,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (error != null) ZenteviaTheme.colors.borderCritical else ZenteviaTheme.colors.borderPrimary,
                    RoundedCornerShape(8.dp),
                )
                .padding(12.dp)
                .onFocusChanged { onEvent(SecondStepBasketEvent.OnFocusChangeRecipient(it.isFocused, RecipientDataType.COMMENT)) },
            textStyle = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPrimary),
        )
        error?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                style = ZenteviaTheme.typography.caption.copy(color = ZenteviaTheme.colors.textCritical),
            )
        }
    }
}
