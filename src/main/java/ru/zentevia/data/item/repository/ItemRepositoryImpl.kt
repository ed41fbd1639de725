/*
 * Implements ItemRepository by forwarding each call to ItemsApi on the IO dispatcher and wrapping
 * it in fetchResponse with the shared logger. When a typed response needs converting, a
 * mapDelegate typed to that response class passes the response, or its data field, to ItemMapper,
 * and callers get the mapped models. The other calls pass no mapDelegate and return whatever
 * fetchResponse yields for the raw API call. The class keeps no state of its own beyond its three
 * injected read-only collaborators.
 */
package ru.zentevia.data.item.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.network.fetchResponse
import ru.zentevia.data.item.contracts.GetCatalogFiltersGroupsResponse
import ru.zentevia.data.item.contracts.GetCollageSectionsResponse
import ru.zentevia.data.item.contracts.GetDimensionsForObjectIdResponse
import ru.zentevia.data.item.contracts.GetDownloadLinksResponse
import ru.zentevia.data.item.contracts.GetItemsResponse
import ru.zentevia.data.item.contracts.GetParamsByObjectIdsResponse
import ru.zentevia.data.item.contracts.GetReviewResponse
import ru.zentevia.data.item.contracts.GetSectionsResponse
import ru.zentevia.data.item.contracts.GetSoldWorkResponse
import ru.zentevia.data.item.mapper.ItemMapper
import unnamed.ItemRepository
import unnamed.ItemsApi
import unnamed.bundleToStringMap
import ru.zentevia.core.logger.Logger

/**
 * Each method switches to Dispatchers.IO itself, so callers may invoke it from any coroutine
 * context, including the main thread.
 */
