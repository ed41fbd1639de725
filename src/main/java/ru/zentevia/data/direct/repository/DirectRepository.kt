/*
 * Stands in for the DirectRepository interface that DirectRepositoryImpl (data/direct/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.data.direct.repository

interface DirectRepository {
    suspend fun getCampaignList(): Result<List<DirectModel>>

    suspend fun getCampaignPacks(): Result<List<BudgetPackModel>>

    suspend fun createCampaign(): Result<CreateCampaignModel>

    suspend fun validatePromoCode(id: Int, code: String): Result<PromoCodeStatusModel>

    suspend fun activatePromoCode(id: Int, code: String): Result<ActivateCodeModel>

    suspend fun getConfirmPageData(id: Int, code: Int): Result<ConfirmPageModel>

    suspend fun getCampaignInfo(id: Int): Result<CampaignInfoModel>

    suspend fun updateStatusCampaign(id: Int, status: Int): Result<UpdateCampaignStatusModel>

    suspend fun searchItemsForCampaign(id: Int, types: Int?, category: Int?, price: Int?, subject: Int?, query: String): Result<List<ItemSearchModel>>

    suspend fun setCampaignName(id: Int, name: String): Result<CampaignNameModel>

    suspend fun getCampaignFilters(): Result<FiltersModel>

    suspend fun getCampaignItems(campaign: Int, type: String): Result<List<CampaignItemModel>>

    suspend fun deleteCampaign(id: Int): Result<DeleteResultModel>

    suspend fun removeItem(id: Int, code: Int): Result<RemoveResultModel>

    suspend fun setItemsForCampaign(id: Int, data: String, type: String): Result<SetItemsForCampaignModel>
}
