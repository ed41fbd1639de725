package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.common.SuggestMasterEntity
import ru.zentevia.domain.entity.registration.CitiesResult

interface CommonRepository {

    suspend fun sendEmailEco(): Result<Unit>

    /**
     * Returns a nullable value rather than a Result, unlike the other members here.
     */
    suspend fun getCitiesBy(word: String): CitiesResult?

    suspend fun findAutoCompleteMasters(text: String): Result<List<SuggestMasterEntity>>

    suspend fun findAutoCompleteItems(text: String): Result<List<String>>

    /**
     * Success carries no payload, only that the send completed.
     */
    suspend fun sendCachedRecommendationData(params: String) : Result<Unit>

    suspend fun getDeliveryPromotionFilterParam(): Result<Boolean>

    suspend fun getImageUrlForImages(): Result<String>

    suspend fun getImageUrlForMessages(): Result<String>

    suspend fun getBoxberryFilterParam(): Result<Boolean>

}
