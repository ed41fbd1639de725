/*
 * A UI-thread startup step that checks for an app update only when the application type is
 * ANDROID.
 */
package ru.zentevia.fragment.main

internal class StartupUiTask(val startup: StartupTask) : Runnable {

    override fun run() {
        if (MainActivity.APPLICATION_TYPE == MainActivity.Companion.ApplicationType.ANDROID) {
            startup.activity.checkAvailableUpdate(startup.activity)
        }
    }
}
