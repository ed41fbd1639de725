/*
 * Two-argument callback that calls a() on a pointer change and stores the given float in a shared
 * FloatRef, returning Unit; all three kind branches behave the same.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.Unit
import kotlin.jvm.internal.Ref

class FloatRefUpdater(val target: Ref.FloatRef, val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw if the caller passes other types; a null p2 also fails the Float cast.
        val change = p1 as PointerInputChange
        val amount = p2 as Float
        when (kind) {
            0 -> {
                change.a()
                // The write happens after a(), and it replaces the previous value rather than
                // adding to it.
                target.element = amount
                return Unit
            }
            1 -> {
                change.a()
                target.element = amount
                return Unit
            }
            else -> {
                change.a()
                target.element = amount
                return Unit
            }
        }
    }
}
