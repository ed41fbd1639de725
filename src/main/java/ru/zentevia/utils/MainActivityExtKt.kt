/*
 * Runs a block on the main activity only when the activity is non-null and its lifecycle has
 * reached at least the given state. A null receiver is skipped. The plain Activity overload runs
 * nothing unless the activity is a MainActivity.
 */
@file:JvmName("MainActivityExtKt")

package ru.zentevia.utils

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import ru.zentevia.fragment.main.MainActivity

fun MainActivity?.atLeastResumed(block: MainActivity.() -> Unit) {
    this ?: return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        block.invoke(this)
    }
}

fun MainActivity?.atLeastStarted(block: MainActivity.() -> Unit) {
    this ?: return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        block.invoke(this)
    }
}

fun MainActivity?.atLeastCreated(block: MainActivity.() -> Unit) {
    this ?: return
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
        block.invoke(this)
    }
}

/**
 * Reports the same check as a value and returns false for null instead of throwing.
 */
fun AppCompatActivity?.atLeastStarted(): Boolean {
    this ?: return false
    return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

fun Activity?.atLeastResumed(block: MainActivity.() -> Unit) {
    this ?: return
    (this as? MainActivity)?.atLeastResumed(block)
}
