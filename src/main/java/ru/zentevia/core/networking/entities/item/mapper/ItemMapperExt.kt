package ru.zentevia.core.networking.entities.item.mapper

import ru.zentevia.core.networking.entities.item.DimensionsInfo
import ru.zentevia.domain.entity.item.GetDimensionsForObjectIdDataEntity

/**
 * The Kotlin callers' extension form of the mapper that ItemMapperKt.java holds as a static.
 */
fun GetDimensionsForObjectIdDataEntity.toDimensionsInfo(): DimensionsInfo = ItemMapperKt.toDimensionsInfo(this)
