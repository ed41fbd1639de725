/*
 * Stands in for the FragmentAction that MainActivity.openFragmentInActivity hands to
 * LifecycleExtensions.runWhenResumed, which invokes it with the activity: the fragment is shown as
 * MainActivity.showFragment shows it. Kind 0 is the only one built.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity

class FragmentAction(private val fragment: Fragment, private val kind: Int) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        (obj as MainActivity).showFragment(fragment)
        return Unit
    }
}
