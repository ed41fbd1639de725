/*
 * Implements the Room database for one table, request_cache_table, and hands out a single DAO for
 * it. When Room opens the file it asks createOpenDelegate for a delegate: createAllTables builds
 * the table on a fresh file and records the identity hash in room_master_table, onValidateSchema
 * compares the table on disk with the expected columns, and onOpen starts invalidation tracking on
 * the connection. No migrations, auto-migration specs or type converters are registered, so only
 * the schema checks and table creation run when the file is opened.
 */
package ru.zentevia.data.persistence.requests

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

import ru.zentevia.data.persistence.requests.dao.RequestsDao_Impl

import unnamed.DatabaseUtils
import unnamed.RequestDao
import androidx.sqlite.SQLiteConnection as SqlConnection

public class RequestsDataBase_Impl : RequestsDataBase() {
  /**
   * The DAO is built on first use of getRequestDao and then reused; it gets this database so its
   * statements run through the database's connections.
   */
  private val _requestDao: Lazy<RequestDao> = lazy { RequestsDao_Impl(this@RequestsDataBase_Impl) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The first hash must stay equal to the one written into room_master_table
    // below, or Room will treat the stored schema as different.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "33eebd961433a08dec0da8daafc4f4e8", "c0e1a1e03436e1ad2007b6de1e553c7e") {
      public override fun createAllTables(connection: SqlConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `request_cache_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `params` TEXT NOT NULL, `json` BLOB, `time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id means INSERT OR REPLACE always overwrites the same single row instead
        // of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33eebd961433a08dec0da8daafc4f4e8')")
      }

      public override fun dropAllTables(connection: SqlConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `request_cache_table`")
      }

      public override fun onCreate(connection: SqlConnection) {
      }

      public override fun onOpen(connection: SqlConnection) {
        // Without this, changes to request_cache_table would not reach invalidation observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SqlConnection) {
        DatabaseUtils.dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SqlConnection) {
      }

      public override fun onValidateSchema(connection: SqlConnection): RoomOpenDelegate.ValidationResult {
        // Only id has a primary-key position (1), and json is the only column not marked not-null,
        // matching the CREATE TABLE statement above; any change to the entity must be mirrored
        // here and there.
        val _columnsRequestCacheTable: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1), "url" to TableInfo.Column("url", "TEXT", true, 0, null, 1), "params" to TableInfo.Column("params", "TEXT", true, 0, null, 1), "json" to TableInfo.Column("json", "BLOB", false, 0, null, 1), "time" to TableInfo.Column("time", "INTEGER", true, 0, null, 1))
        val _foreignKeysRequestCacheTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRequestCacheTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRequestCacheTable: TableInfo = TableInfo("request_cache_table", _columnsRequestCacheTable, _foreignKeysRequestCacheTable, _indicesRequestCacheTable)
        // Reads the columns, foreign keys and indices the open file actually has, so they can be
        // compared field by field with the expected description.
        val _existingRequestCacheTable: TableInfo = TableInfo.read(connection, "request_cache_table")
        // Any difference, such as json becoming NOT NULL on disk, fails validation, and the
        // message carries both descriptions so the mismatch can be read off directly.
        if (!_infoRequestCacheTable.equals(_existingRequestCacheTable)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |request_cache_table(ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity).
              | Expected:
              |""".trimMargin() + _infoRequestCacheTable + """
              |
              | Found:
              |""".trimMargin() + _existingRequestCacheTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // false because the table has no foreign keys to handle while clearing.
    super.performClear(false, "request_cache_table")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // No shadow tables or views are mapped, so observers are tied only to request_cache_table
    // itself.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "request_cache_table")
  }

  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no converters, so its entry is an empty list.
    _typeConvertersMap.put(RequestDao::class, RequestsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built DAO instance.
   */
  public override fun getRequestDao(): RequestDao = _requestDao.value
}
