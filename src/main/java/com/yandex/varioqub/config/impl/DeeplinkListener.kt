package com.yandex.varioqub.config.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Listens to application lifecycle events to capture and dispatch deep links.
 * 
 * When an activity is created, this listener inspects the incoming intent for
 * a data URI. If present, all query parameters are extracted and stored in
 * [ParamsHolder] as deeplink params, and the holder's listeners (among them
 * [ConfigFetcher.onParamsChanged]) are notified.
 */
public class DeeplinkListener(
    private val paramsHolder: ParamsHolder,
    private val logger: Logger
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registers this listener with the application context.
     */
    public fun register() {
        runCatching {
            // The cast fails when the held context is not an Application; runCatching logs it
            // instead of throwing, and the listener stays unregistered.
            val app = AppContextHolder.appContext as Application
            app.registerActivityLifecycleCallbacks(this)
            if (logger.isEnabled) {
                val tag = "Varioqub-${logger.name}/[DeeplinkListener]"
                // Android log tags are limited to 23 characters
                Log.i(tag.take(23), "$tag : DeeplinkListener successfully registered as ActivityLifecycleCallbacks")
            }
        }.onFailure { e ->
            logger.error("[DeeplinkListener]", "Failed to initialize DeeplinkListener", e)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        try {
            // Intents without a data URI leave the deeplink params unchanged and notify no one.
            activity.intent.data?.let { uri ->
                val params = LinkedHashMap<String, String>()
                // For a repeated key, getQueryParameter returns only its first value.
                uri.queryParameterNames.forEach { key ->
                    params[key] = uri.getQueryParameter(key)!!
                }
                logger.log("[DeeplinkListener]", "found deeplink $uri with params: $params")
                // A URI without a query still dispatches, replacing the earlier deeplink params
                // with an empty map.
                dispatchDeeplinkParams(params)
            }
        } catch (e: Exception) {
            logger.error("[DeeplinkListener]", "error parsing deeplink", e)
        }
    }

    /**
     * Replaces the deeplink params under the holder's lock, then notifies
     * the holder's listeners.
     */
    fun dispatchDeeplinkParams(params: LinkedHashMap<String, String>) {
        // Runtime features are kept; only the deeplink part is swapped, in a new Params object.
        synchronized(paramsHolder) {
            paramsHolder.params = Params(paramsHolder.params.runtimeFeatures, params)
        }
        // Listeners run outside the lock on the calling thread, which for lifecycle callbacks is
        // the main thread.
        paramsHolder.listeners.forEach { it(paramsHolder.params) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
