/*
 * Carries created-campaign data in a read-only field initialized to null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CreateCampaignResponse : EntityDefaultData() {
    val data: CreatedCampaignData? = null
}
