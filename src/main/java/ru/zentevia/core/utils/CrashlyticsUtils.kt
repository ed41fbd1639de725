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
     * Null until setupCrashlytics runs, so updateUserData does nothing before that.
     */
    private var crashlyticsCore: FirebaseCrashlytics? = null


    fun setupCrashlytics(context: Context) {
        FirebaseApp.initializeApp(context)
        crashlyticsCore = FirebaseCrashlytics.getInstance()
        // Collection is switched on or off by the build config flag.
        crashlyticsCore?.setCrashlyticsCollectionEnabled(BuildConfig.enableCrashlytics)
    }

    fun updateUserData() {
        crashlyticsCore?.setCustomKey("device_id", SettingsPersisted.getDeviceId())
        crashlyticsCore?.setUserId(UserPersisted.getUserId().toString())
    }

    fun sendNotFatalIfConnected(
        context: Context?,
        notFatalCrash: CrashlyticsNotFatalCrash?
    ) {
        // Nothing is sent when the context is null.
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
            // Example: "a=1&password=x&b=2" becomes "a=1&b=2", because the cut includes the
            // trailing "&".
            val firstIndex = url.indexOf("password=")
            // indexOf gives -1 when no "&" follows, so +1 gives 0 and the cut runs to the end of
            // the url.
            val lastIndex = (url.indexOf("&", firstIndex) + 1).let { if (it == 0) url.length else it }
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
        bundle.forKeyValueString { key, value ->
            if (key != "password") {
                builder.append("\n" + key + ": " + value)
            }
            // These two keys also become custom keys, in addition to appearing in the text.
            if (key == "device_id" || key == "session_id") {
                crashlytics.setCustomKey(key, value)
            }
        }
        error?.let {
            builder.append("\n" + error.supplyErrorReport())
            exception = error.exception
        }
        UserPersisted.getName().defaultIfEmpty("noname") {
            crashlytics.setUserId(it)
        }
        crashlytics.setUserId(UserPersisted.getUserId().toString())
        builder.notNullNotEmpty { append("Unknown error") }
        // The request error's exception, if any, becomes the cause of the recorded exception.
        crashlytics.recordException(Exception(builder.toString(), exception))
    }
}
