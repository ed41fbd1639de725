/*
 * Listener typed to EntityUpdateCurrencyData that needs non-null fragment and host, keeping
 * fragment and handing host to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.currency.update.EntityUpdateCurrencyData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateCurrencyListener(val fragment: Fragment, host: Fragment) : OnServerApiResponseListener<EntityUpdateCurrencyData>(host)
