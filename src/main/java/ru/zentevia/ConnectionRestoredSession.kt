/*
 * Replays a request that was interrupted by lost connectivity. It waits for the
 * CONNECTION_IS_RESTORED message on its own bus session, disposes that session, then repeats the
 * stored call.
 */
package ru.zentevia

import android.text.TextUtils

import ru.zentevia.common.rxBus.RxBusSession

import server.ConnectionRestoreSession
import server.PrepareCall

class ConnectionRestoredSession(callBeforeConnectionLost: PrepareCall) : ConnectionRestoreSession(callBeforeConnectionLost) {
    val rxBus: RxBusSession = RxBusSession()

    init {
        rxBus.subscribeMessage("CONNECTION_IS_RESTORED") {
            rxBus.dispose()
            val url = callBeforeConnectionLost.url
            // A null or empty url leaves nothing to repeat, so no request is started.
            if (!TextUtils.isEmpty(url)) {
                callBeforeConnectionLost.startRequest(callBeforeConnectionLost.config, url, callBeforeConnectionLost.params)
            }
        }
    }
}
