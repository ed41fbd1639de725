/*
 * Opens the app's Database three times on one file under Robolectric. Two opens at version 18 show
 * that inserted rows survive a close and a reopen at the same version. An open at 19 then finds
 * both tables empty but still able to take an insert that reads back. Each open is closed before
 * the next opens the same file.
 */
package databases.io

import org.junit.Assert.assertEquals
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

/** The app's database (App: version 19, these tables): kept over a restart, emptied and rebuilt by an upgrade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseUpgradeTest {
    private val entities = listOf(EntityDatabaseMessages::class.java, EntityDatabaseSuggestItems::class.java,
        EntityDatabaseSuggestMaster::class.java, WorkIdItems::class.java, RecentlyViewedWorksItem::class.java,
        ShownPopupsItem::class.java, ServicesAdvertisingItem::class.java)

    /**
     * Every open shares the file name and the entity list, so only the version differs between
     * them.
     */
    private fun open(version: Int) = Database(RuntimeEnvironment.getApplication(), "zentevia-upgrade.db", entities, version)
    /**
     * rows runs a COUNT(*) on the named table, with the table name pasted into the SQL.
     */
    private fun Database.rows(table: String) = countRows("SELECT COUNT(*) FROM $table")

    @Test
    fun restartKeepsRowsAndUpgradeFromOlderVersionEmptiesEveryTableButLeavesItUsable() {
        open(18).run {
            // One row goes into each of two tables, so the counts checked on the reopen are 1 and
            // 1.
            insert(EntityDatabaseSuggestMaster(1L, "Anna", "a.png", 5L), WorkIdItems().apply { id = 42L; time = 7L })
            close()
        }
        open(18).run {
            assertEquals(listOf(1, 1), listOf(rows("auto_suggest_master"), rows("work_id_items")))
            close()
        }

        open(19).run {
            assertEquals(listOf(0, 0), listOf(rows("auto_suggest_master"), rows("work_id_items")))
            insert(EntityDatabaseSuggestMaster(2L, "Boris", "b.png", 6L))
            // The row read back has Boris as its query, so the emptied table still takes new rows.
            assertEquals("Boris", (queryOne(EntityDatabaseSuggestMaster::class.java,
                "SELECT * FROM auto_suggest_master") as EntityDatabaseSuggestMaster).query)
            close()
        }
    }
}
