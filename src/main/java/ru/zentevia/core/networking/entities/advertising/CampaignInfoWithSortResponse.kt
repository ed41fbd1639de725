/*
 * Carries recalculated advertising campaign data in a mutable field that starts null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CampaignInfoWithSortResponse : EntityDefaultData() {
    var data: AdvertisingCampaignRecalculate? = null
}
