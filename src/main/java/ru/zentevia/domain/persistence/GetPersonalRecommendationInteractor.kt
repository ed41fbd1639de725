/*
 * Data class pairing an integer rId with an optional title.
 */
package ru.zentevia.domain.persistence

import com.google.gson.Gson

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.domain.entity.persistence.RecommendationEntity
import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.domain.entity.personalRecommendation.RecommendationDataEntity
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsActualUseCase
import ru.zentevia.domain.usecase.persistence.SaveCachePersonalRecommendedDataUseCase
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel

import unnamed.floatOrZero
import unnamed.UserInfoMapper.toEntityWorkInfo
import unnamed.toWorkInfoList

class GetPersonalRecommendationInteractor(
    private val sendCachedRecommendationDataUseCase: SendCachedRecommendationDataUseCase,
    private val isCacheActualUseCase: IsPersonalRecommendedDataCacheIsActualUseCase,
    private val getCachedRecommendedDataUseCase: GetPersonalRecommendedDataFromCacheUseCase,
    private val saveCacheUseCase: SaveCachePersonalRecommendedDataUseCase,
    private val getRemoteRecommendationUseCase: GetRemotePersonalRecommendationUseCase,
    private val serverConfiguration: ServerConfigurationPersisted,
    ) {
    /**
     * A null request yields EMPTY(null). A remote call whose items list is empty yields EMPTY with
     * the request params. A failed remote call is turned into null by getOrNull, so it yields
     * SUCCESS with a null model.
     */
    suspend fun getPersonalRecommendation(
        personalRecommendationData: PersonalRecommendationData?
    ): PersonalRecommendations {
        val result: RecommendationDataUIModel?
        val personalRecommendationData = personalRecommendationData ?: return PersonalRecommendations.EMPTY(null)
        val personalRecommendationMethod = personalRecommendationData.method.orEmpty()
        // The cache check gets the raw, possibly null method, while the cache read and the stored
        // rows use the orEmpty form.
        val isCacheActual = isCacheActualUseCase(personalRecommendationData.method)
        val fetchedData: RecommendationDataEntity?
        if (!isCacheActual){
            fetchedData = getRemoteRecommendationUseCase(
                personalRecommendationData.method.orEmpty(),
                personalRecommendationData.params.orEmpty()
            ).getOrNull()
            if (fetchedData?.items?.isEmpty() == true) return PersonalRecommendations.EMPTY(personalRecommendationData.params)

            fetchedData?.let { response ->
                val sec = serverConfiguration.persisted.getInt("time_recommendation_cache", 0)

                val items = response.items.map { item ->

                    WorkEntity(
                        recommendationMethod = personalRecommendationMethod,
                        expiredInCacheUnixTime = System.currentTimeMillis() / 1000 + sec,
                        time = response.time,
                        itemId = item.itemId,
                        title = item.title,
                        itemType = item.itemType,
                        price = item.price,
                        rating = item.rating.floatOrZero(),
                        userId = item.userId,
                        smallImgUrl = item.smallImgUrl,
                        userName = item.userName,
                        userAddress = item.userAddress,
                        mDiscount = item.discount,
                        mOldPrice = item.oldPrice,
                        inFavorite = item.inFavorite,
                        inBasket = item.inBasket,
                        isUnavailable = item.isUnavailable,
                        isSafeDeal = item.isSafeDeal,
                        upOption = item.upOption?.let { Gson().toJson(it) },
                        isOwnItem = item.isOwnItem,
                        timeShow = item.timeShow,
                        fileType = item.fileType.orEmpty(),
                        sourcePrice = item.sourcePrice,
                        badge = item.badge?.let { Gson().toJson(it) },
                        exclusive = item.exclusive,
                        containsAdultImage = item.containsAdultImage,
                        needBlurOnPreload = item.needBlurOnPreload,
                        isPurchasedDG = item.isPurchasedDG,
                        bonusBadge = item.bonusBadge?.let { Gson().toJson(it) },
                        saleFasterBackgroundColor = item.saleFasterBackgroundColor
                    )
                }


                val personalRecommendationEntity = RecommendationEntity(
                    response.title,
                    items,
                    response.time
                )

                // The cache is written before the UI model is built, so the next call can find a
                // valid cache for this method.
                saveCacheUseCase(personalRecommendationEntity)
            }

        }else {
            // On a cache hit the method returns here, after calling the send-cached use case with
            // the params and before any remote request.
            return PersonalRecommendations.SUCCESS(getCachedRecommendedDataUseCase(personalRecommendationMethod).let { recommendationEntity ->
                sendCachedRecommendationDataUseCase(personalRecommendationData.params.orEmpty())
                RecommendationDataUIModel(
                    recommendationEntity.title,
                    toWorkInfoList(recommendationEntity.items),
                    recommendationEntity.time
                )},
                personalRecommendationData.params
            )
        }
        // The UI model is built from the remote response itself rather than from the entity that
        // was just saved.
        result =  fetchedData?.let{
            RecommendationDataUIModel(
            it.title,
            it.items.map{ it.toEntityWorkInfo() },
            it.time
            )
        }
        return PersonalRecommendations.SUCCESS(result, personalRecommendationData.params)
    }
}
