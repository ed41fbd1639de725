/*
 * Response envelope whose nullable data field holds the TariffPromoData payload.
 */
package ru.zentevia.core.networking.entities

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class TariffPromoResponse : EntityDefaultData() {
    var data: TariffPromoData? = null
}
