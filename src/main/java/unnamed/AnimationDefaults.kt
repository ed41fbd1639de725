/*
 * Shared defaults: a map from h constants to float values and a fixed Rect.
 */
package unnamed

import androidx.compose.animation.core.h
import androidx.compose.ui.geometry.Rect

object AnimationDefaults {

    val DefaultTransitionSpecs = mapOf(
        h.b to 1.0f,
        h.h to 1.0f,
        h.g to 1.0f,
        h.a to 0.01f,

        h.i to 0.5f,
        h.e to 0.5f,
        h.f to 0.5f,

        h.c to 0.1f,
        h.d to 0.1f,
        )

    /**
     * All four edges are 0.5f, so width and height are both zero.
     */
    val DefaultRect: Rect =
        Rect(0.5f, 0.5f, 0.5f, 0.5f)

}
