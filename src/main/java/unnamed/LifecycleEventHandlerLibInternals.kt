// Moved out of LifecycleEventHandler.kt unchanged: kinds 2, 4, 5 of LifecycleEventHandler.onStateChanged(), that only library internals build (or nothing builds); kept out of the build.
// No file constructs LifecycleEventHandler (only DispatchAction.kt:94 casts to it); kinds 2, 4, 5 reach protected/internal/R8 members of navigation and savedstate.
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
 * Returns the FragmentNavigator target itself (apply yields its receiver) when caseIndex is 2, and
 * null for any other index; only an ON_DESTROY event does any work.
 */
private fun LifecycleEventHandler.kind2(): Any? =
    when (caseIndex) {
            2 -> (target as FragmentNavigator).apply {
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    p1 as Fragment
                    var matchingEntry: NavBackStackEntry? = null
                    // The loop does not stop at the first match, so if two back-stack entries
                    // carry the fragment's tag, the later one is marked.
                    for (backStackEntry in state.backStack.value) {
                        if (backStackEntry.id == p1.tag) {
                            matchingEntry = backStackEntry
                        }
                    }
                    // When no entry's id equals the fragment's tag, nothing is logged or marked.
                    if (matchingEntry != null) {
                        // Level 2 is Log.VERBOSE, matching the Log.v call, so the message is
                        // written only when FragmentManager's verbose logging is on.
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
        else -> null
    }

private fun LifecycleEventHandler.kind4(): Any? =
    when (caseIndex) {
            // Stores the event's target state in t first; when c is null, the entries of g are
            // left unchanged.
            4 -> (target as NavController).apply {
                t = p2.targetState
                if (c != null) {
                    for (entry in g) {
                        // Each entry gets the new state before its c() is called.
                        entry.d = p2.targetState
                        entry.c()
                    }
                }
            }
        else -> null
    }

/**
 * Returns the SavedStateRegistryImpl target for index 5, else null.
 */
private fun LifecycleEventHandler.kind5(): Any? =
    when (caseIndex) {
            5 -> (target as SavedStateRegistryImpl).apply {
                // Only ON_START and ON_STOP change h (to true and false); any other event leaves
                // it as it was.
                if (p2 == Lifecycle.Event.ON_START) {
                    h = true
                } else if (p2 == Lifecycle.Event.ON_STOP) {
                    h = false
                }
            }
        else -> null
    }
