/*
 * Shows an image loaded from a URL, with SVG support, inside a box that is clipped and bordered
 * with the same rounded corners. An empty full-size box sits under the image and fades out once
 * loading succeeds. The painter's onState callback links the load result to the visibility flag,
 * and that flag is kept across state saving.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder

@Composable fun ZenteviaImage(
    url: String,
    modifier: Modifier,
    borderColor: Color,
    borderWidth: Dp,
    cornerRadius: Dp,
    alpha: Float,
    contentScale: ContentScale
) {
    // Only a Success state sets this to false, so a failed or still-loading image leaves the
    // placeholder visible.
    var isPlaceholderVisible by rememberSaveable { mutableStateOf(true) }

    val context = LocalContext.current

    // The SVG decoder is added to the builder's components, so SVG URLs can be decoded by this
    // loader.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()

    // Clip and border both use RoundedCornerShape(cornerRadius), so the border follows the clipped
    // corners.
    Box(
        modifier = modifier.clip(RoundedCornerShape(cornerRadius))
            .border(width = borderWidth, color = borderColor, shape = RoundedCornerShape(cornerRadius)),
        contentAlignment = Alignment.Center
    ) {

        // Box draws its children in order, so the placeholder is drawn first and the Image is
        // drawn over it.
        AnimatedVisibility(
            visible = isPlaceholderVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            )
        }

        val painter = rememberAsyncImagePainter(
            model = url,
            imageLoader = imageLoader,
            onState = { state ->
                if (state is AsyncImagePainter.State.Success) {
                    // Only Success hides the placeholder; Loading, Error and Empty states leave
                    // the flag unchanged.
                    isPlaceholderVisible = false
                }
            },
        )

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
            alpha = alpha,
        )

    }

}
