/*
 * Response wrapper that adds a nullable campaign-creation result to the inherited default fields.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class CreateCampaignResponse : EntityDefaultData() {
    var data: CreatedCampaignData? = null
}
