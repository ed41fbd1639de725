/*
 * Exposes the design-system button as a composable whose styling options are all nullable; any
 * null is swapped for a fixed default and the result goes to ButtonContainer, which does the
 * drawing. The rest of the file is private previews, each wrapping one configuration in
 * ProviderAppTheme so the button renders inside the app theme. Together they cover combinations of
 * role, size (S, M, L) and status (FILLED, TRANSPARENT), grouped by size and status labels.
 * Nothing here holds state, so each call simply recomposes from its arguments.
 */
package ru.zentevia.core.compose_design_system.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import ru.zentevia.core.compose_design_system.components.button.ButtonRole.Accent
import ru.zentevia.core.compose_design_system.components.button.ButtonRole.Chameleon
import ru.zentevia.core.compose_design_system.components.button.ButtonRole.Priority
import ru.zentevia.core.compose_design_system.components.button.ButtonRole.Secondary
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize.L
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize.M
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize.S
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus.FILLED
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus.TRANSPARENT
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition.NO
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

/**
 * Public entry point for the design-system button; it forwards every argument unchanged to
 * ButtonContainer. The nullable parameters fall back to their defaults, whether the argument is
 * omitted or passed as null.
 */
@Composable
fun ZenteviaButton(
    text: String,
    modifier: Modifier? = Modifier,
    icon: Painter? = null,
    iconUrl: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    iconPosition: IconPosition? = NO,
    buttonStatus: ButtonStatus? = FILLED,
    buttonSize: ButtonSize? = M,
    buttonRole: ButtonRole? = Accent,
    debounceInterval: Long? = null,
    onClick: () -> Unit
) {
    // The defaults are Modifier, NO, FILLED, M and Accent, matching the parameter defaults, so
    // passing null and omitting the argument give the same button. debounceInterval is the one
    // nullable argument that is not replaced: null reaches ButtonContainer as is, and what it
    // means is decided there. icon and iconUrl are both forwarded even when both are set. Example:
    // ZenteviaButton(text = "Ok", buttonSize = null, onClick = {}) reaches ButtonContainer with
    // size M, role Accent, status FILLED and icon position NO.
    ButtonContainer(
        text = text,
        modifier = modifier ?: Modifier,
        icon = icon,
        iconUrl = iconUrl,
        enabled = enabled,
        loading = loading,
        iconPosition = iconPosition ?: NO,
        buttonStatus = buttonStatus ?: FILLED,
        buttonSize = buttonSize ?: M,
        buttonRole = buttonRole ?: Accent,
        debounceInterval = debounceInterval,
        onClick = onClick
    )
}

/**
 * The three small filled previews differ only in role (Accent, Secondary, Priority) and label
 * text; they share a group string, so the preview pane shows them together.
 */
@Preview(showBackground = true, group = "Small Size / Filled")
@Composable
private fun PreviewAccentSButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Accent S",
        buttonRole = Accent,
        buttonSize = S,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Small Size / Filled")
@Composable
private fun PreviewSecondarySButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Secondary S",
        buttonRole = Secondary,
        buttonSize = S,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Small Size / Filled")
@Composable
private fun PreviewPrioritySButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Priority S",
        buttonRole = Priority,
        buttonSize = S,
        buttonStatus = FILLED,
        onClick = {}
    )
}

/**
 * The medium filled set repeats the small set's three roles with size M.
 */
@Preview(showBackground = true, group = "Medium Size / Filled")
@Composable
private fun PreviewAccentMButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Accent M",
        buttonRole = Accent,
        buttonSize = M,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Medium Size / Filled")
@Composable
private fun PreviewSecondaryMButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Secondary M",
        buttonRole = Secondary,
        buttonSize = M,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Medium Size / Filled")
@Composable
private fun PreviewPriorityMButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Priority M",
        buttonRole = Priority,
        buttonSize = M,
        buttonStatus = FILLED,
        onClick = {}
    )
}

/**
 * The large filled group has four previews: the three standard roles plus Chameleon.
 */
@Preview(showBackground = true, group = "Large Size / Filled")
@Composable
private fun PreviewAccentLButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Accent L",
        buttonRole = Accent,
        buttonSize = L,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Large Size / Filled")
@Composable
private fun PreviewSecondaryLButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Secondary L",
        buttonRole = Secondary,
        buttonSize = L,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Large Size / Filled")
@Composable
private fun PreviewPriorityLButton() = ProviderAppTheme {
    ZenteviaButton(
        text = "Button Priority L",
        buttonRole = Priority,
        buttonSize = L,
        buttonStatus = FILLED,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Large Size / Filled")
@Composable
private fun PreviewChameleonLButton() = ProviderAppTheme {
    // Chameleon is the only role in these previews that carries its own ButtonColors. Those
    // colours are read from ZenteviaTheme.colors inside the ProviderAppTheme lambda.
    // disabledContentColor reuses buttonChameleonContent, so a disabled button keeps the enabled
    // content colour and only its background switches to buttonChameleonDisabled.
    ZenteviaButton(
        text = "Button Chameleon L",
        buttonRole = Chameleon(
            ButtonColors(
                backgroundColor = ZenteviaTheme.colors.buttonChameleonBackground,
                contentColor = ZenteviaTheme.colors.buttonChameleonContent,
                pressedColor = ZenteviaTheme.colors.buttonChameleonPressed,
                disabledBackgroundColor = ZenteviaTheme.colors.buttonChameleonDisabled,
                disabledContentColor = ZenteviaTheme.colors.buttonChameleonContent
            )
        ),
        buttonSize = L,
        buttonStatus = FILLED,
        onClick = {}
    )
}

/**
 * The transparent previews cover only Accent and Secondary at sizes S and M; Priority, Chameleon
 * and size L have no transparent preview here. buttonStatus is listed first, but every argument is
 * named, so the order has no effect.
 */
@Preview(showBackground = true, group = "Small Size / Transparent")
@Composable
private fun PreviewAccentTransparentSButton() = ProviderAppTheme {
    ZenteviaButton(
        buttonStatus = TRANSPARENT,
        text = "Transparent Button Accent S",
        buttonRole = Accent,
        buttonSize = S,
        onClick = {}
    )
}

@Preview(showBackground = true, group = "Small Size / Transparent")
@Composable
private fun PreviewSecondaryTransparentSButton() = ProviderAppTheme {
    ZenteviaButton(
        buttonStatus = TRANSPARENT,
        text = "Transparent Button Secondary S",
        buttonRole = Secondary,
        buttonSize = S,
        onClick = {}
    )
}

/**
 * The medium transparent pair mirrors the small pair with size M.
 */
@Preview(showBackground = true, group = "Medium Size / Transparent")
@Composable
private fun PreviewAccentTransparentMButton() = ProviderAppTheme {
    ZenteviaButton(
        buttonStatus = TRANSPARENT,
        text = "Transparent Button Accent M",
        buttonRole = Accent,
        buttonSize = M,
        onClick = {}
    )
}

/**
 * Like every preview here, this one passes an empty onClick, so a tap in interactive preview runs
 * no action; it is the last of the fourteen previews.
 */
@Preview(showBackground = true, group = "Medium Size / Transparent")
@Composable
private fun PreviewSecondaryTransparentMButton() = ProviderAppTheme {
    ZenteviaButton(
        buttonStatus = TRANSPARENT,
        text = "Transparent Button Secondary M",
        buttonRole = Secondary,
        buttonSize = M,
        onClick = {}
    )
}