class ItemRepositoryImpl(
    val logger: Logger,
    val itemsApi: ItemsApi,
    val mapper: ItemMapper
) : ItemRepository {

    override suspend fun addClickContextAdvertising(
        itemId: Long,
        typeId: Long
    ) = withContext(Dispatchers.IO) {
        // With no mapDelegate, the result is whatever fetchResponse yields for the raw API
        // response.
        fetchResponse(logger) { itemsApi.addClickContextAdvertising(itemId, typeId) }
    }

    override suspend fun calculateLoyaltyDiscount(
        sellOffeId: Double,
        discount: Float
    ) = withContext(Dispatchers.IO) {
        // sellOffeId and discount go to the API unchanged, and no mapping is applied.
        fetchResponse(logger) { itemsApi.calculateLoyaltyDiscount(sellOffeId, discount) }
    }

    override suspend fun getCatalogFiltersGroups(
        itemId: Long
    ) = withContext(Dispatchers.IO) {
        // The mapping runs inside fetchResponse, so a response the mapper cannot convert gives
        // the same failed Result as a failed request.
        fetchResponse(logger, mapDelegate = { it: GetCatalogFiltersGroupsResponse -> ItemMapper.mapCatalogFiltersGroups(it.data) }) { itemsApi.getCatalogFiltersGroups(itemId) }
    }

    override suspend fun getCollageSections() = withContext(Dispatchers.IO) {
        // Unlike most calls here, the whole response goes to the mapper rather than only its data
        // field.
        fetchResponse(logger, mapDelegate = { it: GetCollageSectionsResponse -> ItemMapper.mapCollageSections(it) }) { itemsApi.getCollageSections() }
    }

    override suspend fun getDimensionsForObjectId(
        objectId: Long
    ) = withContext(Dispatchers.IO) {
        fetchResponse(logger, mapDelegate = { it: GetDimensionsForObjectIdResponse -> ItemMapper.mapDimensionsForObjectId(it.data) }) { itemsApi.getDimensionsForObjectId(objectId) }
    }

    override suspend fun getDownloadLinks(
        itemId: Long
    ) = withContext(Dispatchers.IO) {
        fetchResponse(logger, mapDelegate = { it: GetDownloadLinksResponse -> ItemMapper.mapDownloadLinks(it.data) }) { itemsApi.getDownloadLinks(itemId) }
    }

    override suspend fun getFileServerUrl() = withContext(Dispatchers.IO) {
        fetchResponse(logger) { itemsApi.getFileServerUrl() }
    }

    override suspend fun getFoundData(
        params: Map<*, *>
    ) = withContext(Dispatchers.IO) {
        // The cast is unchecked, so keys and values are not verified at this point. Callers must
        // supply String keys and values, or a ClassCastException can surface later, wherever the
        // entries are read as strings.
        @Suppress("UNCHECKED_CAST")
        fetchResponse(logger, mapDelegate = { it: GetItemsResponse -> ItemMapper.mapFindItems(it) }) { itemsApi.getFoundData(params as Map<String, String>) }
    }

    override suspend fun getParamsByObjectIds(
        objectIds: String
    ) = withContext(Dispatchers.IO) {
        // Each entry of workInfoList is mapped with mapWorkInfo and keeps its order, so an empty
        // list yields an empty list.
        fetchResponse(logger, mapDelegate = { it: GetParamsByObjectIdsResponse -> it.workInfoList.map { work -> ItemMapper.mapWorkInfo(work) } }) { itemsApi.getParamsByObjectIds(objectIds) }
    }

    override suspend fun getReviews(
        itemId: Long,
        offset: Int,
        limit: Int,
        dateSort: Int,
        grade: Int
    ) = withContext(Dispatchers.IO) {
        // All five arguments are forwarded unchanged, with no range check here, and the whole
        // response goes to mapReview.
        fetchResponse(logger, mapDelegate = { it: GetReviewResponse -> ItemMapper.mapReview(it) }) { itemsApi.getReviews(itemId, offset, limit, dateSort, grade) }
    }

    override suspend fun getSectionFiltersGroups(
        sectionId: Long
    ) = withContext(Dispatchers.IO) {
        // This uses the same mapping as getCatalogFiltersGroups. Only the endpoint and its id
        // argument differ, so both methods produce the same model type.
        fetchResponse(logger, mapDelegate = { it: GetCatalogFiltersGroupsResponse -> ItemMapper.mapCatalogFiltersGroups(it.data) }) { itemsApi.getSectionFiltersGroups(sectionId) }
    }


    override suspend fun getSections() = withContext(Dispatchers.IO) {
        fetchResponse(logger, mapDelegate = { it: GetSectionsResponse -> ItemMapper.mapSections(it.data) }) { itemsApi.getSections() }
    }



    override suspend fun getSoldWork(
        objectId: Long,
        sizeCategoryId: Boolean
    ) = withContext(Dispatchers.IO) {
        // The request goes to itemsApi.getItem, and its body is read as GetSoldWorkResponse, whose
        // data goes to mapSoldWork. sizeCategoryId is forwarded as the Boolean it is.
        fetchResponse(logger, mapDelegate = { it: GetSoldWorkResponse -> ItemMapper.mapSoldWork(it.data) }) { itemsApi.getItem(objectId, sizeCategoryId) }
    }

    override suspend fun getSpecialRubrics() = withContext(Dispatchers.IO) {
        // Builds a GetSpecialRubricsFetchResponseLambda from the logger and this repository and
        // invokes it at once, still within the IO context.
        GetSpecialRubricsFetchResponseLambda(logger, this@ItemRepositoryImpl)()
    }

    override suspend fun getUserDataByObjectId(
        objectId: Long
    ) = withContext(Dispatchers.IO) {
        fetchResponse(logger) { itemsApi.getUserDataByObjectId(objectId) }
    }

    override suspend fun sendEvaluationShowStatisticsData(
        evaluationShowStatisticsData: Bundle
    ) = withContext(Dispatchers.IO) {
        // The Bundle is converted with bundleToStringMap inside the block given to fetchResponse,
        // not before the call is made.
        fetchResponse(logger) { itemsApi.saveShowEvaluateSearchBlock(evaluationShowStatisticsData.bundleToStringMap()) }
    }

    override suspend fun sendEvaluationStatisticsData(
        evaluationStatisticsData: Bundle
    ) = withContext(Dispatchers.IO) {
        // The conversion happens in the same way as in sendEvaluationShowStatisticsData, but the
        // result goes to the search-result endpoint instead.
        fetchResponse(logger) { itemsApi.saveEvaluateSearchResult(evaluationStatisticsData.bundleToStringMap()) }
    }

    override suspend fun updateItemStatus(
        itemId: Long,
        status: Int
    ) = withContext(Dispatchers.IO) {
        // If the result check fails, the update call has already run, so a failed Result does not
        // mean the status was left unchanged.
        fetchResponse(logger) { itemsApi.updateItemStatus(itemId, status) }
    }

}
