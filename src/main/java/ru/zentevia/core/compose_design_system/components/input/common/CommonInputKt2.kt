/*
 * Renders a bordered multi-line text input, with an optional hint line below it, built on the
 * Compose foundation text field. CommonInputWithScroll keeps focus, line-count and colour state in
 * remembered values. It reports focus changes to the caller and recolours the border through
 * commonInputWithScrollEffect whenever the label changes. Inside the frame, the text field reports
 * its line count, and the surrounding container turns on scrolling past four lines. The field's
 * decorator delegates to CommonInputIconWithHint, which lays out an optional icon, a placeholder
 * label and the inner field in one row.
 */
package ru.zentevia.core.compose_design_system.components.input.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

import unnamed.CollapsibleScrollContainer
import unnamed.RoundedCornerShapes
import unnamed.ValueCallback2
import unnamed.adjustedFontSize
import unnamed.borderWithColor

/**
 * Draws the frame and the optional hint. The typed text is kept in the caller's TextFieldState,
 * which BasicTextField edits directly.
 */
@Composable
fun CommonInputWithScroll(
    state: TextFieldState,

    enabled: Boolean,
    maxLines: Int,
    keyboardOptions: KeyboardOptions,

    textColor: Color,
    containerColor: Color,
    placeholderColor: Color,
    errorColor: Color,
    cursorColor: Color,
    hintState: HintState,
    borderColor: Color,
    modifier: Modifier,
    containerModifier: Modifier,

    verticalAlignment: Alignment.Vertical,

    placeholder: String?,
    supportingText: String?,
    label: String?,

    onFocusChanged: ValueCallback2
) {
    // Remembered without a key, so this holds the first textColor passed in, and later values of
    // the parameter do not replace it. It paints the frame background while the field is enabled.
    val textColorState = remember { mutableStateOf(textColor) }
    // Starts as errorColor and is then overwritten by the label effect. It colours the border
    // while the field is enabled.
    val errorColorState = remember { mutableStateOf(errorColor) }
    // Written by the text field's focus listener and read by the border effect, the focus callback
    // and the decorator.
    val isFocused = remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }
    // Starts at one so the container is not scrollable before the first text layout arrives.
    val lineCount = remember { mutableIntStateOf(1) }
    // Shared by the collapsible container and the text field, so both act on the same scroll
    // position.
    val scrollState = rememberScrollState()

    // Keyed on label only, so it runs on first composition and on each label change but not on
    // focus changes. The border colour is therefore picked from the focus value at those moments.
    LaunchedEffect(label) {

        commonInputWithScrollEffect(
            label = label,
            borderColor = borderColor,
            cursorColor = cursorColor,
            errorColor = errorColor,
            isFocused = isFocused,
            errorState = errorColorState
        )
    }

    // Also fires once on first composition, reporting false before the user touches the field.
    LaunchedEffect(isFocused.value) {
        onFocusChanged.invoke(isFocused.value)
    }


    // The outer column stacks the frame over the optional hint and centres them horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Рамка с полем ввода
        Column(
            modifier = containerModifier
                .fillMaxWidth()
                .background(
                    color = if (enabled) textColorState.value else containerColor,
                    shape = RoundedCornerShapes.ofRadius(ZenteviaTheme.dimens.inputCornerRadius.value)
                )
                .borderWithColor(
                    width = ZenteviaTheme.dimens.inputBorderWidth,
                    color = if (enabled) errorColorState.value else containerColor,
                    shape = RoundedCornerShapes.ofRadius(ZenteviaTheme.dimens.inputCornerRadius.value)
                )
                .padding(
                    start = ZenteviaTheme.dimens.inputPadding,
                    top = ZenteviaTheme.dimens.inputPadding,
                    end = ZenteviaTheme.dimens.inputEndPadding,
                    bottom = ZenteviaTheme.dimens.inputPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // With five laid-out lines scrolling turns on, and with four or fewer the container
            // stays unscrolled. The count comes from onTextLayout below.
            CollapsibleScrollContainer(
                scrollEnable = lineCount.value > 4, // Сворачивать, когда строк больше 4
                scrollValue = scrollState,
            ) {
                // When disabled, the text uses the theme's disabled colour and both background and
                // border take containerColor.
                BasicTextField(
                    state = state,
                    modifier = modifier
                        .padding(end = ZenteviaTheme.dimens.inputEndPadding)
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.isFocused },
                    enabled = enabled,
                    textStyle = ZenteviaTheme.typography.inputText.copy(
                        color = if (enabled) ZenteviaTheme.colors.textPrimary else ZenteviaTheme.colors.textDisabled
                    ),
                    keyboardOptions = keyboardOptions,
                    // Line count decides whether the container scrolls
                    onTextLayout = { getResult -> lineCount.intValue = getResult()?.lineCount ?: 1 },
                    decorator = object : TextFieldDecorator {
                        // The placeholder is passed as label and the current text as
                        // supportingText, so CommonInputIconWithHint drops the label as soon as
                        // any character is typed. No icon is passed here.
                        @Composable
                        override fun Decoration(innerTextField: @Composable () -> Unit) {
                            // The placeholder shows while the field is empty and unfocused.
                            CommonInputIconWithHint(
                                displayWarningClick = enabled,
                                verticalAlignment = verticalAlignment,
                                isFocused = isFocused.value,
                                iconBeforeFrame = null,
                                label = placeholder,
                                supportingText = state.text.toString(),
                                content = innerTextField,
                            )
                        }
                    },
                    scrollState = scrollState,
                )
            }
        }

        // Подсказка под рамкой, если она задана
        if (supportingText != null) {
            // Spacer между рамкой и текстом
            Spacer(Modifier.height(ZenteviaTheme.dimens.hintTopSpacing))

            // Drawn only when supportingText is non-null, after a themed spacer.
            Text(
                text = supportingText,
                color = when(hintState) {
                    // The when covers every HintState case, so each state maps to its own theme
                    // hint colour with no fallback.
                    HintState.DEFAULT -> ZenteviaTheme.colors.hintDefault
                    HintState.ERROR -> ZenteviaTheme.colors.hintError
                    HintState.SUCCESS -> ZenteviaTheme.colors.hintSuccess
                    HintState.WARNING -> ZenteviaTheme.colors.hintWarning
                },
                style = ZenteviaTheme.typography.hint.copy(
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.hint.fontSize)
                )
            )
        }
    }
}

