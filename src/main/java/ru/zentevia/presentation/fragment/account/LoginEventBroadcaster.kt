/*
 * Contract for sending a Bundle out as an event under a string key.
 */
package ru.zentevia.presentation.fragment.account

import android.os.Bundle

interface LoginEventBroadcaster {
    fun broadcast(key: String, bundle: Bundle)
}
