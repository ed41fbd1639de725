/*
 * Carries campaign list data in a mutable field that starts null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CampaignListDataResponse : EntityDefaultData() {
    var data: CampaignListData? = null
}
