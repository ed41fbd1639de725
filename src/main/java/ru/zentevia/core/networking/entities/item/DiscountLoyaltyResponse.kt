/*
 * Response wrapper with no annotation on data, so Gson matches that field by its own name.
 */
package ru.zentevia.core.networking.entities.item

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class DiscountLoyaltyResponse : EntityDefaultData() {
  var data: TestData? = null
}
