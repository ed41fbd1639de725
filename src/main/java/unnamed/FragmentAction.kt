/*
 * Stands in for the FragmentAction that MainActivity.openFragmentInActivity hands to
 * LifecycleExtensions.runWhenResumed, which invokes it with the activity: the fragment is shown as
 * MainActivity.showFragment shows it, or, when already added (the screen ImplClearBackStackStrategy or
 * OwnShopFragment reopens), brought back from its entry, plain or forced, as showFragment would add it
 * again over a forced entry. Kind 0 is the only one built.
 */
package unnamed

import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity

class FragmentAction(private val fragment: Fragment, private val kind: Int) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        if (fragment.isAdded) (obj as MainActivity).fragmentLauncher?.showFragmentForce(fragment)
        else (obj as MainActivity).showFragment(fragment)
        return Unit
    }
}
