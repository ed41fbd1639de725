/*
 * Typed response listener for logout data, bound to an Activity, declaring no overrides of
 * OnServerApiResponseListener.
 */
package ru.zentevia.server

import android.app.Activity

import ru.zentevia.server.entities.logout.EntityLogoutData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LogoutActivityOmitErrorListener(
    private val activity: Activity,
    listenerActivity: Activity,
) : OnServerApiResponseListener<EntityLogoutData>(listenerActivity)
