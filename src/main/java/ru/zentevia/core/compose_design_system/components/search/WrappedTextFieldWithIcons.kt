/*
 * Lays out a single-row search-style field: an optional leading icon, a weighted slot holding the
 * caller's input with a placeholder behind it, and an optional trailing loader or clickable icon.
 * The enteredText value is never drawn here; it only decides whether the placeholder and the
 * trailing element appear.
 */
package ru.zentevia.core.compose_design_system.components.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.rippleClickable

@Composable
fun WrappedTextFieldWithIcons(
    modifier: Modifier = Modifier,
    isShowLoader: Boolean = false,
    startIcon: Painter? = null,
    iconRight: Painter? = null,
    onIconClick: (() -> Unit)? = null,
    placeholderText: String? = null,
    placeholderColor: Color = ZenteviaTheme.colors.textPlaceholderOutlined,
    enteredText: String? = null,
    content: @Composable () -> Unit,
) {
    // Both sizes are read once and shared by the leading icon, the trailing icon and the loader.
    val spacing20 = ZenteviaTheme.dimens.spacing20
    val spacing2 = ZenteviaTheme.dimens.spacing2

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its gap appear together, so a null startIcon leaves no leading space.
        startIcon?.let {
            Image(
                modifier = Modifier.size(spacing20),
                painter = it,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingIncTextM))
        }

        // The weight gives this box all the width the icons leave, keeping trailing elements at
        // the row's end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder is shown only while nothing has been entered
            if (enteredText.isNullOrEmpty() && placeholderText != null) {
                Text(
                    text = placeholderText,
                    style = ZenteviaTheme.typography.bodyNormalM.copy(color = placeholderColor)
                )
            }
            // Drawn after the placeholder, so the input sits on top at the same corner; callers
            // must keep enteredText in step with the field or the placeholder shows through.
            content()
        }

        // The loader wins over the icon, but both need text: loader on with "" shows nothing at
        // the end.
        if (isShowLoader && !enteredText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingIncTextM))
            CircularProgressIndicator(
                Modifier.size(spacing20),
                color = ZenteviaTheme.colors.borderPrimary,
                strokeWidth = spacing2
            )
        } else if (!enteredText.isNullOrEmpty()) {
            // With no iconRight, no gap is added either.
            iconRight?.let {
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingIncTextM))
                Image(
                    modifier = Modifier
                        .size(spacing20)
                        .rippleClickable(onClick = onIconClick ?: {}),
                    painter = iconRight,
                    contentDescription = null,
                )
            }
        }
    }
}
