/*
 * Handles a boolean value for the callback kind given by caseIndex, casting the two untyped
 * arguments to the types that kind expects. Only kind 13 acts, and every call returns Unit.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.view.ExpandableTextView

class SwitchCallback2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
):ValueCallback2 {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 12 and else moved to SwitchCallback2LibInternals.kt (nothing in the app builds them).
        when(caseIndex){
            13 -> {
                // Throws ClassCastException if the arguments do not match these types.
                val fragment: Fragment = this.first as WorkPageFragment
                val textView = this.second as ExpandableTextView
                val booleanValue = p1 as Boolean
                // Posts only on false, and only while the fragment is attached.
                if (!booleanValue && fragment.isAdded()) {
                    textView.post(ExpandTextRunnable(textView, 2))
                }
            }
        }
        return Unit
    }
}
