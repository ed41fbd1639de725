/*
 * Stands in for the ItemRepository interface that ItemRepositoryImpl (data/item/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.contracts.CalculateLoyaltyDiscountResponse
import ru.zentevia.data.item.contracts.GetFileServerUrlResponse
import ru.zentevia.data.item.contracts.GetUserDataByObjectIdResponse
import ru.zentevia.data.item.contracts.ItemsStateResponse
import ru.zentevia.domain.entity.item.FindItemsDataEntity
import ru.zentevia.domain.entity.item.GetCatalogFiltersGroupsDataEntity
import ru.zentevia.domain.entity.item.GetCollageSectionsDataEntity
import ru.zentevia.domain.entity.item.GetDimensionsForObjectIdDataEntity
import ru.zentevia.domain.entity.item.GetDownloadLinksDataEntity
import ru.zentevia.domain.entity.item.GetSectionsDataEntity
import ru.zentevia.domain.entity.item.GetSoldWorkDataEntity
import ru.zentevia.domain.entity.item.ReviewDataEntity
import ru.zentevia.domain.entity.item.GetSpecialRubricsDataEntity
import ru.zentevia.domain.entity.item.WorkInfoEntity
import android.os.Bundle

/**
 * Every member is a suspend function that returns Kotlin's Result, so each caller must run inside
 * a coroutine and must read success or failure from the returned value.
 */
interface ItemRepository {
    suspend fun addClickContextAdvertising(itemId: Long, typeId: Long): Result<EntityDefaultData>

    suspend fun calculateLoyaltyDiscount(sellOffeId: Double, discount: Float): Result<CalculateLoyaltyDiscountResponse>

    /**
     * This returns the same ArrayList type as getSectionFiltersGroups, which takes a section id
     * instead of an item id. Callers get a mutable list.
     */
    suspend fun getCatalogFiltersGroups(itemId: Long): Result<ArrayList<GetCatalogFiltersGroupsDataEntity>>

    suspend fun getCollageSections(): Result<GetCollageSectionsDataEntity>

    suspend fun getDimensionsForObjectId(objectId: Long): Result<GetDimensionsForObjectIdDataEntity>

    suspend fun getDownloadLinks(itemId: Long): Result<GetDownloadLinksDataEntity>

    suspend fun getFileServerUrl(): Result<GetFileServerUrlResponse>

    /**
     * The params map is typed Map<*, *>, so this signature does not limit which keys or values are
     * passed.
     */
    suspend fun getFoundData(params: Map<*, *>): Result<FindItemsDataEntity>

    /**
     * All ids travel in one String, yet the result is a list of WorkInfoEntity.
     */
    suspend fun getParamsByObjectIds(objectIds: String): Result<List<WorkInfoEntity>>

    /**
     * dateSort and grade are plain Ints, and the signature does not fix which values they accept.
     */
    suspend fun getReviews(itemId: Long, offset: Int, limit: Int, dateSort: Int, grade: Int): Result<ReviewDataEntity>

    suspend fun getSectionFiltersGroups(sectionId: Long): Result<ArrayList<GetCatalogFiltersGroupsDataEntity>>

    suspend fun getSections(): Result<ArrayList<GetSectionsDataEntity>>

    /**
     * The second argument is a Boolean flag even though its name ends in Id.
     */
    suspend fun getSoldWork(objectId: Long, sizeCategoryId: Boolean): Result<GetSoldWorkDataEntity>

    suspend fun getSpecialRubrics(): Result<GetSpecialRubricsDataEntity>

    suspend fun getUserDataByObjectId(objectId: Long): Result<GetUserDataByObjectIdResponse>

    /**
     * The statistics travel as an Android Bundle, so this signature does not fix the keys the
     * payload holds.
     */
    suspend fun sendEvaluationShowStatisticsData(evaluationShowStatisticsData: Bundle): Result<EntityDefaultData>

    suspend fun sendEvaluationStatisticsData(evaluationStatisticsData: Bundle): Result<EntityDefaultData>

    /**
     * status is a bare Int, and the reply is an ItemsStateResponse rather than the
     * EntityDefaultData the other update calls return.
     */
    suspend fun updateItemStatus(itemId: Long, status: Int): Result<ItemsStateResponse>
}
