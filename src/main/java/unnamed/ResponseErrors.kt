// Stands in for ResponseErrors, the response check the settings fetch pieces and the SQL step the
// Room database class call (written from their callers).
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import retrofit2.Response

object ResponseErrors {
    @JvmStatic fun hasErrorHeader(response: Response<*>): Boolean = response.hasErrorHeader()

    @JvmStatic fun executeStatement(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
