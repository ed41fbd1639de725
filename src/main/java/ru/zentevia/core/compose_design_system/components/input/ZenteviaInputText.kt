/*
 * ZenteviaInputText narrows the general CommonInput into a single-line text field. It renames its
 * own parameters onto CommonInput's and fixes the text type, the absence of any visual
 * transformation and the default keyboard options. The keyboard's Done action clears focus. The
 * preview stacks four variants so the hint states and the error text can be compared side by side.
 */
package ru.zentevia.core.compose_design_system.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.input.common.CommonInput
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * The field is controlled: it shows only the given text, so callers must feed each onValueChange
 * result back into text. The colour defaults read ZenteviaTheme.colors, so calls need a theme
 * provider above them.
 */
@Composable
fun ZenteviaInputText(
    text: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    hintState: HintState = HintState.DEFAULT,
    iconLeft: Painter? = null,
    iconRight: Painter? = Icons.iconCancel20,
    enabled: Boolean = true,
    error: String? = null,
    placeholder: String? = stringResource(id = R.string.input_text_component_placeholder),
    onValueChange: (String) -> Unit,
    onIconClick: () -> Unit = {},
    backgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    disabledBackgroundColor: Color = ZenteviaTheme.colors.bgNeutralBlock2Soft,
    focusedBackgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    borderColor: Color = ZenteviaTheme.colors.borderPrimary,
    focusedBorderColor: Color = ZenteviaTheme.colors.borderInverse,
    errorBorderColor: Color = ZenteviaTheme.colors.borderCritical,
) {

    // Read once per composition so that the Done action can clear focus from whichever field
    // currently holds it.
    val focusManager = LocalFocusManager.current

    // The hint maps to supportingText and the error maps to helperText. The right icon is passed
    // only while text is non-empty: with text "" the trailingIcon is null, so the default cancel
    // icon appears after the first typed character. A click on it runs only onIconClick, and this
    // function does not empty the text itself. onFocusChange is null, so callers get no focus
    // callback from this wrapper.
    CommonInput(
        modifier = modifier,
        value = text,
        label = label,
        supportingText = hint,
        state = hintState,
        leadingIcon = iconLeft,
        trailingIcon = iconRight.takeIf { text.isNotEmpty() },
        enabled = enabled,
        helperText = error,
        placeholder = placeholder,
        type = InputType.TEXT,
        onValueChange = onValueChange,
        onFocusChange = null,
        onClick = onIconClick,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
        }),
        containerColor = backgroundColor,
        disabledContainerColor = disabledBackgroundColor,
        focusedContainerColor = focusedBackgroundColor,
        unfocusedBorderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        errorBorderColor = errorBorderColor,
    )
}

/**
 * Android Studio renders this preview only; nothing in this file calls it at runtime.
 */
@Preview
@Composable
private fun PreviewInputText() {
    // Wrapped in the theme provider because the colour defaults read ZenteviaTheme.colors.
    ProviderAppTheme {
        // The white background and the 20.dp spacing keep the stacked variants visually apart in
        // the preview.
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.spacedBy(space = 20.dp),
        ) {
            // Uses the default hint state with a left search icon. Because the text is empty, the
            // default cancel icon stays hidden.
            ZenteviaInputText(
                text = "",
                label = "Label",
                hint = "Hint",
                onValueChange = {},
                iconLeft = Icons.iconSearch20,
            )
            // Identical to the default variant except for HintState.ERROR, so only the hint
            // styling differs from the first field.
            ZenteviaInputText(
                text = "",
                label = "Label",
                onValueChange = {},
                hint = "Hint",
                hintState = HintState.ERROR,
            )
            // Same as the previous field but with HintState.SUCCESS, which shows the third hint
            // state.
            ZenteviaInputText(
                text = "",
                label = "Label",
                onValueChange = {},
                hint = "Hint",
                hintState = HintState.SUCCESS,
            )
            // Passes an error string, which reaches CommonInput as helperText, while hintState
            // stays at its default and no hint is given.
            ZenteviaInputText(
                text = "",
                label = "Label",
                onValueChange = {},
                error = "Ошибка",
            )
        }
    }
}
