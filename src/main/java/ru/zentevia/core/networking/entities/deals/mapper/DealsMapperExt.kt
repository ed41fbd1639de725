package ru.zentevia.core.networking.entities.deals.mapper

import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.core.networking.entities.deals.TypesOfDeals
import ru.zentevia.domain.entity.deal.DealsEntity
import ru.zentevia.domain.entity.deal.GetContactPurchasesEntity

/**
 * The Kotlin callers' top-level forms of the mappers that DealsMapperKt.java holds as statics.
 */
fun DealsEntity.toEntityDealsData(): EntityDealsData = DealsMapperKt.toEntityDealsData(this)

fun toEntityDealsData(entity: GetContactPurchasesEntity, tod: TypesOfDeals): EntityDealsData =
    DealsMapperKt.toEntityDealsData(entity, tod)
