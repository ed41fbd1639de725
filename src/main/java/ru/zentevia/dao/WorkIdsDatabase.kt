/*
 * Records recent work ids with timestamps in an in-memory cache of at most 20 entries, then
 * flushes them into the WorkIdItems table. cacheWorkId updates a map and an insertion-order list
 * together and evicts the oldest id on overflow. writeCacheToDb upserts the cache in one
 * transaction, clears it on success, then trims the table to the 20 newest rows. The database
 * reference is read once at first use, so DatabaseHelper.openDatabase must run before then.
 */
package ru.zentevia.dao

import databases.io.Database
import databases.io.ReflectionUtils.getTableName

import errorsender.AppLog

import java.util.concurrent.ConcurrentHashMap

object WorkIdsDatabase {
    private val CLASS = WorkIdItems::class.java
    /**
     * Captured at initialization, so reopening DatabaseHelper later does not change this
     * reference.
     */
    private val database = DatabaseHelper.database

    private var MAX_CACHE_SIZE = 20

    @Synchronized
    fun getList(): List<WorkIdItems> = database?.list("SELECT * FROM ${getTableName(CLASS)} ORDER BY time DESC LIMIT 20", CLASS)
            ?: ArrayList()

    private val sWorkIds = ConcurrentHashMap<Long, Long>(MAX_CACHE_SIZE + 1)
    private val sWorkIdsByOrder = ArrayList<Long>(MAX_CACHE_SIZE + 1)

    @Synchronized
    fun cacheWorkId(workId: Long) {
        cacheWorkId(workId, System.currentTimeMillis())
    }

    @Synchronized
    fun writeCacheToDb() {
        if (!sWorkIds.isEmpty()) {
            saveWorkIds(sWorkIds)
        }
    }

    fun getCount(): Int = database!!.count("SELECT COUNT(*) FROM ${getTableName(CLASS)}")

    private fun cacheWorkId(workId: Long, time: Long) {
        // A repeated id keeps one map entry but moves to the end of the order list, which
        // refreshes its recency.
        if (sWorkIds.put(workId, time) != null) {
            for ((n, number) in sWorkIdsByOrder.withIndex()) {
                if (number == workId) {
                    sWorkIdsByOrder.removeAt(n)
                    break
                }
            }
        }
        sWorkIdsByOrder.add(workId)

        // Example: with 20 ids cached, adding a 21st new id drops the first id in the order list
        // from both structures.
        if (sWorkIds.size > MAX_CACHE_SIZE) {
            sWorkIds.remove(sWorkIdsByOrder[0])
            sWorkIdsByOrder.removeAt(0)
        }
    }

    private fun saveWorkIds(idInfos: Map<Long, Long>) =
            database?.let {
                val writableDatabase = database.writableDatabase
                val tableName = getTableName(CLASS)
                try {
                    writableDatabase.beginTransaction()
                    writableDatabase.compileStatement("INSERT OR REPLACE INTO $tableName (id, time) VALUES (?, ?);").use { statement ->
                        for (id in idInfos.keys) {
                            val time = idInfos[id]
                            statement.clearBindings()
                            statement.bindLong(1, id)
                            statement.bindLong(2, time ?: 0)
                            statement.executeInsert()
                        }
                    }
                    writableDatabase.setTransactionSuccessful()
                    sWorkIds.clear()
                    sWorkIdsByOrder.clear()
                } catch (e: Exception) {
                    AppLog.error(e)
                } finally {
                    writableDatabase.endTransaction()
                }

                // Runs even when the inserts failed, keeping the table at the 20 most recent rows.
                deleteExcess()
            }

    private fun deleteExcess() {
        val writableDatabase = database?.writableDatabase
        val tableName = getTableName(CLASS)
        writableDatabase?.execSQL("DELETE FROM $tableName where id NOT IN (SELECT id from $tableName ORDER BY time DESC LIMIT 20)")
    }
}
