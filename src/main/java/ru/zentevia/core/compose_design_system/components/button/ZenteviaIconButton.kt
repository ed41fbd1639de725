/*
 * Provides a public icon button composable and a set of private previews for it. The public
 * function replaces a null status with FILLED and a null size with M, then hands every argument to
 * IconButtonContainer. This means the container always receives a non-null status and size. Each
 * preview composes the button inside ProviderAppTheme with the ic_user drawable and an empty click
 * handler. The previews vary only role, size and status.
 */
package ru.zentevia.core.compose_design_system.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors

/**
 * Кнопка-иконка
 *
 * @param modifier Modifier для кнопки.
 * @param buttonStatus Определяет стиль кнопки (FILLED, TRANSPARENT).
 * @param buttonSize Определяет размер кнопки (S, M, L).
 * @param buttonRole Определяет цвет кнопки (accent, priority, secondary, chameleon).
 * @param enabled Если false, то кнопка будет отрисовываться в disabled состоянии.
 * @param loading Включает анимацию загрузки для кнопки.
 * @param onClick Событие клика.
 */
@Composable
fun ZenteviaIconButton(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconUrl: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonStatus: ButtonStatus? = ButtonStatus.FILLED,
    buttonSize: ButtonSize? = ButtonSize.M,
    buttonRole: ButtonRole = ButtonRole.Accent,
    debounceInterval: Long? = null,
    onClick: () -> Unit,
) {
    // Arguments are passed by position, so their order must match IconButtonContainer's parameter
    // list. Changing either order could silently swap values of the same type, such as enabled and
    // loading (both Boolean). An explicit null for status or size ends up the same as omitting it:
    // for example, buttonSize = null becomes ButtonSize.M here. The icon, iconUrl and
    // debounceInterval values are forwarded unchanged and may be null at this point.
    IconButtonContainer(
        modifier,
        icon,
        iconUrl,
        enabled,
        loading,
        buttonStatus ?: ButtonStatus.FILLED,
        buttonSize ?: ButtonSize.M,
        buttonRole,
        debounceInterval,
        onClick
    )
}

/**
 * Filled Accent role at size S is the first cell of the role-by-size grid that the following
 * previews walk through.
 */
@Composable
@ZenteviaCirclePreview
private fun PreviewAccentSButton() {
    // The button is composed inside ProviderAppTheme. The Chameleon preview below reads
    // ZenteviaTheme.colors from within the same kind of wrapper.
    ProviderAppTheme {
        // Only icon, status, role, size and onClick are set, so enabled, loading, iconUrl and
        // debounceInterval keep their defaults.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Accent,
            buttonSize = ButtonSize.S,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewSecondarySButton() {
    ProviderAppTheme {
        // Same call as the Accent S preview with only the role changed to Secondary, so the two
        // renders can be compared directly.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Secondary,
            buttonSize = ButtonSize.S,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewPrioritySButton() {
    ProviderAppTheme {
        // The Priority role at size S completes the set of three built-in roles for the smallest
        // size.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Priority,
            buttonSize = ButtonSize.S,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewAccentMButton() {
    ProviderAppTheme {
        // Size M is also the fallback the public function uses when buttonSize is null.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Accent,
            buttonSize = ButtonSize.M,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewSecondaryMButton() {
    ProviderAppTheme {
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Secondary,
            buttonSize = ButtonSize.M,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewPriorityMButton() {
    ProviderAppTheme {
        // Priority at size M reuses the filled status, so only the role and size differ from the
        // other previews.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Priority,
            buttonSize = ButtonSize.M,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewAccentLButton() {
    ProviderAppTheme {
        // The size L previews repeat the same three roles to show the largest size.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Accent,
            buttonSize = ButtonSize.L,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewSecondaryLButton() {
    ProviderAppTheme {
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Secondary,
            buttonSize = ButtonSize.L,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewPriorityLButton() {
    ProviderAppTheme {
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Priority,
            buttonSize = ButtonSize.L,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewChameleonLButton() {
    ProviderAppTheme {
        // Chameleon is the one role that takes its colors as an argument; here they are built from
        // the theme's chameleon palette. Both contentColor and disabledContentColor use
        // buttonChameleonContent, so only the background changes when the button is disabled.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.FILLED,
            buttonRole = ButtonRole.Chameleon(
                ButtonColors(
                    backgroundColor = ZenteviaTheme.colors.buttonChameleonBackground,
                    contentColor = ZenteviaTheme.colors.buttonChameleonContent,
                    pressedColor = ZenteviaTheme.colors.buttonChameleonPressed,
                    disabledBackgroundColor = ZenteviaTheme.colors.buttonChameleonDisabled,
                    disabledContentColor = ZenteviaTheme.colors.buttonChameleonContent
                )
            ),
            buttonSize = ButtonSize.L,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewAccentTransparentSButton() {
    ProviderAppTheme {
        // The TRANSPARENT status previews start here; they cover the Accent and Secondary roles at
        // sizes S and M.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonRole = ButtonRole.Accent,
            buttonSize = ButtonSize.S,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewSecondaryTransparentSButton() {
    ProviderAppTheme {
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonRole = ButtonRole.Secondary,
            buttonSize = ButtonSize.S,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewAccentTransparentMButton() {
    ProviderAppTheme {
        // Transparent Accent at size M shows the default size combined with the non-default
        // status.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonRole = ButtonRole.Accent,
            buttonSize = ButtonSize.M,
            onClick = {}
        )
    }
}

@Composable
@ZenteviaCirclePreview
private fun PreviewSecondaryTransparentMButton() {
    ProviderAppTheme {
        // The final preview, transparent Secondary at size M, pairs with the one above to compare
        // roles under the TRANSPARENT status.
        ZenteviaIconButton(
            icon = painterResource(id = R.drawable.ic_user),
            buttonStatus = ButtonStatus.TRANSPARENT,
            buttonRole = ButtonRole.Secondary,
            buttonSize = ButtonSize.M,
            onClick = {}
        )
    }
}
