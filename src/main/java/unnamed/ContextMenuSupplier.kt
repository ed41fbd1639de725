/*
 * Supplies one of three values for a text context menu, picked by caseId: the menu data, the
 * rectangle used to place the menu, or the bounding box of the captured text layout. Cases 0 and 1
 * pass a holder from the provider and an ActionDispatcher4 wrapping an empty Ref.ObjectRef to
 * provider.e.e under a label. After that call returns, they read the value out of the Ref. Case 1
 * builds a second supplier with caseId 2 as its context, so the layout bounds come from the else
 * branch of this same method.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref

public class ContextMenuSupplier(
    public val provider: AndroidTextContextMenuToolbarProvider,
    public val owner: ComposeOwner,
    public val caseId: Int,
) : ValueSupplier {
    override public fun invoke(): Any {
        // 0: menu data, 1: menu position, otherwise: bounds of the text layout
        val result = when (caseId) {
            0 -> {
                val actionHolder = provider.f
                val context = DispatchCallback(owner, 5)
                val dataHolder = Ref.ObjectRef<Any?>()
                provider.e.e(
                    "dataBuilder",
                    actionHolder,
                    ActionDispatcher4(
                        0,
                        dataHolder,
                        context
                    )
                )
                // If nothing was stored in the holder by the time the call returns, this throws
                // UninitializedPropertyAccessException instead of returning null. A stored value
                // of another type fails the cast below with ClassCastException.
                val data = dataHolder.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                data as TextContextMenuData

            }
            1 -> {
                val positionerHolder = provider.g
                // A new supplier that shares this provider and owner but uses case 2, so whoever
                // uses it gets the text layout's bounding box.
                val context = ContextMenuSupplier(provider, owner, 2)
                val rectHolder = Ref.ObjectRef<Any?>()
                provider.e.e(
                    "positioner",
                    positionerHolder,
                    ActionDispatcher4(
                        0,
                        rectHolder,
                        context
                    )
                )
                // Same rule as case 0: a missing value throws, and a value that is not a Rect
                // fails the cast.
                val rect = rectHolder.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                rect as Rect

            }
            else -> {
                // provider.c must return a TextLayoutCoordinates, or the cast throws. The
                // rectangle is the captured layout's own bounds, taken through the coordinates
                // that owner.relativeTo returns.
                val captureTextLayoutCoordinates = provider.c.invoke() as TextLayoutCoordinates
                val coordinates = owner.relativeTo(captureTextLayoutCoordinates)
                val boundingBox = coordinates.boundingRect(CoordinatesBounds.boundsOf(captureTextLayoutCoordinates))
                boundingBox
            }
        }

        return result
    }
}
