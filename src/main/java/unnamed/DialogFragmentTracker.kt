/*
 * Reacts to a fragment being attached by updating the navigator's tag collections. The fragment's
 * lifecycle observer is registered only when its tag was present.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentTracker(private val navigator: DialogFragmentNavigator) : FragmentAttachListener {
    override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment) {
        // The fragment's tag is removed from e, and f is added as an observer only if that removal
        // succeeded. The tag is removed from g in every case.
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.addObserver(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
