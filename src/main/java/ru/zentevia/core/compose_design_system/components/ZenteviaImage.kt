/*
 * Shows an image fetched from a URL inside a box that is clipped to rounded corners and given a
 * border, with SVG decoding added to the loader. The painter's state callback drives a saved flag
 * that is true while a request is loading and false in any other state.
 */
package ru.zentevia.core.compose_design_system.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The default contentScale, FillBounds, stretches the image to the box without keeping its aspect
 * ratio. Opacity is passed on as the image alpha, so 0.5f draws the image half transparent.
 */
@Composable
fun ZenteviaImage(
    iconUrl: String,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    radius: Dp = ZenteviaTheme.dimens.radiusS,
    opacity: Float = 1f,
    contentScale: ContentScale = ContentScale.FillBounds
) {
    // rememberSaveable keeps this flag across configuration changes. It starts true, so the image
    // counts as loading before the painter reports its first state.
    val isImageLoading = rememberSaveable { mutableStateOf(true) }
    val imageLoader =
        ImageLoader.Builder(context = LocalContext.current).components {
            // Adding SvgDecoder.Factory lets this loader decode SVG responses as well as bitmap
            // formats.
            add(SvgDecoder.Factory())
        }.build()


    // Clip and border share one RoundedCornerShape(radius), so the border follows the clipped
    // corners. With the default transparent colour, no border shows.
    Box(
        modifier
            .clip(RoundedCornerShape(radius))
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(radius)
            )
    ) {
        AnimatedVisibility(
            visible = isImageLoading.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
        Image(
            modifier = Modifier
                .fillMaxSize(),
            painter = rememberAsyncImagePainter(
                model = iconUrl,
                imageLoader = imageLoader,
                onState = { state ->
                    if (state is AsyncImagePainter.State.Loading) {
                        isImageLoading.value = true
                    } else {
                        // Success, Error and Empty states all clear the flag.
                        isImageLoading.value = false
                    }
                },
            ),
            contentDescription = null,
            contentScale = contentScale,
            alpha = opacity
        )
    }
}
