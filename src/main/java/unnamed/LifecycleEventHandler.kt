/*
 * Routes lifecycle events to one of several actions chosen by caseIndex, casting target to
 * whatever type that action expects. If target and index don't match, a ClassCastException is
 * thrown on the first event, not at construction.
 */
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

class LifecycleEventHandler(
    private val target: Any,
    private val caseIndex: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(p1: LifecycleOwner, p2: Lifecycle.Event) {
        when (caseIndex) {
            0 -> (target as (Lifecycle.Event) -> Unit).invoke(p2)
            // On ON_STOP, cancels input events still queued on the activity's decor view.
            // peekDecorView returns null when no decor view exists yet, and then nothing is
            // cancelled.
            1 -> if (p2 == Lifecycle.Event.ON_STOP) {
                (target as ComponentActivity).let { componentActivity ->
                    componentActivity.getWindow()?.peekDecorView()?.cancelPendingInputEvents()
                }
            }

            // Kinds 2, 4, 5 moved unchanged to LifecycleEventHandlerLibInternals.kt (no app file builds them).

            3 -> (target as SelectClauseRegistry).apply {
                // Every event, ON_DESTROY included, is forwarded before the destroy-only step
                // below runs.
                completeWith(p2)
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    onSelectError(null)
                }
            }



            else -> (target as AbstractComposeView).let {
                // Every index other than 0, 1 and 3 lands here. The composition is released only
                // when the owner is destroyed, and all other events are ignored.
                if (p2 == Lifecycle.Event.ON_DESTROY) {
                    it.disposeComposition()
                }
            }
        }
    }

}
