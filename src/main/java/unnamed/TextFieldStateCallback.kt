/*
 * Applies one text-field event to a LegacyTextFieldState, with the kind fixed at construction
 * choosing which: kind 0 stores a Boolean in state.q, kind 1 takes a new TextFieldValue, and
 * higher kinds pass an ImeAction's a to state.r.b.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldStateCallback(
    private val state: LegacyTextFieldState,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (state.q as SnapshotMutableStateImpl<Any?>).value = p1 as Boolean
            1 -> {
                val isHandleLeftSide = state.t as SnapshotMutableStateImpl<Any?>
                val value = p1 as TextFieldValue
                val acceptedString = value.text
                val oldValue = state.j?.text
                // A changed text resets state.k to HandleState.None and clears one flag:
                // isHandleLeftSide if it is true, otherwise state.s. If state.j is null, oldValue
                // is null and the texts always count as changed.
                if (acceptedString != oldValue) {
                    (state.k as SnapshotMutableStateImpl<Any?>).value = HandleState.None
                    if ((isHandleLeftSide.value as Boolean)) {
                        isHandleLeftSide.value = false
                    } else {
                        (state.s as SnapshotMutableStateImpl<Any?>).value = false
                    }
                }

                (state.A as SnapshotMutableStateImpl<Any?>).value = TextRange.c
                (state.B as SnapshotMutableStateImpl<Any?>).value = TextRange.c

                state.u.invoke(value)
                (state.b as RecomposeScopeImpl).c()
            }
            // Kind 2 discards the result of state.r.b and returns Unit; every kind above 2 returns
            // that result instead.
            2 -> state.r.b((p1 as ImeAction).a)
            else -> return state.r.b((p1 as ImeAction).a)
        }
        return Unit
    }
}
