/*
 * Records the span covered by a series of regex matches in two shared IntRefs and returns an empty
 * string for each match. Both caseIndex branches do the same.
 */
package unnamed

import kotlin.jvm.internal.Ref

class HandwritingTextCallback(
    val rangeStart: Ref.IntRef,
    val rangeEnd: Ref.IntRef,
    val caseIndex: Int
):ValueCallback2 {
    override fun invoke(p1: Any?): Any? {
        val match = p1 as RegexMatchResult
        when(caseIndex){
            0 -> {
                // rangeStart must start at -1 so that only the first match sets it, while rangeEnd
                // is exclusive; for example, matches at 2..4 then 7..9 leave start 2 and end 10.
                if (rangeStart.element == -1) {
                    rangeStart.element = match.range.first
                }
                rangeEnd.element = match.range.last + 1
                return ""
            }
            else -> {
                if (rangeStart.element == -1) {
                    rangeStart.element = match.range.first
                }
                rangeEnd.element = match.range.last + 1
                return ""
            }
        }
    }

}
