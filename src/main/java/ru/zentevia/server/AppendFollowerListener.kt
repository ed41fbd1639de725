/*
 * Declares a response listener for follower-append results that passes the owner fragment to the
 * shared base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendFollowerListener(private val fragment: Fragment?, owner: Fragment?)
    : OnServerApiResponseListener<EntityAppendFollowerData>(owner) {
}
