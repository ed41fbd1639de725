/*
 * Implements the abstract recommendation database on Room's runtime. An open delegate creates,
 * drops and checks the single WorkEntity table, and the other overrides describe that table to
 * Room's invalidation tracking, clearing, converter and auto-migration checks. On open, Room uses
 * the delegate's version and identity hash to choose between creating the tables, migrating or
 * validating the existing schema, and then calls onOpen. The DAO is built lazily on first request,
 * then reused, and is given this database instance.
 */
package ru.zentevia.core.di.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import ru.zentevia.data.common.persistence.RecommendationsDao
import ru.zentevia.data.common.persistence.RecommendationsDao_Impl

class RecommendationDatabase_Impl : RecommendationDatabase() {
  /**
   * The default lazy is synchronized, so concurrent first calls still end up sharing one DAO, and
   * no DAO is built until something asks for it.
   */
  private val _recommendationsDao: Lazy<RecommendationsDao> = lazy {
    RecommendationsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the one createAllTables stores in room_master_table, and on later opens
    // Room compares the stored value with it to detect a schema that no longer matches.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "873a20646887cd69b64c000650e3f78f", "50b730a1f45277d17ca4d4e3de83a64f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key lets the same item_id appear once per
        // recommendation_method_name, so inserting an existing (method name, item id) pair
        // conflicts rather than adding a row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkEntity` (`recommendation_method_name` TEXT NOT NULL, `expired_in_cache` INTEGER NOT NULL, `time` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `title` TEXT, `item_type` TEXT, `price` TEXT, `rating_stars` REAL NOT NULL, `user_id` INTEGER NOT NULL, `small_img_url` TEXT, `user_name` TEXT, `user_address` TEXT, `discount_percent` INTEGER NOT NULL, `price_before_discount` TEXT, `in_favorite` INTEGER NOT NULL, `in_basket` INTEGER NOT NULL, `unavailable` INTEGER NOT NULL, `safe_deal` INTEGER NOT NULL, `upOption` TEXT, `own_item` INTEGER NOT NULL, `time_show` INTEGER, `file_type` TEXT NOT NULL, `source_price` REAL, `badge` TEXT, `exclusive` INTEGER NOT NULL, `contains_adult_image` INTEGER NOT NULL, `needBlurOnPreload` INTEGER NOT NULL, `is_purchased_dg` INTEGER NOT NULL, `bonus_badge` TEXT, PRIMARY KEY(`recommendation_method_name`, `item_id`))")
        // This bookkeeping table holds a single row under a fixed id, and INSERT OR REPLACE
        // overwrites that row when tables are recreated instead of adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '873a20646887cd69b64c000650e3f78f')")
      }

      // Only WorkEntity is dropped here; room_master_table survives and is overwritten by
      // createAllTables, which Room runs next when it rebuilds destructively.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `WorkEntity`")
      }

      // Left empty because no rows are seeded when the file is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This starts invalidation tracking on the open connection, so observers of WorkEntity are
        // notified after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Any leftover FTS sync triggers are removed before migration steps run; this schema has
        // no FTS table, so onPostMigrate has nothing to restore.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected WorkEntity description, reads the real one from the file, and reports
      // failure when they differ; Room then refuses to open with the returned message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsWorkEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // In primaryKeyPosition, 0 marks a column outside the key, and 1 and 2 give the order of
        // the composite key, matching PRIMARY KEY(recommendation_method_name, item_id) in
        // createAllTables.
        _columnsWorkEntity.put("recommendation_method_name", TableInfo.Column(name = "recommendation_method_name", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("expired_in_cache", TableInfo.Column(name = "expired_in_cache", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("time", TableInfo.Column(name = "time", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("item_id", TableInfo.Column(name = "item_id", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("item_type", TableInfo.Column(name = "item_type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("price", TableInfo.Column(name = "price", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("rating_stars", TableInfo.Column(name = "rating_stars", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("user_id", TableInfo.Column(name = "user_id", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("small_img_url", TableInfo.Column(name = "small_img_url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("user_name", TableInfo.Column(name = "user_name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("user_address", TableInfo.Column(name = "user_address", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("discount_percent", TableInfo.Column(name = "discount_percent", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("price_before_discount", TableInfo.Column(name = "price_before_discount", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("in_favorite", TableInfo.Column(name = "in_favorite", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("in_basket", TableInfo.Column(name = "in_basket", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("unavailable", TableInfo.Column(name = "unavailable", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("safe_deal", TableInfo.Column(name = "safe_deal", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("upOption", TableInfo.Column(name = "upOption", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("own_item", TableInfo.Column(name = "own_item", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // The notNull flag must mirror the CREATE statement: time_show was created as plain
        // INTEGER, so a file where it is NOT NULL would fail this check.
        _columnsWorkEntity.put("time_show", TableInfo.Column(name = "time_show", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("file_type", TableInfo.Column(name = "file_type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("source_price", TableInfo.Column(name = "source_price", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("badge", TableInfo.Column(name = "badge", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("exclusive", TableInfo.Column(name = "exclusive", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("contains_adult_image", TableInfo.Column(name = "contains_adult_image", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("needBlurOnPreload", TableInfo.Column(name = "needBlurOnPreload", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("is_purchased_dg", TableInfo.Column(name = "is_purchased_dg", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkEntity.put("bonus_badge", TableInfo.Column(name = "bonus_badge", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // These sets are empty because the table declares no foreign keys or indices.
        val _foreignKeysWorkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkEntity: TableInfo = TableInfo("WorkEntity", _columnsWorkEntity, _foreignKeysWorkEntity, _indicesWorkEntity)
        // This reads the columns, keys and indices the file really has, which is what the expected
        // description is compared against.
        val _existingWorkEntity: TableInfo = TableInfo.read(connection, "WorkEntity")
        // For example, if an existing file declared `title` as TEXT NOT NULL, its Column would
        // carry notNull = true against the expected false, the maps would differ, and this branch
        // would return false.
        if (!_infoWorkEntity.equals(_existingWorkEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |WorkEntity(ru.zentevia.data.common.persistence.WorkEntity).
              | Expected:
              |""".trimMargin() + _infoWorkEntity + """
              |
              | Found:
              |""".trimMargin() + _existingWorkEntity)
        }
        // A null message goes with a successful check.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the table has no FTS shadow tables and no views that depend on
    // it.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // WorkEntity is the only table observed, so query observers are re-run only after writes to
    // that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "WorkEntity")
  }

  public override fun clearAllTables() {
    // Deletes all rows from WorkEntity while keeping the table; false tells Room there are no
    // foreign keys to handle while clearing.
    super.performClear(false, "WorkEntity")
  }

  /**
   * Maps the DAO class to the converter classes its implementation declares, so Room can check at
   * build time that each listed converter was supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RecommendationsDao::class, RecommendationsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // The set is empty because no auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Returns no auto-migrations, so a version change must rely on manual migrations or on the
    // destructive fallback set in the Koin module.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same DAO, created on the first call.
   */
  public override fun recommendationsDao(): RecommendationsDao = _recommendationsDao.value
}
