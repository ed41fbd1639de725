/*
 * Activity-bound listener typed to EntityCartItemsData that passes listenerActivity to
 * OnServerApiResponseListener and declares no overrides.
 */
package ru.zentevia.server

import android.app.Activity

import ru.zentevia.server.entities.cart.firststep.EntityCartItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class RefreshCartActivityListener(
    private val activity: Activity,
    listenerActivity: Activity
) : OnServerApiResponseListener<EntityCartItemsData>(listenerActivity)
