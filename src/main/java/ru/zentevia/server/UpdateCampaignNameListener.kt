/*
 * Listener typed to RequestStatusResponse for the campaign rename call; fragment is kept as a
 * property and host goes to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateCampaignNameListener(val fragment: Fragment?, host: Fragment?) :
    OnServerApiResponseListener<RequestStatusResponse>(host)
