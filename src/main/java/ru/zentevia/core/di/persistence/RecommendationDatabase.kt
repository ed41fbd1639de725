/*
 * Declares a Room database at schema version 1 with the single WorkEntity table, exposing its DAO
 * through an abstract getter.
 */
package ru.zentevia.core.di.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.zentevia.data.common.persistence.RecommendationsDao
import ru.zentevia.data.common.persistence.WorkEntity

@Database(entities = [WorkEntity::class], version = 1, exportSchema = true)
abstract class RecommendationDatabase : RoomDatabase() {

    abstract fun recommendationsDao(): RecommendationsDao
}
