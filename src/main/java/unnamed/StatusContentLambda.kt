/*
 * Renders a full-screen body for a ScreenContentStatus. Success or failure content sits
 * underneath, and loading content fades in and out on top of it. The caller supplies the outer
 * padding values and an extra modifier.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

class StatusContentLambda(
    private val modifier: Modifier,
    private val status: ScreenContentStatus,
    private val successContent: @Composable () -> Unit,
    private val failureContent: @Composable (String?) -> Unit,
    private val loadingContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Order matters here. The background is drawn before the padding so it also covers the
        // padded area, and the caller's modifier is applied last, inside the padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZenteviaTheme.colors.background)
                .padding(paddingValues)
                .then(modifier)
        ) {
            // Loading and any other status draw nothing in this step; only the overlay below
            // reacts to them.
            if (status is ScreenContentStatus.Success) {
                successContent()
            } else if (status is ScreenContentStatus.Failure) {
                failureContent(status.errorMessage)
            }

            // Declared after the content, so it draws above it in the Box. When loading ends, the
            // overlay fades out over the new content instead of disappearing at once.
            AnimatedVisibility(
                visible = status is ScreenContentStatus.Loading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                loadingContent()
            }
        }
    }
}
