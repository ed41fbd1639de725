// Stand-in for navigation-fragment's DialogFragmentNavigator (androidx.navigation:navigation-fragment,
// not served here): shows each destination's DialogFragment, tagged with its entry id, and drops
// the entry when the dialog goes away.
package androidx.navigation.fragment

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

open class DialogFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager
) : Navigator<DialogFragmentNavigator.Destination>("dialog") {

    open class Destination(navigator: Navigator<out Destination>) : ClassNamedDestination(navigator, "DialogFragment"), FloatingWindow {
        fun setClassName(className: String): Destination = apply { setClass(className) }
    }

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val dialog = fragmentManager.fragmentFactory
                .instantiate(context.classLoader, destination.className) as DialogFragment
            dialog.arguments = entry.arguments
            // This pops only on ON_DESTROY outside a configuration change. The library also pops
            // on ON_STOP once the dialog no longer shows, and it re-adds its observer to dialogs
            // restored after recreation, which get none here.
            dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !dialog.requireActivity().isChangingConfigurations
                    && entry in state.backStack.value
                ) {
                    state.pop(entry, false)
                }
            })
            dialog.show(fragmentManager, entry.id)
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        val backStack = state.backStack.value
        val popped = backStack.subList(backStack.indexOf(popUpTo).coerceAtLeast(0), backStack.size)
        for (entry in popped.reversed()) {
            (fragmentManager.findFragmentByTag(entry.id) as? DialogFragment)?.dismiss()
        }
        state.pop(popUpTo, savedState)
    }
}
