/*
 * Keeps personal recommendations in two stores: items go to the Room table through
 * RecommendationsDao, while each method's title and time go to SharedPreferences under keys built
 * from the method name. Fresh data comes from CommonApi. saveCachePersonalRecommendedData writes
 * it, and getPersonalRecommendedDataFromCache reads it back, rebuilding RecommendationData from
 * both stores. The remaining methods flip favourite and basket flags, prune or wipe the cache, and
 * store a show-state flag.
 */
package ru.zentevia.data.common.service

import android.content.SharedPreferences
import ru.zentevia.data.common.CommonApi
import ru.zentevia.data.common.contracts.RecommendationData
import ru.zentevia.data.common.mappers.GetRecommendationsMapper
import ru.zentevia.data.common.mappers.SaveRecommendationsMapper
import ru.zentevia.data.common.persistence.RecommendationsDao

class PersonalRecommendationService (
    private val dbStorage: RecommendationsDao,
    private val sharedPreferences: SharedPreferences,
    private val api: CommonApi,
    private val saveCacheMapper: SaveRecommendationsMapper,
    private val recommendationsMapper: GetRecommendationsMapper,
    ){

    fun saveCachePersonalRecommendedData(
        recommendationMethod: String,
        data: RecommendationData,
    ) {
        val works = saveCacheMapper.map(data, recommendationMethod)
        // An empty mapping skips the insert, but the title and time below are still overwritten.
        if (works.isNotEmpty()) {
            dbStorage.insertAll(works)
        }
        // For method "top" the keys are "top_title" and "top_time".
        sharedPreferences.edit().putString("${recommendationMethod}_title", data.title).apply()
        sharedPreferences.edit().putLong("${recommendationMethod}_time", data.time).apply()
    }

    fun getPersonalRecommendedDataFromCache(recommendationMethod: String): RecommendationData {
        val data = dbStorage.findByName(recommendationMethod)
        // Missing keys fall back to 0 and an empty title. Items are every row for the method,
        // whatever their time column.
        val time = sharedPreferences.getLong("${recommendationMethod}_time",0)
        val title = sharedPreferences.getString("${recommendationMethod}_title","")
        return RecommendationData(
            title = title ?: "",
            items = recommendationsMapper.map(data),
            time = time
        )
    }

    suspend fun getRemotePersonalRecommendation(
        recommendationMethod: String?,
        params: String?,
    ): RecommendationData = api.getAvailableAuthorizationMethod(recommendationMethod, params)
        .let { RecommendationData(title = it.title, items = it.items, time = it.time) }

    fun updateFavoriteStatusInPersonalRecommendation(itemId: Long, state: Boolean) {
        dbStorage.updateFavoriteState(itemId, state)
    }

    fun updateBuyStatusInPersonalRecommendation(itemId: Long, state: Boolean) {
        updateBuyStatusInPersonalRecommendation(listOf(itemId), state)
    }

    fun updateBuyStatusInPersonalRecommendation(itemId: List<Long>, state: Boolean) {
        dbStorage.updateBasketState(itemId, state)
    }

    fun clearBuyStatusInPersonalRecommendation() {
        dbStorage.setAllBasketItemsState(false)
    }


    fun isPersonalRecommendedDataCacheIsExist(): Boolean {
        val recommendedDataAmount = dbStorage.countWorks()
        return recommendedDataAmount > 0
    }


    /**
     * Clears the whole preferences file, including the show-state flag, not only the
     * recommendation keys.
     */
    fun clearPersonalRecommendedDataCache() {
        dbStorage.clearWorks()
        sharedPreferences.edit().clear().apply()
    }

    fun clearExpiredCache() {
        // Milliseconds divided by 1000 give whole seconds since the epoch, which are compared
        // against each row's expiry.
        dbStorage.clearExpiredWorks(System.currentTimeMillis() / 1000)
    }


    fun getPersonalRecommendationShowState(): Boolean =
        sharedPreferences.getBoolean(personalRecommendationShowState, false)

    fun setPersonalRecommendationShowState(state: Boolean) {
        sharedPreferences.edit().putBoolean(personalRecommendationShowState, state).apply()
    }

    companion object{
        private const val personalRecommendationShowState = "personal_recommendation_show_state"
    }

    /**
     * A null method yields false. Otherwise the result is true only when the cache holds at least
     * 4 items for that method, so 3 cached items give false. Expiry is not checked here.
     */
    fun isPersonalRecommendedDataCacheIsActual(recommendationMethod: String?) =
        recommendationMethod?.let {
            val data = getPersonalRecommendedDataFromCache(recommendationMethod)
            data.items.isNotEmpty() && data.items.size >= 4
        } ?: false
}
