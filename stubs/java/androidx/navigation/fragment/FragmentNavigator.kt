// Stand-in for navigation-fragment's FragmentNavigator (androidx.navigation:navigation-fragment, not
// served here; navigation-common/runtime are): shows each destination's Fragment in a container
// with replace transactions, each after the first on the fragment back stack under its entry id.
package androidx.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>("fragment") {

    open class Destination(navigator: Navigator<out Destination>) : ClassNamedDestination(navigator, "Fragment") {
        fun setClassName(className: String): Destination = apply { setClass(className) }
    }

    override fun createDestination(): Destination = Destination(this)

    /**
     * navigatorExtras is ignored. The library adds the shared elements of its
     * FragmentNavigator.Extras and restores a saved back stack when navOptions asks for
     * restoreState.
     */
    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            val transaction = fragmentManager.beginTransaction()
            if (navOptions != null) {
                transaction.setCustomAnimations(
                    navOptions.enterAnim.coerceAtLeast(0), navOptions.exitAnim.coerceAtLeast(0),
                    navOptions.popEnterAnim.coerceAtLeast(0), navOptions.popExitAnim.coerceAtLeast(0)
                )
            }
            transaction.replace(containerId, fragment, entry.id)
            transaction.setPrimaryNavigationFragment(fragment)
            if (state.backStack.value.isNotEmpty()) {
                transaction.addToBackStack(entry.id)
            }
            transaction.setReorderingAllowed(true)
            transaction.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        if (state.backStack.value.indexOf(popUpTo) > 0) {
            // savedState only reaches state.pop. The library saves the entries' fragment back
            // stacks with saveBackStack rather than popping them.
            fragmentManager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        state.pop(popUpTo, savedState)
    }
}

/** A destination shown by a class named in the graph (android:name): the navigators' Destination classes. */
abstract class ClassNamedDestination(navigator: Navigator<*>, private val kind: String) : NavDestination(navigator) {
    private var _className: String? = null

    val className: String
        get() = checkNotNull(_className) { "$kind class was not set" }

    protected fun setClass(className: String) {
        _className = className
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
        a.getString(0)?.let { setClass(it) }
        a.recycle()
    }
}
