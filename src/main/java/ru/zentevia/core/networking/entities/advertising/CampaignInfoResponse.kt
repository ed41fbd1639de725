/*
 * Wraps campaign view details in a mutable data field that starts null.
 */
package ru.zentevia.core.networking.entities.advertising

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CampaignInfoResponse : EntityDefaultData() {
    var data: CampaignViewData? = null
}