/**
 * Lays out a row of optional icon, label and field content. The field arrives through content and
 * is always drawn last.
 */
@Composable
fun CommonInputIconWithHint(
    modifier: Modifier = Modifier,
    displayWarningClick: Boolean,
    verticalAlignment: Alignment.Vertical,
    isFocused: Boolean,
    iconBeforeFrame: Painter?,
    label: String?,
    supportingText: String?,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = verticalAlignment,
    ) {

        // With a null painter neither the icon nor its spacer is drawn, so the label or field
        // starts at the row edge.
        iconBeforeFrame?.let { painter ->
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(ZenteviaTheme.dimens.iconSize),
                tint = when (displayWarningClick) {
                    // Color.Unspecified leaves the painter's own colours untinted, while false
                    // applies the theme icon tint.
                    true -> Color.Unspecified
                    false -> ZenteviaTheme.colors.iconTint
                },
            )

            Spacer(Modifier.width(ZenteviaTheme.dimens.iconSpacing))
        }

        // Метка видна, пока нет вспомогательного текста и поле не в фокусе
        if (supportingText.isNullOrEmpty() && label != null && !isFocused) {
            // Example: label "Name", supportingText "" and an unfocused field show "Name". Typing
            // "a" or focusing the field removes it.
            Text(
                text = label,
                style = ZenteviaTheme.typography.label.copy(
                    color = ZenteviaTheme.colors.labelText,
                ),
            )
        }

        // TextField поле ввода
        content.invoke()
    }
}

/**
 * Sets the border colour state: the error colour while a label is set, else the cursor colour while
 * focused, else the plain border colour.
 */
private fun commonInputWithScrollEffect(
    label: String?,
    borderColor: Color,
    cursorColor: Color,
    errorColor: Color,
    isFocused: MutableState<Boolean>,
    errorState: MutableState<Color>,
) {
    // Order matters because a non-empty label wins over focus, so label "Too long" gives
    // errorColor even while focused. With label "" or null, focus gives cursorColor and otherwise
    // borderColor.
    errorState.value = when {
        !label.isNullOrEmpty() -> errorColor
        isFocused.value -> cursorColor
        else -> borderColor
    }
}
