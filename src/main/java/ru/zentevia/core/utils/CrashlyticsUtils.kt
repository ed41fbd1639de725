/*
 * Sends error reports and user tags to Firebase Crashlytics. setupCrashlytics (reached through
 * initSdk) must run first: it initialises Firebase and stores the instance that updateUserData and
 * clearUserData use. The reporting methods fetch the instance themselves on each call.
 * sendToCrashlytics is the main path: it joins the url, params, bundle entries and request error
 * details into one message, drops passwords, tags the user and records an Exception.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.zentevia.BuildConfig
import ru.zentevia.core.networking.entities.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.defaultIfEmpty
import ru.zentevia.core.utils.ext.forKeyValueString
import ru.zentevia.core.utils.ext.ifConnectionExist
import ru.zentevia.core.utils.ext.notNullNotEmpty
import server.ServerApiRequest

object CrashlyticsUtils {

    /**
     * Stays null until setupCrashlytics runs, so updateUserData and clearUserData do nothing
     * before that.
     */
    private var crashlyticsCore: FirebaseCrashlytics? = null


    fun setupCrashlytics(context: Context) {
        FirebaseApp.initializeApp(context)
        crashlyticsCore = FirebaseCrashlytics.getInstance()
        // Whether reports are collected follows the build's enableCrashlytics flag.
        crashlyticsCore?.setCrashlyticsCollectionEnabled(BuildConfig.enableCrashlytics)
    }

    /** What App.onCreate calls: sets up Crashlytics for the application context. */
    fun initSdk(context: Context) {
        setupCrashlytics(context)
    }

    /**
     * Records a crash event, with the given extras as custom keys (App's ServerApi error handler).
     * The flag, always true there, changes nothing here.
     */
    fun addEventWithFlavourCrash(flavourCrash: Boolean, extras: Map<String, String> = emptyMap()) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        extras.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
        crashlytics.recordException(Exception(extras.entries.joinToString("\n") { "${it.key}: ${it.value}" }))
    }

    /** Records a crash event through its exception (a failed ServerApi call). */
    fun addEventWithFlavourCrash(flavourCrash: Boolean, exception: Throwable?) {
        FirebaseCrashlytics.getInstance().recordException(exception ?: Exception("Unknown error"))
    }

    /** What MainActivityCrashReporter calls once it has seen a connection. */
    fun sendNonFatal(bundle: Bundle?, error: ServerApiRequest.RequestError?, url: String?, params: String?) {
        sendToCrashlytics(bundle, error, url, params)
    }

    /**
     * Tags reports with the stored device id and the numeric user id.
     */
    fun updateUserData() {
        crashlyticsCore?.setCustomKey("device_id", SettingsPersisted.getDeviceId())
        crashlyticsCore?.setUserId(UserPersisted.getUserId().toString())
    }

    /** What logout calls: the reports no longer name the user. */
    fun clearUserData() {
        crashlyticsCore?.setUserId("")
    }

    fun sendNotFatalIfConnected(
        context: Context?,
        notFatalCrash: CrashlyticsNotFatalCrash?
    ) {
        // With a null context, or no connection, nothing is sent.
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
        val builder = StringBuilder()
        val crashlytics = FirebaseCrashlytics.getInstance()
        var exception: Exception?  = null
        // Cut the "password=...&" part out of the url before reporting it
        val filteredUrl = if (url != null && url.contains("password=")) {
            val firstIndex = url.indexOf("password=")
            // indexOf gives -1 when no '&' follows, and +1 turns that into 0, so the cut then runs
            // to the end of the url. For "a?password=x&b=1", firstIndex is 2 and lastIndex is 13,
            // so "password=x&" is removed, leaving "a?b=1".
            val lastIndex = (url.indexOf("&", firstIndex) + 1).let { if (it == 0) url.length else it }
            // replace removes every occurrence of that exact text, not only the first.
            url.replace(url.substring(firstIndex, lastIndex), "")
        }
        else {
            url
        }
        filteredUrl.notNullNotEmpty {
            builder.append("\n" + it)
            crashlytics.setCustomKey("url", it)
        }
        params.notNullNotEmpty {
            builder.append("\n" + it)
        }
        // The "password" entry is left out of the message, while device_id and session_id also go
        // in as custom keys.
        bundle.forKeyValueString { key, value ->
            if (key != "password") {
                builder.append("\n" + key + ": " + value)
            }
            if (key == "device_id" || key == "session_id") {
                crashlytics.setCustomKey(key, value)
            }
        }
        error?.let {
            builder.append("\n" + error.details)
            // The request error's cause becomes the cause of the recorded exception, so its stack
            // trace is kept.
            exception = error.cause
        }
        UserPersisted.getName().defaultIfEmpty("noname") {
            crashlytics.setUserId(it)
        }
        crashlytics.setUserId(UserPersisted.getUserId().toString())
        // If url, params, bundle and error all add nothing, the message is "Unknown error".
        if (builder.isEmpty()) builder.append("Unknown error")
        crashlytics.recordException(Exception(builder.toString(), exception))
    }
}
