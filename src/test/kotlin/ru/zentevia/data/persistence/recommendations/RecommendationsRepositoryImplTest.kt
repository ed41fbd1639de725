/*
 * Saves two recommendations through the repository, built on a real Room database,
 * SharedPreferences and a mapper under Robolectric, then reads one back by its method string. It
 * then asks whether each method's cache is actual and clears it. All of this runs through the same
 * repository instance, so what is saved is what the later checks see.
 */
package ru.zentevia.data.persistence.recommendations

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentevia.data.persistence.recommendations.mapper.RecommendationsMapper
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl
import ru.zentevia.domain.entity.persistence.RecommendationEntity
import ru.zentevia.domain.entity.persistence.WorkEntity

/** The personal recommendations' cache (favourites, work page, home blocks), on the database the app opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecommendationsRepositoryImplTest {
    /**
     * Every field except the method and the id is fixed. RecommendationEntity is built here
     * without any method of its own, so the method inside each work is what the repository's
     * lookup by "similar" or "viewed" has to match.
     */
    private fun work(id: Long, method: String) = WorkEntity(method, 100L, 5L, id, "Работа $id", "work", "${id}00 ₽",
        4.5f, 2001L, null, "olga", "Тула", 10, "1500 ₽", false, true, false, true, null, false, null, "image", null,
        null, 0, false, false, false, null, "#FFEEDD")

    @Test
    fun savedRecommendationIsReadBackUnderItsMethodAndActualFromFourWorks() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = RecommendationsRepositoryImpl(
            Room.databaseBuilder(app, RecommendationDatabase::class.java, "recommendations").allowMainThreadQueries().build(),
            app.getSharedPreferences("personal_recommendation_storage", Context.MODE_PRIVATE), RecommendationsMapper())
        repository.saveCachedRecommendation(RecommendationEntity("Вам может понравиться", (1L..4L).map { work(it, "similar") }, 77L))
        repository.saveCachedRecommendation(RecommendationEntity("Недавно смотрели", listOf(work(9L, "viewed")), 78L))

        // The read-back is compared with an entity rebuilt from the same title, the four works and
        // 77L.
        assertEquals(RecommendationEntity("Вам может понравиться", (1L..4L).map { work(it, "similar") }, 77L),
            repository.getCachedRecommendation("similar"))
        // The four-work "similar" entry counts as actual and the one-work "viewed" entry does not,
        // although both were saved.
        assertTrue(repository.isPersonalRecommendedDataCacheIsActual("similar"))
        assertFalse(repository.isPersonalRecommendedDataCacheIsActual("viewed"))
        repository.clearPersonalRecommendedDataCache()
        assertFalse(repository.isPersonalRecommendedDataCacheIsExist())
    }
}
