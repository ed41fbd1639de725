/*
 * Runs blocks on a MainActivity only once its lifecycle has reached a given state, and does
 * nothing when the activity is null. The states rise from CREATED through STARTED to RESUMED, so
 * atLeastCreated lets a block run in the most states.
 */
package ru.zentevia.core.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import ru.zentevia.MainActivity

inline fun MainActivity?.atLeastResumed(block: MainActivity.() -> Unit) {
    this?.let { activity ->
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            block(activity)
        }
    }
}

inline fun MainActivity?.atLeastStarted(block: MainActivity.() -> Unit) {
    this?.let { activity ->
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            block(activity)
        }
    }
}

inline fun MainActivity?.atLeastCreated(block: MainActivity.() -> Unit) {
    this?.let { activity ->
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            block(activity)
        }
    }
}

/**
 * Returns false for a null activity.
 */
fun AppCompatActivity?.atLeastStarted() : Boolean {
    return this?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
}

/**
 * Any activity that is not a MainActivity, or a null one, skips the block.
 */
inline fun Activity?.atLeastResumed(block: MainActivity.() -> Unit) {
    when (this) {
        is MainActivity -> atLeastResumed(block)
    }
}
