/*
 * Activity-bound listener typed to EntityPaypalItemData; it passes listenerActivity to the base
 * listener and declares no overrides of its own.
 */
package ru.zentevia.server

import android.app.Activity

import ru.zentevia.server.entities.cart.firststep.EntityPaypalItemData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class RefreshFirstStepBlitzActivityListener(
    private val activity: Activity,
    listenerActivity: Activity
) : OnServerApiResponseListener<EntityPaypalItemData>(listenerActivity)
