/*
 * Wraps a text field in a rounded, padded box and hands the inner field to CommonInput together
 * with the icons, label, value and current enabled flag. While focused, the fill and border colors
 * are read from the two color states; otherwise both use the default color, so the border blends
 * into the fill. An icon tap first moves focus to the field through the focus requester and then
 * runs the caller's click handler.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.zentevia.core.compose_design_system.components.input.common.CommonInput
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Decoration box of an input field: draws the background and border around the inner text field.
 */
class InputFieldLambda(
    val isFocused: Boolean,
    val defaultColor: Color,
    val focusedColorState: State<Color>,
    val borderColorState: State<Color>,
    val inputType: InputType,
    val leadingIcon: Painter?,
    val trailingIcon: Painter?,
    val onIconClick: () -> Unit,
    val label: String,
    val value: String,
    val enabledState: State<Boolean>,
    val focusRequester: FocusRequester
) : @Composable (@Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Background and border share the theme corner radius, so the border traces the fill's
        // outline; padding comes after them, so it insets the content and not the drawn frame.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (isFocused) focusedColorState.value else defaultColor,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.cornerRadius)
                )
                .border(
                    width = ZenteviaTheme.dimens.borderWidth,
                    color = if (isFocused) borderColorState.value else defaultColor,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.cornerRadius)
                )
                .padding(all = ZenteviaTheme.dimens.contentPadding)
        ) {
            val enabled = enabledState.value
            // The click lambda is remembered keyed on inputType and onIconClick only, so a new
            // focusRequester alone does not rebuild it and the old one keeps getting focus
            // requests.
            val onClick = remember(inputType, onIconClick) {
                {
                    focusRequester.requestFocus()
                    onIconClick()
                }
            }
            CommonInput(
                null,
                inputType,
                isFocused,
                enabled,
                leadingIcon,
                trailingIcon,
                onClick,
                label,
                value
            ) {
                innerTextField()
            }
        }
    }
}
