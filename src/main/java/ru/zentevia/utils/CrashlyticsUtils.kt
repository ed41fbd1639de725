/*
 * Reports non-fatal errors to Firebase Crashlytics as exceptions whose message is a text report
 * built from a URL, request parameters, a bundle and a server request error. setupCrashlytics
 * initializes Firebase, caches the instance and sets the device and user identifiers.
 * sendNotFatalIfConnected unpacks a crash object and passes it to sendToCrashlytics through the
 * context's ifConnectionExist check, and sends nothing when the context is null.
 */
package ru.zentevia.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

import ru.zentevia.BuildConfig
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.utils.ext.defaultIfEmpty
import ru.zentevia.utils.ext.forKeyValueString
import ru.zentevia.utils.ext.ifConnectionExist
import ru.zentevia.utils.ext.notNullNotEmpty

import server.ServerApiRequest

object CrashlyticsUtils {
    private var crashlyticsCore: FirebaseCrashlytics? = null

    fun setupCrashlytics(context: Context) {
        // Firebase initialization and the collection flag run only on the first call, but the
        // identifiers below are set again on every call.
        if (crashlyticsCore == null) {
            FirebaseApp.initializeApp(context)
            FirebaseCrashlytics.getInstance().apply {
                setCrashlyticsCollectionEnabled(BuildConfig.enableCrashlytics)
            }
            crashlyticsCore = FirebaseCrashlytics.getInstance()
        }
        crashlyticsCore!!.setCustomKey("device_id", Settings.getDeviceId())
        crashlyticsCore!!.setUserId("${User.getUserId()}")
    }

    fun sendNotFatalIfConnected(context: Context?, notFatalCrash: CrashlyticsNotFatalCrash?) {
        context?.ifConnectionExist {
            sendToCrashlytics(
                notFatalCrash?.bundle,
                notFatalCrash?.error,
                notFatalCrash?.url,
                notFatalCrash?.params
            )
        }
    }

    fun sendToCrashlytics(
        bundle: Bundle?,
        error: ServerApiRequest.RequestError?,
        url: String?,
        params: String?
    ) {
        val report = StringBuilder()
        var exception: Exception? = null
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Strip the password parameter from the URL before reporting it
        val maskedUrl = url?.let {
            if (it.contains("password=")) {
                // Example: "a=1&password=x&b=2" gives end 14, so "password=x&" is removed, leaving
                // "a=1&b=2"; with no following "&", the text from "password=" to the end is cut.
                val end = url.indexOf("&", url.indexOf("password="))
                val password =
                    url.substring(url.indexOf("password="), if (end == -1) url.length else end + 1)
                url.replace(password, "")
            } else {
                url
            }
        }
        maskedUrl.notNullNotEmpty { report.append("\n$it"); crashlytics.setCustomKey("url", it) }
        params.notNullNotEmpty { report.append("\n$it") }
        bundle.forKeyValueString { key, value ->
            if (key != "password") report.append("\n$key: $value")
            // Only these two bundle keys also become Crashlytics custom keys.
            if (key == "device_id" || key == "session_id") crashlytics.setCustomKey(key, value)
        }
        error?.apply {
            report.append("\n${supplyErrorReport()}")
            // This is kept to serve as the cause of the recorded exception.
            exception = error.exception
        }

        User.getName().defaultIfEmpty("noname") { crashlytics.setUserId(it) }
        crashlytics.setUserId("${User.getUserId()}")
        // The recorded exception always has a message, even when every input was null or empty.
        if (report.isEmpty()) report.append("Unknown error")
        crashlytics.recordException(Exception(report.toString(), exception))
    }
}
