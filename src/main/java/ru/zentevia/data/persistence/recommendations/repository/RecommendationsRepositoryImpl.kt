/*
 * Serves the recommendation cache from a Room database and a SharedPreferences store. The
 * WorkEntity table holds the works, and the preferences hold each recommendation's title and time
 * under keys built from its method name. Reads turn rows into DAO entities through readWorks and
 * then pass them to the mapper's static toWorkEntities, while writes go through the DAO's
 * insertAdapter. Every query reaches the database by casting recommendationDao to
 * RecommendationsDao_Impl, so any other DAO class makes the cast throw. The suspending methods use
 * performSuspending, while getCachedRecommendation and saveCachedRecommendation block the calling
 * thread with performBlocking.
 */
package ru.zentevia.data.persistence.recommendations.repository

import android.content.SharedPreferences

import androidx.annotation.WorkerThread
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import ru.zentevia.data.persistence.recommendations.RecommendationDatabase
import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper
import ru.zentevia.domain.entity.persistence.RecommendationEntity

import unnamed.RecommendationsRepository

internal class RecommendationsRepositoryImpl(
    val database: RecommendationDatabase,
    @JvmField val preferences: SharedPreferences,
    private val mapper: RecommendationsMapper
) : RecommendationsRepository {
    /**
     * The two booleans passed to performSuspending are isReadOnly and inTransaction, so true,
     * false reads without a transaction.
     */
    @WorkerThread
    override suspend fun getAll() = RecommendationsMapper.toWorkEntities(
        performSuspending((database.recommendationDao as RecommendationsDao_Impl).__db, true, false) { connection ->
            connection.prepare("SELECT * FROM WorkEntity").use { statement -> readWorks(statement) }
        }
    )
    /**
     * Runs the same query as getAll, narrowed to one method; an unknown name gives an empty list.
     */
    @WorkerThread
    override suspend fun findByWorkName(workName: String) = RecommendationsMapper.toWorkEntities(
        performSuspending((database.recommendationDao as RecommendationsDao_Impl).__db, true, false) { connection ->
            connection.prepare("SELECT * FROM WorkEntity WHERE recommendation_method_name = ?").use { statement ->
                statement.bindText(1, workName)
                readWorks(statement)
            }
        }
    )
    /**
     * Counts the rows of every method, so one stored work of any type makes this true.
     */
    @WorkerThread
    override suspend fun isPersonalRecommendedDataCacheIsExist(): Boolean {
        // COUNT(*) yields one row, and if step finds none the count falls back to 0.
        val count = performSuspending((database.recommendationDao as RecommendationsDao_Impl).__db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM WorkEntity").use { statement ->
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
        if(count > 0){
            return true
        }
        return false
    }
    /**
     * A null type is never actual. Otherwise the cache counts as actual only when at least four
     * works are stored for that type, so three give false and four give true.
     */
    @WorkerThread
    override suspend fun isPersonalRecommendedDataCacheIsActual(workType: String?): Boolean {
        val safeWorkType = workType ?: return false
        // This calls the blocking getCachedRecommendation, so the suspend call holds its thread
        // during the query.
        val data = getCachedRecommendation(safeWorkType)
        if (data.items.isEmpty() || data.items.size < 4) return false
        return true
    }
    /**
     * Combines the title and time written by saveCachedRecommendation with that method's rows. For
     * type x it reads x_title and x_time, and gives an empty title and time 0 when none were
     * saved.
     */
    @WorkerThread
    override fun getCachedRecommendation(recommendationType: String): RecommendationEntity {
        return database.run {
            RecommendationEntity(
                preferences.getString("${recommendationType}_title", "") ?: "",
                RecommendationsMapper.toWorkEntities(
                    performBlocking((recommendationDao as RecommendationsDao_Impl).__db, true, false) { connection ->
                        connection.prepare("SELECT * FROM WorkEntity WHERE recommendation_method_name = ?").use { statement ->
                            statement.bindText(1, recommendationType)
                            readWorks(statement)
                        }
                    }
                ),
                preferences.getLong("${recommendationType}_time", 0L)
            )
        }
    }
    /**
     * Deletes every row and then clears every key in these preferences, not only the title and
     * time keys.
     */
    @WorkerThread
    override suspend fun clearPersonalRecommendedDataCache() {
        // Here false, true means writable and inside a transaction.
        performSuspending((database.recommendationDao as RecommendationsDao_Impl).__db, false, true) { connection ->
            connection.prepare("DELETE FROM WorkEntity").use { statement -> statement.step() }
        }
        preferences.edit().clear().apply()
    }

    // Stores the works under their method with insertAdapter, and the title and time in the
    // preferences keys getCachedRecommendation reads. An empty list has no method and stores nothing.
    @WorkerThread
    override fun saveCachedRecommendation(recommendation: RecommendationEntity) {
        // The title and time are stored only under the first item's method, while each item is
        // inserted with its own method.
        val method = recommendation.items.firstOrNull()?.recommendationMethod ?: return
        val dao = database.recommendationDao as RecommendationsDao_Impl
        // All items of the list are inserted in one write transaction.
        performBlocking(dao.__db, false, true) { connection ->
            dao.insertAdapter.insert(connection, recommendation.items.map {
                WorkDaoEntity(it.recommendationMethod, it.expiredInCacheUnixTime, it.time, it.itemId, it.title,
                    it.itemType, it.price, it.rating, it.userId, it.smallImgUrl, it.userName, it.userAddress,
                    it.mDiscount, it.mOldPrice, it.inFavorite, it.inBasket, it.isUnavailable, it.isSafeDeal,
                    it.upOption, it.isOwnItem, it.timeShow, it.fileType, it.sourcePrice, it.badge, it.exclusive,
                    it.containsAdultImage, it.needBlurOnPreload, it.isPurchasedDG, it.bonusBadge,
                    it.saleFasterBackgroundColor)
            })
        }
        // The preferences are written after the rows, and apply returns before the write reaches
        // disk.
        preferences.edit().putString("${method}_title", recommendation.title)
            .putLong("${method}_time", recommendation.time).apply()
    }

    // Reads every row of a WorkEntity query into DAO entities.
    private fun readWorks(statement: SQLiteStatement): List<WorkDaoEntity> {
        // Column positions are looked up by name for every field of every row.
        // getColumnIndexOrThrow throws if the query lacks a column, which SELECT * avoids.
        fun index(name: String): Int = getColumnIndexOrThrow(statement, name)
        fun textOrNull(name: String): String? =
            index(name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun longOrNull(name: String): Long? =
            index(name).let { if (statement.isNull(it)) null else statement.getLong(it) }
        fun floatOrNull(name: String): Float? =
            index(name).let { if (statement.isNull(it)) null else statement.getDouble(it).toFloat() }
        // Any nonzero value reads as true, which matches the 1 or 0 that bind stores.
        fun flag(name: String): Boolean = statement.getLong(index(name)) != 0L
        val result = ArrayList<WorkDaoEntity>()
        // step returns false once the rows run out, so a query with no matches returns an empty
        // list.
        while (statement.step()) {
            result.add(
                WorkDaoEntity(
                    recommendationMethod = statement.getText(index("recommendation_method_name")),
                    expiredInCacheUnixTime = statement.getLong(index("expired_in_cache")),
                    time = statement.getLong(index("time")),
                    itemId = statement.getLong(index("item_id")),
                    title = textOrNull("title"),
                    itemType = textOrNull("item_type"),
                    price = textOrNull("price"),
                    rating = statement.getDouble(index("rating_stars")).toFloat(),
                    userId = statement.getLong(index("user_id")),
                    smallImgUrl = textOrNull("small_img_url"),
                    userName = textOrNull("user_name"),
                    userAddress = textOrNull("user_address"),
                    mDiscount = statement.getLong(index("discount_percent")).toInt(),
                    mOldPrice = textOrNull("price_before_discount"),
                    inFavorite = flag("in_favorite"),
                    inBasket = flag("in_basket"),
                    isUnavailable = flag("unavailable"),
                    isSafeDeal = flag("safe_deal"),
                    upOption = textOrNull("upOption"),
                    isOwnItem = flag("own_item"),
                    timeShow = longOrNull("time_show"),
                    fileType = statement.getText(index("file_type")),
                    sourcePrice = floatOrNull("source_price"),
                    badge = textOrNull("badge"),
                    exclusive = statement.getLong(index("exclusive")).toInt(),
                    containsAdultImage = flag("contains_adult_image"),
                    needBlurOnPreload = flag("needBlurOnPreload"),
                    isPurchasedDG = flag("is_purchased_dg"),
                    bonusBadge = textOrNull("bonus_badge"),
                    saleFasterBackgroundColor = textOrNull("sell_faster_text_background")
                )
            )
        }
        return result
    }

    companion object {}
}
