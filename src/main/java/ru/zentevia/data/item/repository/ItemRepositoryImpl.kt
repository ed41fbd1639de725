package ru.zentevia.data.item.repository

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.data.item.mapper.ItemMapper
import unnamed.ItemRepository
import unnamed.ItemsApi
import ru.zentevia.core.logger.Logger as Logger2

/**
 * Every method runs its call on Dispatchers.IO and returns a Result, so an exception from the
 * request or from the mapping reaches the caller as a failure rather than being thrown.
 */
class ItemRepositoryImpl(
    val apiService: Logger2,
    val localSource: ItemsApi,
    val mapper: ItemMapper
) : ItemRepository {

    override suspend fun addClickContextAdvertising(
        itemId: Long,
        typeId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // No mapper here, so the Result carries whatever the call returns, unchanged.
            apiService.addClickContextAdvertising(itemId, typeId)
        }
    }

    override suspend fun calculateLoyaltyDiscount(
        sellOffeId: Double,
        discount: Float
    ) = withContext(Dispatchers.IO) {
        runCatching {
            apiService.calculateLoyaltyDiscount(sellOffeId, discount)
        }
    }

    override suspend fun getCatalogFiltersGroups(
        itemId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // The mapping runs inside runCatching, so a response the mapper cannot convert gives
            // the same failed Result as a failed request.
            mapper.mapCatalogFiltersGroups(apiService.getCatalogFiltersGroups(itemId))
        }
    }

    override suspend fun getCollageSections() = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapCollageSections(apiService.getCollageSections())
        }
    }

    override suspend fun getDimensionsForObjectId(
        objectId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapDimensions(apiService.getDimensionsForObjectId(objectId))
        }
    }

    override suspend fun getDownloadLinks(
        itemId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapDownloadLinks(apiService.getDownloadLinks(itemId))
        }
    }

    override suspend fun getFileServerUrl() = withContext(Dispatchers.IO) {
        runCatching {
            apiService.getFileServerUrl()
        }
    }

    override suspend fun getFoundData(
        params: Map<*, *>
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapFoundData(apiService.getFoundData(params))
        }
    }

    override suspend fun getParamsByObjectIds(
        objectIds: String
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapParams(apiService.getParamsByObjectIds(objectIds))
        }
    }

    override suspend fun getReviews(
        itemId: Long,
        offset: Int,
        limit: Int,
        dateSort: Int,
        grade: Int
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // offset, limit, dateSort and grade are passed through unchanged; nothing here checks
            // their ranges.
            mapper.mapReviews(apiService.getReviews(itemId, offset, limit, dateSort, grade))
        }
    }

    override suspend fun getSectionFiltersGroups(
        sectionId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapSectionFiltersGroups(apiService.getSectionFiltersGroups(sectionId))
        }
    }


    override suspend fun getSections() = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapSections(apiService.getSections())
        }
    }



    override suspend fun getSoldWork(
        objectId: Long,
        sizeCategoryId: Boolean
    ) = withContext(Dispatchers.IO) {
        runCatching {
            mapper.mapSoldWork(apiService.getSoldWork(objectId, sizeCategoryId))
        }
    }

    override suspend fun getSpecialRubrics() = withContext(Dispatchers.IO) {
        GetSpecialRubricsFetchResponseLambda(apiService, this@ItemRepositoryImpl)()
    }

    override suspend fun getUserDataByObjectId(
        objectId: Long
    ) = withContext(Dispatchers.IO) {
        runCatching {
            apiService.getUserDataByObjectId(objectId)
        }
    }

    override suspend fun sendEvaluationShowStatisticsData(
        evaluationShowStatisticsData: Bundle
    ) = withContext(Dispatchers.IO) {
        runCatching {
            apiService.sendEvaluationShowStatisticsData(evaluationShowStatisticsData)
        }
    }

    override suspend fun sendEvaluationStatisticsData(
        evaluationStatisticsData: Bundle
    ) = withContext(Dispatchers.IO) {
        runCatching {
            apiService.sendEvaluationStatisticsData(evaluationStatisticsData)
        }
    }

    override suspend fun updateItemStatus(
        itemId: Long,
        status: Int
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // If mapping fails, the update call has already run, so a failed Result does not mean
            // the status was left unchanged.
            mapper.mapItemStatus(apiService.updateItemStatus(itemId, status))
        }
    }

}
