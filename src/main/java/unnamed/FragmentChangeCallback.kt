/*
 * Stands in for the FragmentChangeCallback interface that MainActivityFragmentListener implements: the members
 * its implementors override, as written there.
 */
package unnamed

import unnamed.ToolbarHost

interface FragmentChangeCallback {
    fun onFragmentChanged(currentScreen: ToolbarHost?)
}
