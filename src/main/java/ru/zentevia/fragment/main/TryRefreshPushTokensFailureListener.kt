/*
 * Task failure listener that reports to Crashlytics a Bundle holding an update-token error flag,
 * the user id and the exception message.
 */
package ru.zentevia.fragment.main

import android.os.Bundle

import com.google.android.gms.tasks.OnFailureListener

import ru.zentevia.persisted.User
import ru.zentevia.core.utils.CrashlyticsUtils

internal object TryRefreshPushTokensFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        CrashlyticsUtils.sendToCrashlytics(Bundle().apply {
            putString("error_update_token", "true")
            putString("user_id", User.getUserId().toString())
            // The message can be null, and putString stores the null as it is.
            putString("message", it.message)
        }, null, null, null)
    }
}
