/*
 * Room database over the Product entity at schema version 1, using Converters for field types and
 * exposing the recommendations DAO.
 */
package ru.zentevia.core.di.koin.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.zentevia.data.common.persistence.RecommendationsDao

@Database(
    entities = [Product::class],
    version = 1
)
@TypeConverters(Converters::class)
internal abstract class RecommendationDatabase: RoomDatabase() {

    abstract fun recommendationsDao(): RecommendationsDao

}
