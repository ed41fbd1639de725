/*
 * Renders a labelled comment field: a column with a themed label above a fixed-height text field
 * bound to the model's input state. Hint and error text both come from the model, with its
 * errorMessage taking precedence over the string resource returned by validateInput. Each text
 * change is forwarded to the caller's content lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel

@Composable
fun CommentInput(
    model: CommentInputModel,
    content: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val label = stringResource(id = R.string.from_me_message)
    // Hint and error are resolved the same way: a non-null errorMessage wins; otherwise
    // validateInput() returns a string resource id, or null, which leaves no text.
    val hint = model.errorMessage?.resolve(context) ?: model.validateInput()?.let { stringResource(it) }
    val error = model.errorMessage?.resolve(context) ?: model.validateInput()?.let { stringResource(id = it) }
    // The hint state is fixed at ERROR, even when both hint and error are null.
    val state = HintState.ERROR
    val contentDescription = stringResource(R.string.content_description_comment_input)
    // Keyed on content, so the wrapper lambda is recreated only when the caller passes a different
    // content function.
    val onValueChange = remember(content) { { text: String -> content(text) } }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ZenteviaTheme.colors.background)
            .padding(
                horizontal = ZenteviaTheme.dimens.contentPadding,
                vertical = ZenteviaTheme.dimens.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(
                bottom = ZenteviaTheme.dimens.contentPadding
            ),
            style = ZenteviaTheme.typography.labelText.copy(
                color = themedTextColor(ZenteviaTheme.typography.labelText.color)
            )
        )
        ZenteviaTextFieldComposables.drawTextField(
            state = model.input,
            modifier = Modifier
                .fillMaxWidth()
                .height(ZenteviaTheme.dimens.commentFieldHeight),
            verticalAlignment = Alignment.Top,
            hintState = state,
            label = contentDescription,
            hint = hint,
            error = error,
            content = onValueChange
        )
    }
}
