/*
 * Lays out a screen according to a ScreenContentStatus. Success shows the content and Failure
 * passes its error message to the error slot; any other status leaves the body empty. While the
 * status is Loading, the loader fades in above the body. By default, the loader and error slots
 * draw nothing.
 */
package ru.zentevia.core.compose_design_system.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

private val defaultLoader: @Composable () -> Unit = {}

/**
 * Because it takes a CharSequence, it can be the default for the String-typed error parameter.
 */
private val defaultErrorAlertDialog: @Composable (CharSequence) -> Unit = {}

@Composable
fun ScreenContent(
    screenState: ScreenContentStatus,
    modifier: Modifier = Modifier,
    loader: @Composable () -> Unit = defaultLoader,
    error: @Composable (String) -> Unit = defaultErrorAlertDialog,
    topBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The Scaffold padding is applied before the caller's modifier, so the caller's modifier works
    // inside the area below the top bar.
    Scaffold(topBar = topBar) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZenteviaTheme.colors.bgNeutralConst)
                .padding(paddings)
                .then(modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            when {
                screenState is ScreenContentStatus.Success -> content()
                screenState is ScreenContentStatus.Failure -> error(screenState.errorMessage)
                else -> Unit
            }

            // It comes after the when inside the Box, so the loader draws over the body, and the
            // fade-out keeps it briefly visible after Loading ends.
            AnimatedVisibility(
                visible = screenState is ScreenContentStatus.Loading,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                loader()
            }
        }
    }
}
