package unnamed

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.savedstate.internal.SavedStateRegistryImpl

/**
 * caseIndex picks the branch, and target must have the type that branch casts to.
 */
class LifecycleEventHandler(
    private val target: Any,
    private val caseIndex: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(p1: LifecycleOwner, p2: Lifecycle.Event) {
        when (caseIndex) {
            0 -> (target as (Lifecycle.Event) -> Unit).invoke(p2)
            // Only on ON_STOP are pending input events on the decor view cancelled. If no decor
            // view exists yet, nothing happens.
            1 -> if (p2 == Lifecycle.Event.ON_STOP) {
                (target as ComponentActivity).let { componentActivity ->
                    componentActivity.getWindow()?.peekDecorView()?.cancelPendingInputEvents()
                }
            }

            2 -> (target as FragmentNavigator).apply {
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    p1 as Fragment
                    var matchingEntry: NavBackStackEntry? = null
                    // The loop has no break, so if several entries share the fragment's tag, the
                    // last one is used.
                    for (backStackEntry in state.backStack.value) {
                        if (backStackEntry.id == p1.tag) {
                            matchingEntry = backStackEntry
                        }
                    }
                    if (matchingEntry != null) {
                        // Level 2 is Log.VERBOSE.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $matchingEntry due to " + "fragment $p1 lifecycle reaching DESTROYED"
                            )
                        }
                        state.markTransitionComplete(matchingEntry)
                    }
                }
            }

            3 -> (target as SelectClauseRegistry).apply {
                // Every event is forwarded first. ON_DESTROY additionally calls
                // onSelectError(null) after that.
                completeWith(p2)
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    onSelectError(null)
                }
            }

            4 -> (target as NavController).apply {
                // The target state is stored for every event, but entries are updated only while c
                // is non-null.
                t = p2.targetState
                if (c != null) {
                    for (entry in g) {
                        entry.d = p2.targetState
                        entry.c()
                    }
                }
            }

            5 -> (target as SavedStateRegistryImpl).apply {
                // Only START and STOP change h. Any other event leaves its value as it was.
                if (p2 == Lifecycle.Event.ON_START) {
                    h = true
                } else if (p2 == Lifecycle.Event.ON_STOP) {
                    h = false
                }
            }

            else -> (target as AbstractComposeView).let {
                // Only ON_DESTROY disposes the composition. Earlier events keep it alive.
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    it.disposeComposition()
                }
            }
        }
    }

}
