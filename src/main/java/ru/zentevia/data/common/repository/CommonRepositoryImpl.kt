/*
 * Implements the domain CommonRepository on top of two HTTP services, ApiService and CommonApi,
 * and also adds a few public methods of its own. Most methods pass fetchResponse the logger, a
 * lambda making the request and a lambda turning the response body into a domain entity, usually
 * through functions called on CommonMapper itself, and get back a Result. The shorter
 * fetchResponse(logger) { … } form returns the response type unmapped. getCitiesBy and
 * connectDelivery do not use fetchResponse. Beyond the injected dependencies no state is kept, so
 * calls are independent and may run in any order.
 */
package ru.zentevia.data.common.repository

import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.network.fetchResponse
import ru.zentevia.common.ext.toMap
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.data.common.contracts.ParamsByObjectIdsResponse
import ru.zentevia.data.common.CommonApi
import ru.zentevia.data.common.mappers.AutocompleteCitiesMapper
import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.domain.entity.common.FindDeliveryCitiesEntity
import ru.zentevia.domain.entity.common.GetPageDataEntity
import ru.zentevia.domain.entity.common.GetPagePostItemDataEntity
import ru.zentevia.domain.entity.common.GetTabsDataEntity
import ru.zentevia.domain.entity.common.GetTariffPromotionDataEntity
import ru.zentevia.domain.entity.common.RecommendationDataEntity
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.common.SuggestMasterEntity
import ru.zentevia.domain.entity.common.TemplateEntity
import ru.zentevia.domain.entity.item.FindItemsDataEntity
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.profile.InfoBlocksDeliveryEntity
import ru.zentevia.domain.entity.registration.CitiesResult
import unnamed.ApiService
import ru.zentevia.domain.repositories.CommonRepository
import ru.zentevia.core.logger.Logger
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.common.contracts.DeleteFavoriteItemsResponse

