/*
 * A single-line themed text input built on BasicTextField. CommonInput keeps local focus,
 * background and border colour state, then stacks an optional label, the field, an optional
 * error-coloured helper text and an optional supporting text tinted by HintState. The field's
 * decoration box passes the inner text field to WrappedInputTextField, which arranges the leading
 * icon, a placeholder overlaid on the text and a trailing icon whose visibility depends on
 * InputType. Non-empty helper text gives the error border in every case, whether it is set after a
 * helperText change or after a focus change.
 */
package ru.zentevia.core.compose_design_system.components.input.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import ru.zentevia.core.compose_design_system.utils.rippleClickable

/**
 * Wraps BasicTextField with the label, helper and supporting lines, and reports focus changes
 * through onFocusChange.
 */
@Composable
internal fun CommonInput(
    modifier: Modifier,
    value: String,
    label: String?,
    supportingText: String?,
    state: HintState,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    enabled: Boolean,
    helperText: String?,
    placeholder: String?,
    type: InputType,
    onValueChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)?,
    onClick: () -> Unit,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    containerColor: Color,
    disabledContainerColor: Color,
    focusedContainerColor: Color,
    unfocusedBorderColor: Color,
    focusedBorderColor: Color,
    errorBorderColor: Color
) {
    // remember has no keys, so only the first containerColor and unfocusedBorderColor are
    // captured; later colour arguments take effect only when the focus handler or the helperText
    // effect writes these states again.
    var backgroundColor by remember { mutableStateOf(containerColor) }
    var borderColor by remember { mutableStateOf(unfocusedBorderColor) }
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on helperText so the border updates when an error appears or clears without a focus
    // change. For example, an unfocused field whose helperText goes from null to a message gets
    // errorBorderColor, and unfocusedBorderColor again once it is null or empty.
    LaunchedEffect(helperText) {
        borderColor = when {
            !helperText.isNullOrEmpty() -> errorBorderColor
            isFocused -> focusedBorderColor
            else -> unfocusedBorderColor
        }
    }
    // Also runs on first composition with isFocused false, so onFocusChange(false) is called once
    // before any real focus event.
    LaunchedEffect(isFocused) {
        onFocusChange?.invoke(isFocused)
    }
    Column(
        modifier = modifier
    ) {
        // The label is drawn above the field, with a font size that does not follow the system
        // font scale, and its spacer only appears together with it.
        label?.let {
            Text(
                text = label,
                color = ZenteviaTheme.colors.textSecondary,
                style = ZenteviaTheme.typography.label.copy(
                    fontSize = ZenteviaTheme.typography.label.fontSize.nonScaledSp
                )
            )
            Spacer(
                modifier = Modifier
                    .height(ZenteviaTheme.dimens.small)
            )
        }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester = focusRequester)
                .onFocusChanged {
                    // Focus, background and border are updated together here, so the decoration
                    // box always redraws from one consistent focus state.
                    isFocused = it.isFocused
                    backgroundColor = if (it.isFocused) focusedContainerColor else containerColor
                    // Same priority as the helperText effect: an error border overrides the
                    // focused colour.
                    borderColor = when {
                        !helperText.isNullOrEmpty() -> errorBorderColor
                        it.isFocused -> focusedBorderColor
                        else -> unfocusedBorderColor
                    }
                },
            enabled = enabled,
            textStyle = ZenteviaTheme.typography.body.copy(
                color = if (enabled) ZenteviaTheme.colors.textPrimary else ZenteviaTheme.colors.textDisabled
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            // An empty, unfocused field is shown without the transformation
            visualTransformation = if (!isFocused && value.isEmpty()) VisualTransformation.None else visualTransformation,
            cursorBrush = SolidColor(ZenteviaTheme.colors.textPrimary),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .background(color = if (enabled) backgroundColor else disabledContainerColor)
                        .border(width = 1.dp, color = borderColor)
                        .clickable(enabled = enabled) { focusRequester.requestFocus() }
                ) {
                    // The placeholder is passed as label and the current value as supportingText,
                    // so the row can hide the placeholder and decide on the trailing icon from
                    // whether the field holds text.
                    WrappedInputTextField(
                        modifier = Modifier,
                        type = type,
                        enabled = enabled,
                        focused = isFocused,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        onClick = onClick,
                        label = placeholder,
                        supportingText = value,
                        content = innerTextField
                    )
                }
            }
        )
        // The helper text is always drawn in the error colour, whatever state is; it sits above
        // the supporting text when both are set.
        if (!helperText.isNullOrEmpty()) {
            Spacer(
                modifier = Modifier.height(
                    ZenteviaTheme.dimens.small
                )
            )
            Text(
                text = helperText,
                style = ZenteviaTheme.typography.caption.copy(
                    color = ZenteviaTheme.colors.error,
                    fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp
                )
            )
        }
        supportingText?.let {
            Spacer(
                modifier = Modifier
                    .height(ZenteviaTheme.dimens.small)
            )
            val supportingTextStyle = ZenteviaTheme.typography.caption.copy(
                fontSize = ZenteviaTheme.typography.caption.fontSize.nonScaledSp
            )
            // This when is used as a value and has no else branch, so a new HintState constant
            // needs its own colour here before the code compiles.
            val supportingTextColor = when (state) {
                HintState.DEFAULT -> ZenteviaTheme.colors.textSecondary
                HintState.ERROR -> ZenteviaTheme.colors.error
                HintState.SUCCESS -> ZenteviaTheme.colors.success
                HintState.WARNING -> ZenteviaTheme.colors.warning
            }
            Text(
                text = supportingText,
                color = supportingTextColor,
                style = supportingTextStyle
            )
        }
    }
}

