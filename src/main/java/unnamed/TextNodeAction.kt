/*
 * Handles three kinds of callback for one TextStringSimpleNode. Kind 0 builds a TextLayoutResult
 * from the node's paragraph cache and appends it to a caller-supplied list. Kind 1 installs or
 * updates a text substitution, together with its own layout cache, in node.z. Any other kind sets
 * a Boolean flag on that substitution. Kinds 1 and above invalidate drawing, the node and its
 * attached state whenever they change something, and each kind reports through its Boolean return
 * value whether it produced or applied anything.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.LayoutCacheOperation
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/** Lambda sites inside [TextStringSimpleNode]. */
class TextNodeAction(
    @JvmField val node: TextStringSimpleNode,
    @JvmField val kind: Int,
) : ValueFunction {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val textLayoutResults = p as MutableList<TextLayoutResult>
                val cache = node.t1()
                val colorProvider = node.v
                val fallback = colorProvider?.a() ?: Color.h
                val style =
                    TextStyle.f(
                        node.p,
                        fallback,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        16777214,
                    )
                // A layout result is built only when cache.o, cache.i, cache.j and cache.n are all
                // non-null; otherwise nothing is added and false is returned.
                val layoutDirection = cache.o
                var result: TextLayoutResult? = null
                if (layoutDirection != null) {
                    val density = cache.i
                    if (density != null) {
                        val text = AnnotatedString(cache.a)
                        if (cache.j != null && cache.n != null) {
                            // Keep only the maximum dimensions of the cached constraints
                            val constraints = cache.p and 0x1fffffffcL.inv()
                            // Reuses cache.l and cache.c but builds a new MultiParagraph for the
                            // same text, style and constraints, passing empty annotation lists.
                            result =
                                TextLayoutResult(
                                    TextLayoutInput(
                                        text,
                                        style,
                                        emptyList(),
                                        cache.f,
                                        cache.e,
                                        cache.d,
                                        density,
                                        layoutDirection,
                                        cache.c,
                                        constraints,
                                    ),
                                    MultiParagraph(
                                        MultiParagraphIntrinsics(text, style, emptyList(), density, cache.c),
                                        constraints,
                                        cache.f,
                                        cache.d,
                                    ),
                                    cache.l,
                                )
                        }
                    }
                }
                if (result != null) {
                    textLayoutResults.add(result)
                }
                // True only when a result was appended to the list.
                result != null
            }
            1 -> {
                val newText = (p as AnnotatedString).b
                val substitution = node.z
                if (substitution != null) {
                    // When the text is unchanged the substitution is left alone, yet the node is
                    // still invalidated below and true is returned.
                    if (newText != substitution.b) {
                        substitution.b = newText
                        val cache = substitution.d
                        if (cache != null) {
                            // Copies the node's current p through u values into the existing cache
                            // before c() runs, so the cache works with up-to-date settings.
                            cache.a = newText
                            cache.b = node.p
                            cache.c = node.q
                            cache.d = node.r
                            cache.e = node.s
                            cache.f = node.t
                            cache.g = node.u
                            // Shifts the previous s left by two bits and ORs in
                            // LayoutCacheOperation.d, which keeps earlier values in the higher
                            // bits.
                            cache.s = LayoutCacheOperation.d or (cache.s shl 2)
                            cache.c()
                        }
                    }
                } else {
                    // First substitution: pairs node.o with the new text and gives it its own
                    // cache, passed node.t1().i through d.
                    val sub = TextStringSimpleNode.TextSubstitutionValue(node.o, newText)
                    val cache = ParagraphLayoutCache(
                        newText,
                        node.p,
                        node.q,
                        node.r,
                        node.s,
                        node.t,
                        node.u,
                    )
                    cache.d(node.t1().i)
                    sub.d = cache
                    node.z = sub
                }
                // These three invalidations run on every path of this branch, which always returns
                // true.
                DrawInvalidation.invalidateDraw(node)
                node.invalidateNode()
                ModifierNodeUtils.invalidateIfAttached(node)
                true
            }
            else -> {
                val item = p as Boolean
                val substitution = node.z
                // Without a substitution the flag has nowhere to go, so nothing is invalidated and
                // false is returned.
                if (substitution != null) {
                    substitution.c = item
                    DrawInvalidation.invalidateDraw(node)
                    node.invalidateNode()
                    ModifierNodeUtils.invalidateIfAttached(node)
                    true
                } else {
                    false
                }
            }
        }
    }

}
