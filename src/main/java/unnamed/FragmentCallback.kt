/*
 * Stands in for the FragmentCallback type of the object MainBrandFragment gives
 * MainBrandFragmentView as its presenter: the member that object overrides (SwitchThunk's
 * reload reads the presenter's fragment).
 */
package unnamed

import androidx.fragment.app.Fragment

interface FragmentCallback : MainBrandPresenter {
    val fragment: Fragment
}
