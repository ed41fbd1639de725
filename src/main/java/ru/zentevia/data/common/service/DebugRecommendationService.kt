/*
 * Thin pass-through to the recommendations DAO for inspecting cached rows and rewriting their time
 * column, adding no logic of its own.
 */
package ru.zentevia.data.common.service

import ru.zentevia.data.common.persistence.RecommendationsDao
import ru.zentevia.data.common.persistence.WorkEntity

class DebugRecommendationService(
    private val dao: RecommendationsDao,
) {
    fun getAllEntities(): List<WorkEntity> = dao.getAll()

    /**
     * Changes only rows that match both an id in workIds and methodName.
     */
    fun setInsertTimeForWorks(workIds: List<Long>, methodName: String, newTime: Long) = dao.setInsertTimeForWorks(workIds,methodName,newTime)

    fun findByWorkName(workName: String): List<WorkEntity> = dao.findByWorkName(workName)

    fun setInsertTimeForAllWorks(newTime:Long) = dao.setInsertTimeForAllWorks(newTime)
}
