// Stands in for the Room helper the generated database calls through DatabaseUtils; points at
// Room's own dropFtsSyncTriggers.
package unnamed

import androidx.sqlite.SQLiteConnection

object DatabaseUtils {
    @JvmStatic
    fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)
}
