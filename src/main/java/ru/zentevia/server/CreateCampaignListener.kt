/*
 * Ties the generic server-response listener to CreateCampaignResponse for the campaign-creation
 * call, forwarding the optional fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.advertising.contextual.CreateCampaignResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CreateCampaignListener(
    private val fragment: Fragment?
) : OnServerApiResponseListener<CreateCampaignResponse>(fragment)
