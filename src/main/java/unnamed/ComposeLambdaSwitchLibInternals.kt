// Moved out of ComposeLambdaSwitch.kt unchanged: cases 1 (coroutines BufferedChannel), 3 and 20 (compose text field semantics / decorator nodes), 15 (coroutines semaphore) and the old else branch (VK ID TightWrapText measure), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ComposeLambdaSwitch, named after its kind.
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import com.vk.id.group.subscription.compose.util.TightWrapTextKt
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

private fun ComposeLambdaSwitch.kind1(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            1 -> {
                val channel = captured as BufferedChannel<*>
                // p2 is not used in this case. The trailing 0 is passed as is.
                return ChannelSelectionCallbacks(p3, channel, p1 as ChannelSelection, 0)
            }
    }
    return Unit
}

private fun ComposeLambdaSwitch.kind3(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            3 -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                var first = p1 as Int
                var second = p2 as Int
                val shouldFetchHandleInfo = p3 as Boolean
                // Offsets are mapped unless they already refer to the original text
                if (!shouldFetchHandleInfo) {
                    first = node.w.a(first)
                }
                if (!shouldFetchHandleInfo) {
                    second = node.w.a(second)
                }
                // Returns true only when u is set, the pair differs from the current one, and both
                // ends are inside the text.
                var result = true
                if (node.u) {
                    val currentSelection = node.r.b
                    // The packed value holds the target for first in its high 32 bits and the
                    // target for second in its low 32 bits. For example, 0x0000000300000007
                    // compares first with 3 and second with 7. An identical pair returns false and
                    // changes nothing.
                    if (first != (currentSelection shr 32).toInt() || second != (0xffffffffL and currentSelection).toInt()) {
                        // The check uses min and max, so a reversed pair is accepted. With a
                        // length of 5, (4, 2) and (5, 5) pass, while (-1, 3) and (2, 6) are
                        // rejected.
                        if (Math.min(first, second) >= 0 && Math.max(first, second) <= node.r.a.b.length) {
                            // i(true) is called only for a non-empty range whose offsets were
                            // mapped. A collapsed pair, or any pair when shouldFetchHandleInfo is
                            // true, gets C(false) and HandleState.None instead.
                            if (!shouldFetchHandleInfo && first != second) {
                                node.x.i(true)
                            } else {
                                val manager = node.x
                                manager.C(false)
                                manager.y(HandleState.None)
                            }
                            // The new TextFieldValue keeps the text from r.a and replaces only the
                            // range. Its third argument is null.
                            node.s.v.invoke(
                                TextFieldValue(node.r.a, ComposeTextUtils.textRange(first, second), null)
                            )
                        } else {
                            // Out-of-range offsets still get the C(false) and HandleState.None
                            // calls before false is returned.
                            val manager = node.x
                            manager.C(false)
                            manager.y(HandleState.None)
                            result = false
                        }
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                return result
            }
    }
    return Unit
}

private fun ComposeLambdaSwitch.kind15(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            15 -> {
                val semaphore = captured as SemaphoreAndMutexImpl
                semaphore.f()
                return Unit
            }
    }
    return Unit
}

private fun ComposeLambdaSwitch.kind20(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            20 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val selectionStart = p1 as Int
                val selectionEnd = p2 as Int
                val fromInputService = p3 as Boolean
                val fieldState = node.q
                // The value to check is picked by source. With fromInputService it comes from
                // a.b(), otherwise from d(). The bounds below are tested against that same value.
                val value: TextFieldCharSequence = if (fromInputService) {
                    fieldState.a.b()
                } else {
                    fieldState.d()
                }
                val selection = value.d
                // Unlike case 3, this returns true whenever u is set and the pair is in range,
                // even if the selection is unchanged. It returns false only when u is clear or a
                // bound is out of range, and in that case nothing is called.
                if (node.u && Math.min(selectionStart, selectionEnd) >= 0 &&
                    Math.max(selectionStart, selectionEnd) <= value.c.length
                ) {
                    // The high 32 bits of d hold the target for selectionStart and the low 32 bits
                    // hold the target for selectionEnd.
                    if (selectionStart != (selection shr 32).toInt() || selectionEnd != (0xffffffffL and selection).toInt()) {
                        val range = ComposeTextUtils.textRange(selectionStart, selectionEnd)
                        val isCursorOnly = selectionStart == selectionEnd

                        // The Selection toolbar state is set only for a non-collapsed range that
                        // did not come from the input service. Every other change sets None.
                        if (!fromInputService && !isCursorOnly) {
                            node.s.F(TextToolbarState.Selection)
                        } else {
                            node.s.F(TextToolbarState.None)
                        }

                        val targetState = node.q
                        // The new range goes through l when it came from the input service and
                        // through k otherwise.
                        if (fromInputService) {
                            targetState.l(range)
                        } else {
                            targetState.k(range)
                        }
                    }
                    return true
                }
                return false
            }
    }
    return Unit
}

private fun ComposeLambdaSwitch.kindelse(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (caseId) {
            else -> {
                // Every caseId above 20 or below 0 lands here. The arguments must be a
                // TightWrapState, an h, a LayoutMeasurable and Constraints.
                return TightWrapTextKt.b(
                    captured as TightWrapState,
                    p1 as androidx.compose.ui.layout.h,
                    p2 as LayoutMeasurable,
                    p3 as Constraints
                )
            }
    }
    return Unit
}
