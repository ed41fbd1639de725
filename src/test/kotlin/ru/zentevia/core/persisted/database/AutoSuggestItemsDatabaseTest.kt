/*
 * Tests the saved search history in AutoSuggestItemsDatabase against a real SQLite file under
 * Robolectric, together with the drop calls that clear it along with the master-query and
 * saved-message tables. Before each test, the shared DatabaseHelper.database is rebuilt with all
 * seven entity classes at schema version 19 and the history is dropped. The history keeps at most
 * ten distinct queries, newest first, and can be read back after the connection is closed.
 */
package ru.zentevia.core.persisted.database

import databases.io.Database
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.core.persisted.database.entity.RecentlyViewedWorksItem
import ru.zentevia.core.persisted.database.entity.ServicesAdvertisingItem
import ru.zentevia.core.persisted.database.entity.ShownPopupsItem
import ru.zentevia.core.persisted.database.entity.WorkIdItems

/** Saved search history (job C.2) and its clean-up at logout (LoginLogoutHandler drops the three tables). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoSuggestItemsDatabaseTest {
    @Before
    fun openTheDatabaseAsAppDoes() {
        // As App.onCreate; the DAOs copy this handle once, when they first load.
        DatabaseHelper.database = Database(RuntimeEnvironment.getApplication(), "zentevia.db", listOf(
            EntityDatabaseMessages::class.java, EntityDatabaseSuggestItems::class.java,
            EntityDatabaseSuggestMaster::class.java, WorkIdItems::class.java, RecentlyViewedWorksItem::class.java,
            ShownPopupsItem::class.java, ServicesAdvertisingItem::class.java), 19)
        // The database file is shared between tests, so dropping the history here means each test
        // starts with no stored queries, whatever order the tests run in.
        AutoSuggestItemsDatabase.drop()
    }

    @Test
    fun historyKeepsTenUniqueQueriesNewestFirstAcrossRestart() {
        (1..10).forEach { AutoSuggestItemsDatabase.addSuggestItem(7, "q$it") }
        AutoSuggestItemsDatabase.addSuggestItem(7, "q5")         // already stored: not added again
        AutoSuggestItemsDatabase.addSuggestItem(7, "kid's hat")  // the 11th pushes out the oldest, q1
        AutoSuggestItemsDatabase.database.close()                // connection gone, as at process end

        // q1 to q10 fill ten rows. The repeated q5 is neither added nor moved, and the eleventh
        // query evicts q1. Reading back after close gives "kid's hat" first, then q10 down to q2,
        // and q5 stays in its place. The apostrophe checks that the query text is stored intact.
        val queries = AutoSuggestItemsDatabase.getSuggestItems().map { it.query }
        assertEquals(listOf("kid's hat") + (10 downTo 2).map { "q$it" }, queries)
        assertTrue(AutoSuggestItemsDatabase.containsQuery("kid's hat"))
        assertFalse(AutoSuggestItemsDatabase.containsQuery("q1"))
    }

    @Test
    fun logoutDropsSearchHistoryAndMasterQueriesAndHistoryStartsAgain() {
        AutoSuggestItemsDatabase.addSuggestItem(7, "felt")
        // The master entry is inserted straight through the DAO's database, with no add method,
        // and is then found by its name.
        AutoSuggestMasterDatabase.database.insert(EntityDatabaseSuggestMaster(1L, "Anna", "a.png", 5L))
        assertTrue(AutoSuggestMasterDatabase.containsMasterQuery("Anna"))

        // These are the three drops done at logout. After them, the history is empty and the
        // master lookup misses.
        AutoSuggestItemsDatabase.drop()
        AutoSuggestMasterDatabase.drop()
        SavedMessagesDatabase.drop()

        assertEquals(emptyList<Any>(), AutoSuggestItemsDatabase.getSuggestItems())
        assertFalse(AutoSuggestMasterDatabase.containsMasterQuery("Anna"))
        // Adding after a drop gives exactly one row, so drop leaves the table usable.
        AutoSuggestItemsDatabase.addSuggestItem(7, "felt")
        assertEquals(listOf("felt"), AutoSuggestItemsDatabase.getSuggestItems().map { it.query })
    }
}