/**
 * Lays out one row: optional leading icon, a weighted text area and an optional trailing icon,
 * using content as the editable text.
 */
@Composable
fun WrappedInputTextField(
    modifier: Modifier,
    type: InputType,
    enabled: Boolean,
    focused: Boolean,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    onClick: () -> Unit,
    label: String?,
    supportingText: String?,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified keeps the painter's own colours while enabled; when disabled the icon
        // is tinted with the disabled text colour.
        if (leadingIcon != null) {
            Icon(
                painter = leadingIcon,
                contentDescription = null,
                modifier = Modifier.size(ZenteviaTheme.dimens.iconSmall),
                tint = if (enabled) Color.Unspecified else ZenteviaTheme.colors.textDisabled
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
        }
        // weight(1f) gives the text area all width left between the icons, and the placeholder and
        // content are stacked in the same Box.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The placeholder shows only when it exists, the value is null or empty and the field
            // is unfocused. A focused empty field therefore shows only the cursor.
            if (label != null && supportingText.isNullOrEmpty() && !focused) {
                Text(
                    text = label,
                    style = ZenteviaTheme.typography.body.copy(color = ZenteviaTheme.colors.textPlaceholder)
                )
            }
            content()
        }
        if (trailingIcon != null) {
            // The spacer is added whenever a trailing icon is given, even for a TEXT input that
            // currently draws no icon, so the text area width does not change when the icon
            // appears.
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
            // For every type except TEXT the icon is always drawn, and it responds to clicks only
            // while enabled.
            if (type != InputType.TEXT) {
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ZenteviaTheme.dimens.iconSmall)
                        .rippleClickable(
                            isEnabled = enabled,
                            onClick = onClick
                        ),
                    tint = if (enabled) Color.Unspecified else ZenteviaTheme.colors.textDisabled
                )
            } else if (!supportingText.isNullOrEmpty() && enabled) {
                // Text inputs show the trailing icon only while there is a value to act on
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ZenteviaTheme.dimens.iconSmall)
                        .rippleClickable(onClick = onClick),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
