/*
 * Runs one of four text field semantics actions against a shared modifier node, with the action
 * fixed per instance by an integer. Each branch reads the node's state object and flags. Callers
 * build one instance per action and invoke it with that action's argument. The Boolean result
 * reports whether the action was handled.
 */
package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

/**
 * Text field semantics actions selected by [kind]: 0 and 2 set the text (0 also raises two state flags),
 * 1 adds the text layout result to the given list, 3 inserts text at the cursor.
 */
class CoreTextFieldActionLambda(
    val node: CoreTextFieldSemanticsModifierNode,
    val kind: Int,
) : ValueCallback2 {

    /**
     * Always selects kind 3, the insert-at-cursor branch, whatever source is passed in.
     */
    constructor(node: CoreTextFieldSemanticsModifierNode, source: InsertTextSource) : this(node, 3)

    /**
     * Any kind other than 0, 1 or 2 falls through to the insert branch. Every branch casts its
     * argument without a check, so a wrong argument type throws ClassCastException.
     */
    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val string = p0 as AnnotatedString
            val l = node
            l.s.t.value = true
            l.s.s.value = true
            CoreTextFieldSemanticsModifierNode.w1(
                l.s,
                string.text,
                l.t,
                l.u,
            )
            true
        }

        1 -> {
            val list = p0 as MutableList<Any?>
            val l = node
            // Returns false and leaves the list untouched while no layout result is available.
            if (l.s.d() != null) {
                val proxy: TextLayoutResultProxy = l.s.d()!!
                list.add(proxy.a)
                true
            } else {
                false
            }
        }

        // Same as kind 0, except that the two state values are not set first.
        2 -> {
            val string = p0 as AnnotatedString
            val l = node
            CoreTextFieldSemanticsModifierNode.w1(
                l.s,
                string.text,
                l.t,
                l.u,
            )
            true
        }

        else -> {
            val string = p0 as AnnotatedString
            val l = node
            // Insertion is refused, returning false, when l.t is set or l.u is clear.
            if (l.t || !l.u) {
                false
            } else {
                val textInputSession: TextInputSession? = l.s.e
                if (textInputSession != null) {
                    // Any pending composition is finished before the commit, so the inserted text
                    // replaces the selection instead of the composing region. Cursor position 1
                    // places the cursor right after the inserted text.
                    val ops = listOf(FinishComposingTextCommand(), CommitTextCommand(string, 1))
                    val state: LegacyTextFieldState = l.s
                    val processor: EditProcessor = state.d
                    val onValueChange = state.v
                    val newValue = processor.a(ops)
                    // Only the currently active session pushes the new value to the platform input service
                    if (textInputSession.a.b.get() == textInputSession) {
                        textInputSession.b.g(null, newValue)
                    }
                    onValueChange.invoke(newValue)
                    true
                } else {
                    // Without an input session, the new value is built directly from l.r: the
                    // selected range is replaced and the cursor collapses after the insertion. For
                    // example, "abcd" with selection 1..3 and "XY" gives "aXYd" with the cursor at
                    // 3. Any composition is dropped.
                    l.s.v.invoke(
                        TextFieldValue(
                            text = l.r.annotatedString.text.replaceRange(
                                startIndex = l.r.selection.start,
                                endIndex = l.r.selection.end,
                                replacement = string,
                            ).toString(),
                            selection = TextRange(
                                l.r.selection.start + string.text.length,
                                l.r.selection.start + string.text.length,
                            ),
                            composition = null,
                        )
                    )
                    true
                }
            }
        }
    }
}
