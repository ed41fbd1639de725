/*
 * Stands in for the DirectRepository interface that DirectRepositoryImpl (data/direct/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.CreateCampaignDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignFiltersDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignInfoDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignItemsDataEntity
import ru.zentevia.domain.entity.direct.GetCampaignListDataEntity
import ru.zentevia.domain.entity.direct.GetConfirmPageDataEntity
import ru.zentevia.domain.entity.direct.PaymentVariantEntity
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity
import ru.zentevia.domain.entity.direct.SearchItemsForCampaignDataEntity

/**
 * Each member suspends and wraps its outcome in a Result, so callers must handle both the success
 * value and the failure. Campaigns are addressed by an Int id throughout.
 */
interface DirectRepository {
    suspend fun getCampaignList(): Result<GetCampaignListDataEntity>

    /**
     * Returns the payment variants offered for campaigns as a list inside the Result.
     */
    suspend fun getCampaignPacks(): Result<List<PaymentVariantEntity>>

    suspend fun createCampaign(): Result<CreateCampaignDataEntity>

    /**
     * Validation and activation take the same campaign id and promo code pair, and the code may be
     * null.
     */
    suspend fun validatePromoCode(id: Int, code: String?): Result<RequestStatusDataEntity>

    suspend fun activatePromoCode(id: Int, code: String?): Result<RequestStatusDataEntity>

    /**
     * Here the second argument is a non-null Int, unlike the nullable String promo code of the two
     * calls above.
     */
    suspend fun getConfirmPageData(id: Int, code: Int): Result<GetConfirmPageDataEntity>

    suspend fun getCampaignInfo(id: Int): Result<GetCampaignInfoDataEntity>

    suspend fun updateStatusCampaign(id: Int, status: Int): Result<RequestStatusDataEntity>

    /**
     * Every filter after id is nullable, so a search can narrow by any subset of type, category,
     * price, subject and query text.
     */
    suspend fun searchItemsForCampaign(id: Int, types: Int?, category: Int?, price: Int?, subject: Int?, query: String?): Result<SearchItemsForCampaignDataEntity>

    suspend fun setCampaignName(id: Int, name: String?): Result<RequestStatusDataEntity>

    suspend fun getCampaignFilters(): Result<GetCampaignFiltersDataEntity>

    /**
     * The campaign id is named campaign here, and the item type is a nullable String.
     */
    suspend fun getCampaignItems(campaign: Int, type: String?): Result<GetCampaignItemsDataEntity>

    suspend fun deleteCampaign(id: Int): Result<RequestStatusDataEntity>

    suspend fun removeItem(id: Int, code: Int): Result<RequestStatusDataEntity>

    /**
     * Both data and type travel as nullable strings.
     */
    suspend fun setItemsForCampaign(id: Int, data: String?, type: String?): Result<RequestStatusDataEntity>
}
