/*
 * Sends a non-fatal crash event to Crashlytics only while the device has an active or connecting
 * network; offline events are dropped.
 */
package ru.zentevia

import android.content.Context
import android.net.ConnectivityManager
import ru.zentevia.core.networking.entities.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.core.utils.CrashlyticsUtils
import unnamed.ValueFunction

class MainActivityCrashReporter(
    private val activity: MainActivity
) : ValueFunction {

    override operator fun invoke(crashEvent: Any?): Any {
        // A null event still reaches sendNonFatal when online, with every field null; a non-null
        // event of another type throws ClassCastException here.
        val crash = crashEvent as CrashlyticsNotFatalCrash?

        val isConnected = activity.run {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnectedOrConnecting == true
        }
        if (isConnected) {
            CrashlyticsUtils.sendNonFatal(
                crash?.bundle,
                crash?.error,
                crash?.url,
                crash?.params
            )
        }

        // Returns Unit because the ValueFunction contract returns a value.
        return Unit
    }

}
