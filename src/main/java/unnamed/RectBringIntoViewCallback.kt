/*
 * Declares a suspending callback that receives a Rect to bring into view, so callers must invoke
 * it from a coroutine.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface RectBringIntoViewCallback {
    suspend fun bringIntoView(rect: Rect)
}
