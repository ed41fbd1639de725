/*
 * Gets the current Firebase messaging token, either by suspending or through a callback.
 */
package ru.zentevia.push

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class PushUtils {

    /**
     * The lookup runs on the IO dispatcher, and any exception, including a failed await, turns
     * into "undefined" instead of reaching the caller.
     */
    suspend fun getDeviceToken() : String = withContext(Dispatchers.IO) {
        try {
             val firebaseMessaging = FirebaseMessaging.getInstance()
             firebaseMessaging.token.await()
        } catch (exception: Exception) { "undefined" }
    }

    fun fetchToken(callback: (String) -> Unit) {
        // The callback always runs; a failed token request hands it "undefined", as getDeviceToken does.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result ?: "undefined" else "undefined")
        }
    }

    companion object {}
}
