/*
 * Response wrapper whose "data" field, declared non-null, holds the extend-deadline payload next
 * to EntityDefaultData's shared fields.
 */
package ru.zentevia.core.networking.entities.deals.sales

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntityExtendDeadlineDealData(
  @SerializedName("data")
  val data: EntityExtendDeadlineDeal
) : EntityDefaultData()
