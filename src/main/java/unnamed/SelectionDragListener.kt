/*
 * Handles one drag step of a text-field selection handle. It adds the step's delta to a running
 * total and places the handle at the drag start plus that total. It then recomputes the selection
 * with the dragged end moved and the other end kept. The two Ref.LongRef fields are shared with
 * the code that creates this listener, so the total carries over between calls.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref

class SelectionDragListener(
    private val handle: Handle,
    private val selectionState: TextFieldSelectionState,
    private val totalDragOffset: Ref.LongRef,
    private val startDragOffset: Ref.LongRef,
    private val isStartHandle: Boolean,
) : ValueFunction2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val offset = p2 as Offset
        totalDragOffset.element = Offset.j(totalDragOffset.element, offset.a)

        val textLayoutState: TextLayoutState = selectionState.b_2
        val transformedState = selectionState.a_4
        // With no layout result the step returns early, but only after `totalDragOffset` was
        // already updated, so the delta still counts toward later steps.
        val layoutResult = textLayoutState.b() ?: return Unit

        val multiParagraph = layoutResult.b
        val nextHandleOffset = Offset.j(startDragOffset.element, totalDragOffset.element)

        selectionState.J(handle, nextHandleOffset)

        // Moving the start handle takes the new start from the layout and keeps the lower 32 bits
        // of `transformedState.d().d` as the end. Moving the end handle keeps the upper 32 bits as
        // the start and takes the new end from the layout.
        val newSelectionStart: Int
        if (isStartHandle) {
            val endOffset = selectionState.t()
            newSelectionStart = multiParagraph.g(endOffset)
        } else {
            newSelectionStart = (transformedState.d().d shr 32).toInt()
        }

        val newSelectionEnd: Int
        if (isStartHandle) {
            newSelectionEnd = transformedState.d().d.toInt()
        } else {
            val startOffset = selectionState.t()
            newSelectionEnd = multiParagraph.g(startOffset)
        }

        val d = transformedState.d().d
        val sequence = transformedState.d()
        val l = selectionState.K(
            sequence,
            newSelectionStart,
            newSelectionEnd,
            isStartHandle,
            SelectionAdjustment.Companion.f,
            false,
            false,
        )

        if (TextRange.e(d) || !TextRange.e(l)) {
            transformedState.k(l)
        }
        return Unit
    }
}
