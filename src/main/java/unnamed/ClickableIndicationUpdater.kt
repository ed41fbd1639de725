/*
 * Serves two callbacks of a clickable node, picked by mode. Mode 0 reads LocalIndication, requires
 * an IndicationNodeFactory and stores it in y; when a different factory replaces an earlier one,
 * it passes A to u1, clears A and calls B1, then returns Unit. Any other mode invokes w and
 * returns true.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.node.currentValueOf

class ClickableIndicationUpdater(
    private val node: AbstractClickableNode,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> {
            // Resolved from the composition locals at the node's position in the tree, so it
            // reflects the nearest provider.
            val local = node.currentValueOf(LocalIndication)

            if (local !is IndicationNodeFactory) {
                Checks.failIllegalArgument(
                    "clickable only supports IndicationNodeFactory instances provided to " +
                            "LocalIndication, but Indication was provided instead. Either migrate " +
                            "the Indication implementation to implement IndicationNodeFactory, or " +
                            "use the other clickable overload that takes an Indication parameter, " +
                            "and explicitly pass LocalIndication.current there. You can also use " +
                            "ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily " +
                            "opt-out; note that this flag will be removed in a future release and " +
                            "is only intended to be a temporary migration aid. " +
                            "The Indication instance provided here was: $local"
                )
            }
            val oldFactory = node.y

            node.y = local as IndicationNodeFactory

            // A first assignment, where the previous value is null, or the same factory set again
            // leaves A in place.
            if (oldFactory != null && local != oldFactory) {
                val oldNode = node.A
                // The factory changed, so the old indication node is dropped
                if (oldNode != null || !node.G) {
                    oldNode?.let { node.u1(it) }
                    node.A = null
                    node.B1()
                }
            }
            Unit
        }

        else -> {
            val clickSemanticsNode = node
            clickSemanticsNode.w.invoke()
            true
        }
    }

}
