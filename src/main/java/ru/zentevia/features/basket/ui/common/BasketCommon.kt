package ru.zentevia.features.basket.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable

/**
 * Shows content while visible is true: it fades in while sliding down from offset pixels above its place, and fades
 * out the same way.
 */
@Composable
fun AnimatedFadeSlideVisibility(
    visible: Boolean,
    offset: Int,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically { -offset },
        exit = fadeOut() + slideOutVertically { -offset },
        content = content,
    )
}
