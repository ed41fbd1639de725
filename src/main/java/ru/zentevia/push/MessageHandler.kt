/*
 * Turns an incoming push into a string map for dispatch and clears the stored push token on the
 * server side. parseData works only on RemoteMessage and stores its result on the message, so
 * parsing it again returns the same map.
 */
package ru.zentevia.push

import android.content.Context

import androidx.collection.ArrayMap

import com.google.firebase.messaging.RemoteMessage

import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.push.CloudMessageHandler
import ru.zentevia.core.utils.FabricUtils
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase

class MessageHandler(
    private val updateTokenUseCase: UpdateTokenUseCase, context: Context,
) : CloudMessageHandler(context) {
    override fun parseData(data: Any): ArrayMap<String, String> {
        // Any other argument type throws ClassCastException here.
        val message = data as RemoteMessage
        val cached = message.b
        if (cached == null) {
            val bundle = message.a
            val payload = ArrayMap<String, String>()
            // Only string entries that are not reserved by Firebase are kept.
            val it = bundle.keySet().iterator()
            while (it.hasNext()) {
                val key = it.next()
                val value: Any? = bundle.get(key)
                // Example: a string entry "title" is kept, while "google.sent_time",
                // "collapse_key" and any non-string value are dropped.
                if (value is String && !key.startsWith("google.") && !key.startsWith("gcm.") &&
                    !key.equals("from") && !key.equals(
                        "message_type"
                    ) && !key.equals("collapse_key")
                ) {
                    payload[key] = value
                }
            }
            message.b = payload
            return payload
        }
        return cached
    }

    /**
     * The stored token is cleared before the server call, so it stays null locally even if that
     * call fails.
     */
    suspend fun onTokenUpdate() {
        val oldToken = SettingsPersisted.persisted.getString("firebase_old_token", null)
        FabricUtils.logTokenChange(context, oldToken, null)
        SettingsPersisted.persisted.putString("firebase_old_token", null)
        updateTokenUseCase.invoke(oldToken, null, "googlePlay")
    }
}
