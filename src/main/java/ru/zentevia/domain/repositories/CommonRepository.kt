/*
 * Declares the assorted server calls a data layer must supply: autocomplete and city search,
 * delivery filters and cities, image hosts, SDUI and page content, payment info, recently viewed
 * works, related products, tabs, tariff promotions, swipe cards, colors and in-app link
 * resolution. Every call suspends, and all but getCitiesBy report their outcome through Result.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.common.ColorEntity
import ru.zentevia.domain.entity.common.FindDeliveryCitiesEntity
import ru.zentevia.domain.entity.common.GetPageDataEntity
import ru.zentevia.domain.entity.common.GetPagePostItemDataEntity
import ru.zentevia.domain.entity.common.GetTabsDataEntity
import ru.zentevia.domain.entity.common.GetTariffPromotionDataEntity
import ru.zentevia.domain.entity.common.LinkTypeEntity
import ru.zentevia.domain.entity.common.RecommendationDataEntity
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.common.SuggestMasterEntity
import ru.zentevia.domain.entity.common.TemplateEntity
import ru.zentevia.domain.entity.item.FindItemsDataEntity
import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.profile.InfoBlocksDeliveryEntity
import ru.zentevia.domain.entity.registration.CitiesResult

interface CommonRepository {

    suspend fun sendEmailEco(): Result<Unit>

    /**
     * The only call here without a Result wrapper: it returns a nullable CitiesResult, so callers
     * check for null rather than unwrap a Result.
     */
    suspend fun getCitiesBy(word: String): CitiesResult?

    suspend fun findAutoCompleteMasters(text: String): Result<List<SuggestMasterEntity>>

    suspend fun findAutoCompleteItems(text: String): Result<List<String>>

    /**
     * Takes a non-null String, while PersonalRecommendationsUI carries params as String?, so a
     * caller forwarding those must handle null first.
     */
    suspend fun sendCachedRecommendationData(params: String) : Result<Unit>

    suspend fun getDeliveryPromotionFilterParam(): Result<Boolean>

    suspend fun getImageUrlForImages(): Result<String>

    suspend fun getImageUrlForMessages(): Result<String>

    suspend fun getBoxberryFilterParam(): Result<Boolean>

    /**
     * All three arguments are nullable, so implementations decide how a missing search text,
     * endpoint or id is sent.
     */
    suspend fun findDeliveryCities(search: String?, endpoint: String?, id: Int?): Result<FindDeliveryCitiesEntity>

    suspend fun getBalancePage(): Result<List<TemplateEntity>>

    suspend fun getBrandData(page: Long): Result<List<SDUIScreenDataEntity>>

    suspend fun getInfoBlocks(): Result<InfoBlocksDeliveryEntity>

    suspend fun getItemsForSale(data: Map<String, String>): Result<FindItemsDataEntity>

    suspend fun getPage(page: Long, source: String): Result<GetPageDataEntity>

    suspend fun getPagePostItem(): Result<List<GetPagePostItemDataEntity>>

    suspend fun getPageUplist(name: String, imageUrl: String, price: String, objectId: Long): Result<List<SDUIScreenDataEntity>>

    suspend fun getPaymentInfo(openProductId: String?, hash: String?): Result<GetPaymentInfoDataEntity>

    suspend fun getRecentlyViewedWork(cursor: String?): Result<List<WorkInfoEntity>>

    /**
     * GetRelatedProductsUseCase calls a method of the same name and result type, but through
     * CommonRepositoryImpl rather than through this interface.
     */
    suspend fun getRelatedProducts(id: Long): Result<RecommendationDataEntity>

    suspend fun getTabs(): Result<List<GetTabsDataEntity>>

    suspend fun getTariffPromotionData(): Result<GetTariffPromotionDataEntity>

    /**
     * Pairs with discardSwipingCard below: both take a Long id and return Result<Boolean>.
     */
    suspend fun restoreSwipingCard(id: Long): Result<Boolean>

    suspend fun discardSwipingCard(cardId: Long): Result<Boolean>

    suspend fun getColorsList(): Result<List<ColorEntity>>

    suspend fun getLinkInApp(link: String?): Result<LinkTypeEntity>

    /**
     * Posts the payload to the endpoint the server gave (PayDeliveryFragmentContract.Model.connectDelivery(url, payload)).
     */
    suspend fun connectDelivery(cityId: String?, connectionRequestId: String?): Result<Unit>
}
