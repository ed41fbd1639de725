/*
 * Listener typed to EntityAppendBlitzPurchaseData for the add-online-purchase-in-cart call; it
 * keeps fragment as a property and hands host to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener

class StartOnlinePurchaseInCartListener(val fragment: Fragment?, host: Fragment?) : OnServerApiResponseListener<EntityAppendBlitzPurchaseData>(host)
