/*
 * Defines string keys, each made by appending a suffix to MainActivity's canonical class name so
 * that they are tied to that class; the JvmName annotation gives Java callers a MainActivityKt
 * class for them.
 */
@file:JvmName("MainActivityKt")

package ru.zentevia.fragment.main

import ru.zentevia.MainActivity

val UPDATE_COUNTERS = MainActivity::class.java.canonicalName + ".UPDATE_COUNTERS"

val SEND_TO_CRASHLYTICS = MainActivity::class.java.canonicalName + ".SEND_TO_CRASHLYTICS"

val SHOW_ERROR_DIALOG = MainActivity::class.java.canonicalName + ".SHOW_ERROR_DIALOG"

val SHOW_CUSTOM_INFO_DIALOG = MainActivity::class.java.canonicalName + ".SHOW_CUSTOM_INFO_DIALOG"

val REQUEST_CONNECTION_CHANGED = MainActivity::class.java.canonicalName + ".REQUEST_CONNECTION_CHANGED"

val KEYBOARD_VISIBILITY_CHANGED = MainActivity::class.java.canonicalName + ".KEYBOARD_VISIBILITY_CHANGED"
