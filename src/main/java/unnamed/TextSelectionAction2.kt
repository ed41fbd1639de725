/*
 * Runs either TextFieldSelectionState's m or its k with the two LongRefs and returns Unit: k for
 * kinds 1 and 2, m for every other kind.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class TextSelectionAction2(val startRef: Ref.LongRef, val state: TextFieldSelectionState, val endRef: Ref.LongRef, val kind: Int) : NoArgFunction {
    /**
     * Same fields as the primary constructor, with the LongRefs taken first.
     */
    constructor(startRef: Ref.LongRef, endRef: Ref.LongRef, state: TextFieldSelectionState, kind: Int) : this(startRef, state, endRef, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> TextFieldSelectionState.m(state, startRef, endRef)
            1 -> TextFieldSelectionState.k(state, startRef, endRef)
            2 -> TextFieldSelectionState.k(state, startRef, endRef)
            else -> TextFieldSelectionState.m(state, startRef, endRef)
        }
        return Unit
    }
}
