/*
 * Describes a pointer input context that also acts as a Density, offering frame timings, timeout
 * values, scoped blocks run under a timeout, and waits for the next pointer event, optionally for
 * a given pass.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density

interface PointerEventScope : Density {
    val viewConfiguration: FrameTimings
    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend PointerEventScope.() -> T): T?
    suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend PointerEventScope.() -> T): T?
    fun getTimeoutMillis(): Long
    fun getVisibleTimeoutMillis(): Long
    fun awaitPointerEvent(): PointerEvent
    suspend fun awaitPointerEventPass(pass: PointerEventPass): PointerEvent
}