// Every request goes through fetchResponse, which runs it on Dispatchers.IO
class CommonRepositoryImpl(
    internal val apiService: ApiService,
    private val logger: Logger,
    private val mapper: CommonMapper,
    private val commonApi: CommonApi,
) : CommonRepository {

    /**
     * Arguments are passed in the order of ApiService.authSocialCallback, the same-typed strings
     * included. CommonRepository does not declare it; social sign-in goes through SocialAuthRepository.
     */
    suspend fun authCallback(
        platform: String,
        platformCallback: String,
        accessToken: String,
        redirectUrl: String,
        domain: String
    ): Result<Boolean> = fetchResponse(
        logger,
        apiProvider = {
            apiService.authSocialCallback(platform, platformCallback, accessToken, redirectUrl, domain)
        },
        mapDelegate = { it.data != null })

    /**
     * True when the server reports the swipe as done.
     */
    override suspend fun discardSwipingCard(cardId: Long): Result<Boolean> = fetchResponse(
        logger,
        apiProvider = { apiService.swipeItem(cardId) },
        mapDelegate = { it.data.result })

    /**
     * All three filters are nullable and are passed through unchanged; nothing here checks whether
     * they are empty. The endpoint is the path the caller was given for the search.
     */
    override suspend fun findDeliveryCities(
        search: String?,
        endpoint: String?,
        id: Int?
    ): Result<FindDeliveryCitiesEntity> = fetchResponse(
        logger,
        apiProvider = { apiService.findDeliveryCitiesEndpoint(endpoint.orEmpty(), search, id) },
        mapDelegate = { CommonMapper.toFindDeliveryCitiesEntity(it) }
    )

    /**
     * Only the templates list inside data is mapped; any other fields of the balance page response
     * are dropped.
     */
    override suspend fun getBalancePage(): Result<List<TemplateEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getBalancePage() },
        mapDelegate = { CommonMapper.toTemplateEntities(it.data.templates) }
    )

    /**
     * The page number goes straight into the brand story request, and the whole data payload
     * becomes SDUI screen entities, so paging is decided by the server.
     */
    override suspend fun getBrandData(page: Long): Result<List<SDUIScreenDataEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getBrandStory(page) },
        mapDelegate = { CommonMapper.toSDUIScreenDataEntities(it.data) },
    )

    /**
     * The return type is inferred from toColorEntities. A missing colors list is mapped as an
     * empty list, so an absent field gives a successful result instead of a failure.
     */
    override suspend fun getColorsList() = fetchResponse(
        logger,
        apiProvider = { apiService.getColorsList() },
        mapDelegate = { CommonMapper.toColorEntities(it.data.colors.orEmpty()) }
    )

    /**
     * The response's flag is passed on as it is.
     */
    override suspend fun getDeliveryPromotionFilterParam() = fetchResponse(
        logger,
        apiProvider = { apiService.isDeliveryPromotionActive() },
        mapDelegate = { it.data }
    )

    /**
     * The service block is read without a null check, while the three carrier blocks are optional
     * and stay null in the entity when the response leaves them out.
     */
    override suspend fun getInfoBlocks(): Result<InfoBlocksDeliveryEntity> = fetchResponse(
        logger,
        apiProvider = { apiService.getOnboardingInfoBlocks() },
        mapDelegate = {
            with(it.infoBlocksDeliveryResponse) {
                // The constructor arguments are positional: service, then sdek, russian post and
                // yandex. Reordering these lines would put one carrier's info into another's
                // field.
                InfoBlocksDeliveryEntity(
                    CommonMapper.toInfoBlockDeliveryEntity(serviceInfoResponse),
                    sdekInfoResponse?.let(CommonMapper::toInfoBlockDeliveryEntity),
                    russianPostInfoResponse?.let(CommonMapper::toInfoBlockDeliveryEntity),
                    yandexInfoResponse?.let(CommonMapper::toInfoBlockDeliveryEntity)
                )
            }
        }
    )

    /**
     * The map is sent unchanged and the response is mapped to a domain entity. The Bundle overload
     * below instead goes to commonApi and returns the raw EntityFindItemsData.
     */
    override suspend fun getItemsForSale(data: Map<String, String>): Result<FindItemsDataEntity> =
        fetchResponse(
            logger,
            apiProvider = { apiService.getItemsForSale(data) },
            mapDelegate = { CommonMapper.toFindItemsDataEntity(it) }
        )

    /**
     * A null link is handed to getLinkType as it is, and only the data part of the response
     * reaches toLinkTypeEntity.
     */
    override suspend fun getLinkInApp(link: String?) = fetchResponse(
        logger,
        apiProvider = { apiService.getLinkType(link) },
        mapDelegate = { CommonMapper.toLinkTypeEntity(it.data) })

    /**
     * Both the page and the source label go to the reviews page request, and the mapper receives
     * the whole response, not just its data.
     */
    override suspend fun getPage(page: Long, source: String): Result<GetPageDataEntity> =
        fetchResponse(
            logger,
            apiProvider = { apiService.getObjectsReviewsPage(page, source) },
            mapDelegate = { CommonMapper.toGetPageDataEntity(it) })

    /**
     * The templates are read from the response root, not from a data wrapper as in getBalancePage.
     */
    override suspend fun getPagePostItem(): Result<List<GetPagePostItemDataEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getPostItemPage() },
        mapDelegate = { CommonMapper.toGetPagePostItemDataEntities(it.templates) },
    )

    /**
     * The three strings are passed in the same order as getUpListPage expects. Since they share a
     * type, swapping name, imageUrl or price would still compile but send wrong values.
     */
    override suspend fun getPageUplist(
        name: String,
        imageUrl: String,
        price: String,
        objectId: Long
    ): Result<List<SDUIScreenDataEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getUpListPage(name, imageUrl, price, objectId) },
        mapDelegate = { CommonMapper.toSDUIScreenDataEntities(it.data) },
    )

    /**
     * The first argument is the endpoint path, the second the payload sent with it.
     */
    override suspend fun getPaymentInfo(
        openProductId: String?,
        hash: String?
    ): Result<GetPaymentInfoDataEntity> = fetchResponse(
        logger,
        apiProvider = { apiService.callPaymentInfoEndpoint(openProductId.orEmpty(), hash) },
        mapDelegate = { CommonMapper.toGetPaymentInfoDataEntity(it.entityPayLink) }
    )

    /**
     * A null cursor is sent as an empty string. A missing workInfoList gives an empty list, and
     * each element is mapped on its own through toWorkInfoEntity.
     */
    override suspend fun getRecentlyViewedWork(cursor: String?): Result<List<WorkInfoEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getViewedItems(cursor.orEmpty()) },
        mapDelegate = { it.workInfoList.orEmpty().map(CommonMapper::toWorkInfoEntity) }
    )

    /**
     * Only the nested recommendationDataResponse is mapped; the rest of the similar-items response
     * is ignored.
     */
    override suspend fun getRelatedProducts(id: Long): Result<RecommendationDataEntity> = fetchResponse(
        logger,
        apiProvider = { apiService.getSimilarItems(id) },
        mapDelegate = { CommonMapper.toRecommendationDataEntity(it.recommendationDataResponse) }
    )

    /**
     * Both arguments of getUserHistoryTabs are sent as null here, so the tabs are always requested
     * without them.
     */
    override suspend fun getTabs(): Result<List<GetTabsDataEntity>> = fetchResponse(
        logger,
        apiProvider = { apiService.getUserHistoryTabs(null, null) },
        mapDelegate = { CommonMapper.toGetTabsDataEntities(it.data) }
    )

    /**
     * Only the data part of the tariff promotion response reaches the mapper.
     */
    override suspend fun getTariffPromotionData(): Result<GetTariffPromotionDataEntity> = fetchResponse(
        logger,
        apiProvider = { apiService.getTariffPromotion() },
        mapDelegate = { CommonMapper.toGetTariffPromotionDataEntity(it.data) }
    )

    /**
     * True when the server reports the swipe as removed.
     */
    override suspend fun restoreSwipingCard(id: Long): Result<Boolean> = fetchResponse(
        logger,
        apiProvider = { apiService.removeSwipeItem(id) },
        mapDelegate = { it.data.result })

    /**
     * Success is judged by fetchResponse alone; the body carries nothing more.
     */
    override suspend fun sendEmailEco(): Result<Unit> = fetchResponse(
        logger,
        apiProvider = { apiService.sendCarbonTrailMail() },
        mapDelegate = { })

    /**
     * Answers null when the request fails; a server error comes back as CitiesResult.Error.
     */
    override suspend fun getCitiesBy(word: String): CitiesResult? = try {
        // A new AutocompleteCitiesMapper is created on every call. The request and the mapping
        // both sit inside the try, so a throw from either one ends in the catch below.
        AutocompleteCitiesMapper().map(commonApi.getCitiesBy(word))
    } catch (e: Exception) {
        // The exception is logged and not rethrown, so callers only see the null that follows.
        logger.exceptionLog(e)
        null
    }

    /**
     * Each master keeps only its userId, name and avatar, passed to SuggestMasterEntity in that
     * order. Any other fields from the server are dropped.
     */
    override suspend fun findAutoCompleteMasters(text: String): Result<List<SuggestMasterEntity>> = fetchResponse(
        logger,
        apiProvider = { commonApi.getAutoCompleterForMasters(text) },
        mapDelegate = { response ->
            response.entityAutoCompleteMastersResponse.masters.map { SuggestMasterEntity(it.userId, it.name, it.avatar) }
        }
    )

    /**
     * The suggestion strings are returned exactly as the server sent them, with no filtering or
     * trimming.
     */
    override suspend fun findAutoCompleteItems(text: String): Result<List<String>> = fetchResponse(
        logger,
        apiProvider = { commonApi.getAutoCompleterForItems(text) },
        mapDelegate = { it.entityItems.items }
    )

    /**
     * The params string is forwarded as one value. The response body is ignored, so the Result
     * only tells whether the request succeeded.
     */
    override suspend fun sendCachedRecommendationData(params: String): Result<Unit> = fetchResponse(
        logger,
        apiProvider = { commonApi.sendTrackingForCachedData(params) },
        mapDelegate = { }
    )

    /**
     * Only data.url is kept from the response. The message image URL below comes from a separate
     * endpoint with the same shape.
     */
    override suspend fun getImageUrlForImages(): Result<String> = fetchResponse(
        logger,
        apiProvider = { commonApi.getImageUrlForImages() },
        mapDelegate = { it.data.url }
    )

    /**
     * Read the same way as getImageUrlForImages, but from the message endpoint.
     */
    override suspend fun getImageUrlForMessages(): Result<String> = fetchResponse(
        logger,
        apiProvider = { commonApi.getImageUrlForMessages() },
        mapDelegate = { it.data.url }
    )

    /**
     * The flag is passed through unchanged, as in getDeliveryPromotionFilterParam, but it is
     * requested through commonApi.
     */
    override suspend fun getBoxberryFilterParam(): Result<Boolean> = fetchResponse(
        logger,
        apiProvider = { commonApi.getBoxberryFilterParam() },
        mapDelegate = { it.data }
    )

    /**
     * This method switches to Dispatchers.IO itself and hands the work to connectDeliveryFetch.
     * Null ids are turned into empty strings before that call.
     */
    override suspend fun connectDelivery(cityId: String?, connectionRequestId: String?): Result<Unit> =
        withContext(Dispatchers.IO) { connectDeliveryFetch(logger, cityId.orEmpty(), connectionRequestId.orEmpty()) }

    /**
     * With only a request lambda given, the Result holds the server's EntityDefaultData as it is.
     * The id is a Long here, while removeFromFavorites takes a String.
     */
    suspend fun addWorkToFavorite(itemId: Long): Result<EntityDefaultData> =
        fetchResponse(logger) { commonApi.addWorkToFavorite(itemId) }

    /**
     * The response comes back unmapped as DeleteFavoriteItemsResponse, and the id is sent as the
     * caller's String.
     */
    suspend fun removeFromFavorites(itemId: String): Result<DeleteFavoriteItemsResponse> =
        fetchResponse(logger) { commonApi.removeWorkFromFavorites(itemId) }

    /** The search arguments go out as form fields; a null bundle sends none. */
    suspend fun getFoundData(bundle: Bundle?): Result<EntityFindItemsData> =
        fetchResponse(logger) { commonApi.getFoundData(bundle?.toMap().orEmpty()) }

    /** As getFoundData, for the items on sale. */
    suspend fun getItemsForSale(bundle: Bundle?): Result<EntityFindItemsData> =
        fetchResponse(logger) { commonApi.getItemsForSale(bundle?.toMap().orEmpty()) }

    /** The recommended works for an object (item/getRecommendationsByObjectId); no works give an empty list. */
    suspend fun getRecommendationsByObjectId(objectId: Long): Result<List<EntityWorkInfo>> = fetchResponse(
        logger,
        apiProvider = { commonApi.getRecommendationsByObjectId(objectId) },
        mapDelegate = { it.entityWorkData?.workInfoList.orEmpty() }
    )

    /** The ids go out as one JSON array in object_ids; null sends an empty array. */
    suspend fun getParamsByObjectIds(itemsIds: List<Long>?): Result<ParamsByObjectIdsResponse> =
        fetchResponse(logger) { commonApi.getParamsByObjectIds(Gson().toJson(itemsIds.orEmpty())) }
}
