package ru.zentevia.core.persisted.database

import databases.io.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentevia.core.persisted.database.entity.WorkIdItems

/** Recently viewed works (the ids the home screen sends for its recommendations; MainActivity saves them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkIdsDatabaseTest {
    @Test
    fun savedIdsKeepTheTwentyLatestViewsAcrossRestartAndTheBufferEmpties() {
        if (DatabaseHelper.database == null) DatabaseHelper.database =
            Database(RuntimeEnvironment.getApplication(), "zentevia.db", listOf(WorkIdItems::class.java), 19)
        WorkIdsDatabase.database.writableDatabase.execSQL("DELETE FROM work_id_items")

        synchronized(WorkIdsDatabase.lock) {          // as MainActivity.onSaveInstanceState
            (1L..25L).forEach { WorkIdsDatabase.workIds[it] = 1000 + it }
            WorkIdsDatabase.saveWorkIds(WorkIdsDatabase.workIds)
        }
        assertTrue(WorkIdsDatabase.workIds.isEmpty())
        WorkIdsDatabase.workIds[3L] = 5000L              // work 3 viewed again: it comes back as the latest
        WorkIdsDatabase.saveWorkIds(WorkIdsDatabase.workIds)
        WorkIdsDatabase.database.close()                // connection gone, as at process end

        assertEquals(listOf(3L) + (25L downTo 7L), WorkIdsDatabase.getWorkIds().map { it.id })
        assertEquals(20, WorkIdsDatabase.database.countRows("SELECT COUNT(*) FROM work_id_items"))
    }
}
