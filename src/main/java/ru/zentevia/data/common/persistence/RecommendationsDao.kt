/*
 * Room DAO for the recommended_work table, the on-disk cache of recommended items. The service
 * layer inserts mapped rows and reads them back per recommendation method or by title. It also
 * flips favourite and basket flags in place and prunes rows by their expiry time.
 */
package ru.zentevia.data.common.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecommendationsDao {
    /**
     * Replaces any row with the same method, item id and time. The same item under a different
     * time becomes an extra row instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(works: List<WorkEntity>)

    @Query("DELETE FROM recommended_work")
    fun clearWorks()

    /**
     * The comparison is strictly less-than, so a row expiring exactly at unixTime survives.
     */
    @Query("DELETE FROM recommended_work WHERE expired_in_cache_unix_time < :unixTime")
    fun clearExpiredWorks(unixTime: Long)

    @Query("SELECT * FROM recommended_work WHERE recommendation_method = :methodName")
    fun findByName(methodName: String): List<WorkEntity>

    @Query("SELECT * FROM recommended_work")
    fun getAll(): List<WorkEntity>

    @Query("SELECT * FROM recommended_work WHERE title LIKE '%' || :workName || '%'")
    fun findByWorkName(workName: String): List<WorkEntity>

    /**
     * Updates every row of that item, across all methods and times.
     */
    @Query("UPDATE recommended_work SET in_favorite = :state WHERE item_id = :workId")
    fun updateFavoriteState(workId: Long , state:Boolean)

    @Query("UPDATE recommended_work SET in_basket = :state WHERE item_id IN (:workId)")
    fun updateBasketState(workId: List<Long> , state:Boolean)

    @Query("UPDATE recommended_work SET in_basket = :state")
    fun setAllBasketItemsState(state: Boolean)

    @Query("UPDATE recommended_work SET time = :newTime WHERE item_id IN (:workIds) AND recommendation_method = :methodName")
    fun setInsertTimeForWorks(workIds: List<Long>, methodName: String, newTime: Long)

    @Query("UPDATE recommended_work SET time = :newTime")
    fun setInsertTimeForAllWorks(newTime: Long)

    @Query("SELECT COUNT(*) FROM recommended_work")
    fun countWorks():Int
}
