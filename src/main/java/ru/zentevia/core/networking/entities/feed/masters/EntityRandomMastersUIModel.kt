/*
 * Bundles an optional EntityRandomMaster list, optional PersonalRecommendationData and a required
 * EntityNew into one value-compared data class.
 */
package ru.zentevia.core.networking.entities.feed.masters

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData

data class EntityRandomMastersUIModel(
    val randomMasters: List<EntityRandomMaster>?,
    val recommendationData: PersonalRecommendationData?,
    val userInfo: EntityNew
)
