/*
 * Draws a password field by passing everything to CommonInput with InputType.PASSWORD, and keeps
 * its own saved visibility flag. That flag picks both the trailing eye icon and whether the text
 * is masked. The caller owns the text through password and onValueChange, while visibility lives
 * inside this composable. A click flips the flag and then calls onIconClick. The keyboard's Done
 * action only clears focus.
 */
package ru.zentevia.core.compose_design_system.components.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.input.common.CommonInput
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * isPasswordVisible only seeds the first value of the visibility flag, because rememberSaveable
 * has no key and keeps the stored value, so later changes to this argument are ignored. Label and
 * placeholder default to string resources read at composition.
 */
@Composable
fun ZenteviaInputPassword(
    password: String,
    modifier: Modifier = Modifier,
    isPasswordVisible: Boolean = false,
    label: String = stringResource(id = R.string.input_password_component_label),
    hint: String? = null,
    hintState: HintState = HintState.DEFAULT,
    enabled: Boolean = true,
    error: String? = null,
    placeholder: String = stringResource(id = R.string.input_password_component_placeholder),
    onValueChange: (String) -> Unit,
    onIconClick: () -> Unit = {},
    backgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    disabledBackgroundColor: Color = ZenteviaTheme.colors.bgNeutralBlock2Soft,
    focusedBackgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    borderColor: Color = ZenteviaTheme.colors.borderPrimary,
    focusedBorderColor: Color = ZenteviaTheme.colors.borderInverse,
    errorBorderColor: Color = ZenteviaTheme.colors.borderCritical,
) {
    // Read here so the onDone lambda below can clear focus from the field.
    val focusManager = LocalFocusManager.current

    // Survives recomposition and saved-state restoration, so the chosen visibility stays after,
    // for example, a configuration change.
    var isPasswordShow by rememberSaveable {
        mutableStateOf(isPasswordVisible)
    }

    // Example: the flag starts false, so the open-eye icon shows and PasswordVisualTransformation
    // masks the text. One click sets it true, which swaps in the closed-eye icon and
    // VisualTransformation.None, showing plain text. onIconClick runs after the flag has flipped.
    // hint goes in as supportingText and error as helperText.
    CommonInput(
        modifier = modifier,
        value = password,
        label = label,
        supportingText = hint,
        state = hintState,
        leadingIcon = null,
        trailingIcon = if (isPasswordShow) Icons.iconEyesClosed20 else Icons.iconEyesOpen20,
        enabled = enabled,
        helperText = error,
        placeholder = placeholder,
        type = InputType.PASSWORD,
        onValueChange = onValueChange,
        onFocusChange = null,
        onClick = {
            isPasswordShow = !isPasswordShow
            onIconClick()
        },
        visualTransformation = if (isPasswordShow) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        containerColor = backgroundColor,
        disabledContainerColor = disabledBackgroundColor,
        focusedContainerColor = focusedBackgroundColor,
        unfocusedBorderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        errorBorderColor = errorBorderColor
    )
}

@Preview
@Composable
private fun PreviewInputPhoneNumber() {
    // Theme provider, so the ZenteviaTheme colour defaults resolve.
    ProviderAppTheme {
        // Holds the text so each typed value flows back through onValueChange, and the field shows
        // it.
        var text by rememberSaveable { mutableStateOf("") }

        ZenteviaInputPassword(
            password = text,
            onValueChange = { text = it }
        )
    }
}
