/*
 * Draws a labelled, multi-line text input with an inner scrolling area, an optional leading icon
 * and placeholder, and an optional colored hint underneath. CommonInputWithScroll keeps remembered
 * state for background color, border color, focus and line count. The focus callback and an effect
 * keyed on error write the colors, and the outlined box reads them on each recomposition.
 * BasicTextField reports its line count through onTextLayout, which decides whether
 * ZenteviaScrollbar shows a bar, and both share one scroll state. The decorator hands the inner
 * field to WrappedInputTextField, which places icon, placeholder and field in one row.
 */
package ru.zentevia.core.compose_design_system.components.input.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density

import ru.zentevia.core.compose_design_system.components.ZenteviaScrollbar
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * The scrollbar is shown only when the laid-out text has more lines than this; for example, 5
 * lines shows it and 4 lines does not.
 */
private const val DEFAULT_MAX_COUNT_LINE = 4

@Composable
fun CommonInputWithScroll(
    text: TextFieldState,
    enabled: Boolean,
    maxLength: Int,
    keyboardOptions: KeyboardOptions,
    backgroundColor: Color,
    disabledBackgroundColor: Color,
    focusedBackgroundColor: Color,
    borderColor: Color,
    focusedBorderColor: Color,
    hintState: HintState,
    errorBorderColor: Color,
    modifier: Modifier,
    textAlignment: Alignment.Vertical,
    placeholder: String?,
    label: String?,
    hint: String?,
    iconLeft: Painter?,
    error: String?
) {
    // These states are seeded once from the parameters, so a new backgroundColor or borderColor
    // passed later is applied only on the next focus change or, for the border, the next change of
    // error.
    val backgroundColorState = remember { mutableStateOf(backgroundColor) }
    val borderColorState = remember { mutableStateOf(borderColor) }
    // Read by the error effect and by the decorator, which hides the placeholder while the field
    // has focus.
    val isFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Holds 1 until the first text layout reports the real count.
    val linesCount = remember { mutableIntStateOf(1) }
    // The scrollbar and the text field get the same state, so the bar tracks the field's own
    // scrolling.
    val scrollState = rememberScrollState()
    // Reruns only when error changes, with error first, then focus, then default. For example,
    // error "Required" while focused gives errorBorderColor, and clearing it while still focused
    // gives focusedBorderColor.
    LaunchedEffect(error) {
        borderColorState.value = when {
            error.isNullOrEmpty().not() -> errorBorderColor
            isFocused.value -> focusedBorderColor
            else -> borderColor
        }
    }
    Column {
        // The label sits above the box only when one is given, sized from bodyNormalS through
        // nonScaledSp.
        label?.let { textLabel ->
            val labelStyle = ZenteviaTheme.typography.bodyNormalS.copy(
                fontSize = ZenteviaTheme.typography.bodyNormalS.fontSize.nonScaledSp
            )
            Text(
                text = textLabel,
                style = labelStyle,
                color = ZenteviaTheme.colors.textPlaceholder
            )
            Spacer(modifier = Modifier.height(ZenteviaTheme.dimens.spacingTextBtwnVertS))
        }
        // When disabled, both fill and border use disabledBackgroundColor, so the border merges
        // into the fill and the focus and error colors are ignored.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (enabled) backgroundColorState.value else disabledBackgroundColor,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusInput)
                )
                .border(
                    width = ZenteviaTheme.dimens.borderS,
                    color = if (enabled) borderColorState.value else disabledBackgroundColor,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusInput)
                )
                .padding(
                    start = ZenteviaTheme.dimens.spacingInput,
                    end = ZenteviaTheme.dimens.spacing8,
                    top = ZenteviaTheme.dimens.spacingInput,
                    bottom = ZenteviaTheme.dimens.spacingInput
                )
        ) {
            // The condition reads linesCount in composition, so each new line count from
            // onTextLayout re-evaluates it.
            ZenteviaScrollbar(
                showScrollBar = linesCount.intValue > DEFAULT_MAX_COUNT_LINE,
                isNeedVerticalScroll = true,
                scrollState = scrollState
            ) {
                // Limits the field's content to maxLength characters.
                val length = InputTransformation.maxLength(maxLength)
                // The focus callback is remembered with the colors and error as keys, so it is
                // rebuilt when any of them changes and never applies a stale error or color. The
                // layout callback has no keys because it only writes linesCount, and it falls back
                // to 1 when no layout result is available.
                BasicTextField(
                    state = text,
                    enabled = enabled,
                    inputTransformation = length,
                    textStyle = ZenteviaTheme.typography.bodyNormalM.copy(
                        color = if (enabled) ZenteviaTheme.colors.textPrimary
                        else ZenteviaTheme.colors.textPrimaryDisabled
                    ),
                    modifier = modifier
                        .padding(
                            end = ZenteviaTheme.dimens.spacing12
                        )
                        .focusRequester(focusRequester)
                        .onFocusChanged(remember(
                            focusedBackgroundColor,
                            borderColor,
                            errorBorderColor,
                            focusedBorderColor,
                            backgroundColor,
                            error
                        ) {
                            { state: FocusState ->
                                isFocused.value = state.isFocused
                                // Gaining focus switches to the focused background, but a
                                // non-empty error still keeps the error border.
                                when (state.isFocused) {
                                    true -> {
                                        backgroundColorState.value = focusedBackgroundColor
                                        borderColorState.value = if (error.isNullOrEmpty())
                                            focusedBorderColor else errorBorderColor
                                    }

                                    else -> {
                                        // Losing focus restores the parameter colors, again
                                        // letting a non-empty error override the border.
                                        backgroundColorState.value = backgroundColor
                                        borderColorState.value = if (error.isNullOrEmpty())
                                            borderColor else errorBorderColor
                                    }
                                }
                            }
                        }),
                    decorator = object : TextFieldDecorator {
                        @Composable
                        override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                            // The current text is passed in so the placeholder disappears as soon
                            // as any text is entered.
                            WrappedInputTextField(
                                enabled = enabled,
                                startIcon = iconLeft,
                                placeholderText = placeholder,
                                content = innerTextField,
                                isFocused = isFocused.value,
                                enteredText = text.text.toString(),
                                textAlignment = textAlignment
                            )
                        }
                    },
                    scrollState = scrollState,
                    keyboardOptions = keyboardOptions,
                    // Line count decides whether the scrollbar is shown
                    onTextLayout = remember<Density.(() -> TextLayoutResult?) -> Unit> {
                        { getResult ->
                            linesCount.intValue = getResult()?.lineCount ?: 1
                        }
                    }
                )
            }
        }
        // Nothing below the box is drawn unless a hint is given, and the spacer comes with it.
        hint?.let {
            Spacer(Modifier.height(ZenteviaTheme.dimens.spacingTextBtwnVertS))
            val hintStyle = ZenteviaTheme.typography.captNormalXS.copy(
                fontSize = ZenteviaTheme.typography.captNormalXS.fontSize.nonScaledSp
            )
            // Every HintState value maps to a theme color, with WARNING using textAccent.
            val hintColor = when (hintState) {
                HintState.DEFAULT -> ZenteviaTheme.colors.textPlaceholder
                HintState.ERROR -> ZenteviaTheme.colors.textCritical
                HintState.SUCCESS -> ZenteviaTheme.colors.textSuccess
                HintState.WARNING -> ZenteviaTheme.colors.textAccent
            }
            Text(
                text = hint,
                color = hintColor,
                style = hintStyle
            )
        }
    }
}

/**
 * Lays out an optional icon, an optional placeholder and the inner field in one row aligned by
 * textAlignment. The icon is tinted with the disabled text color when disabled and keeps its own
 * colors otherwise. The placeholder shows only while the text is empty or null, a placeholder
 * exists and the field is unfocused, so focusing an empty field hides it. The inner field always
 * follows in the same row, so while the placeholder is visible the empty field sits beside it
 * rather than under it.
 */
@Composable
private fun WrappedInputTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    textAlignment: Alignment.Vertical,
    isFocused: Boolean,
    startIcon: Painter?,
    placeholderText: String?,
    enteredText: String?,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = textAlignment
    ) {
        startIcon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(ZenteviaTheme.dimens.spacing20),
                tint = if (enabled) Color.Unspecified else ZenteviaTheme.colors.textPrimaryDisabled
            )
            Spacer(Modifier.width(ZenteviaTheme.dimens.spacingIncTextM))
        }
        if (enteredText.isNullOrEmpty() && placeholderText != null && !isFocused) {
            Text(
                text = placeholderText,
                style = ZenteviaTheme.typography.bodyNormalM
                    .copy(color = ZenteviaTheme.colors.textPlaceholderOutlined),
            )
        }
        content()
    }
}
