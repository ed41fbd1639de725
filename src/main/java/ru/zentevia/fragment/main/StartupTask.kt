/*
 * A startup step that refreshes push tokens when a user id is stored, then queues StartupUiTask on
 * the UI thread.
 */
package ru.zentevia.fragment.main

import ru.zentevia.persisted.User

internal class StartupTask(val activity: MainActivity) : Runnable {

    override fun run() {

        if (User.hasUserId())
            activity.tryRefreshPushTokens()

        activity.runOnUiThread(StartupUiTask(this))
    }
}
