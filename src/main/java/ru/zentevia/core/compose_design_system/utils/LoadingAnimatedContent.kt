/*
 * Swaps content keyed by a Boolean, cross-fading old and new over 300 ms each. The lambda receives
 * the state being shown, so it should render from that argument, not targetState.
 */
package ru.zentevia.core.compose_design_system.utils

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun LoadingAnimatedContent(
    targetState: Boolean,
    content: @Composable (Boolean) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
        label = "loading",
        content = { content(it) }
    )
}
