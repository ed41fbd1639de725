/*
 * Koin module that provides one Room database, the recommendations DAO taken from it, and a
 * qualified private SharedPreferences file.
 */
package ru.zentevia.core.di.koin.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.zentevia.core.di.koin.persistence.qualifier.PersistenceQualifier
import ru.zentevia.data.common.persistence.RecommendationsDao

private fun provideSharedPreferences(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

val persistenceModule = module {

    single<RecommendationDatabase> {
        // Destructive fallback means that a schema version change with no migration drops and
        // recreates the tables, losing the stored rows.
        Room.databaseBuilder(androidApplication(), RecommendationDatabase::class.java, "recommendations_db")
            .fallbackToDestructiveMigration()
            .build()
    }

    single<RecommendationsDao> {
        get<RecommendationDatabase>().recommendationsDao()
    }

    // The qualifier keeps this binding apart from other SharedPreferences, so callers must request
    // it with the same qualifier.
    single<SharedPreferences>(qualifier = PersistenceQualifier.personalRecommendation) {
        provideSharedPreferences(androidContext(), "personal_recommendation_storage")
    }

}
