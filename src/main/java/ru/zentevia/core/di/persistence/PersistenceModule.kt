/*
 * Registers singletons for local storage: three Room databases, the DAO taken from one of them,
 * and two SharedPreferences files that Koin tells apart only by the qualifier on the first.
 */
package ru.zentevia.core.di.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier
import ru.zentevia.data.common.persistence.RecommendationsDao
import ru.zentevia.data.persistence.requests.RequestsDataBase

val persistenceModule = module {
    // When a version change has no migration, Room deletes and rebuilds this database's tables, so
    // cached rows are lost instead of the open failing.
    single<RecommendationDatabase> {
        Room.databaseBuilder(
            androidApplication(),
            RecommendationDatabase::class.java,
            "recommendations_db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    single<RecommendationsDao> {
        get<RecommendationDatabase>().recommendationsDao()
    }

    single<SharedPreferences>(PersistenceQualifier.personalRecommendationQualifier) {
        provideSharedPreferences(name = "personal_recommendation_storage", context = androidContext())
    }

    // This is a separate class that shares a simple name with the one above, so it is written out
    // in full; its file name differs, so the two databases never share storage.
    single<ru.zentevia.data.persistence.recommendations.RecommendationDatabase> { Room.databaseBuilder(androidApplication(), ru.zentevia.data.persistence.recommendations.RecommendationDatabase::class.java, "recommendations").build() }
    single<RequestsDataBase> { Room.databaseBuilder(androidApplication(), RequestsDataBase::class.java, "requests").build() }
    // The registration draft (LocalDraftServiceImpl) asks for the unqualified preferences.
    single<SharedPreferences> { provideSharedPreferences(name = "local_draft", context = androidContext()) }
}

private fun provideSharedPreferences(context: Context, name: String): SharedPreferences {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
