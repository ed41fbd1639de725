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

    suspend fun authCallback(platform: String, platformCallback: String, accessToken: String, redirectUrl: String, domain: String): Result<Boolean>

    suspend fun findDeliveryCities(search: String?, countryCode: String?, id: Int?): Result<FindItemUIList>

    suspend fun getBalancePage(): Result<MyBalance>

    suspend fun getBrandData(page: Long): Result<BrandData>

    suspend fun getInfoBlocks(): Result<InfoBlockDataList>

    suspend fun getItemsForSale(data: Map<String, String>): Result<ItemForSaleList>

    suspend fun getPage(page: Long, source: String): Result<Page>

    suspend fun getPagePostItem(): Result<PostItemResponse>

    suspend fun getPageUplist(uid: String, page: String?, cursor: String?, category: Long): Result<BrandCollectionList>

    suspend fun getPaymentInfo(openProductId: String?, hash: String?): Result<CheckoutPaymentResult>

    suspend fun getRecentlyViewedWork(cursor: String?): Result<RecentlyViewedWorkList>

    suspend fun getRelatedProducts(id: Long): Result<List<String>>

    suspend fun getTabs(): Result<List<UserEventData.TabItem>>

    suspend fun getTariffPromotionData(): Result<TariffPromotionData>

    suspend fun restoreSwipingCard(id: Long): Result<Boolean>
}
