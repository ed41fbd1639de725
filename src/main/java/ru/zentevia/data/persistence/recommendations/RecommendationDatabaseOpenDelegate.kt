/*
 * Builds, checks and removes the SQLite schema of the recommendation database, which holds a
 * single table, WorkEntity, keyed by recommendation method name and item id. Room calls
 * createAllTables on a fresh file, the migrate hooks around version upgrades, onValidateSchema
 * after creation or migration, and onOpen once the connection is usable, where the connection goes
 * back to the owning database so change tracking can start. The table shape appears twice, as
 * CREATE TABLE text and as the expected TableInfo in onValidateSchema, so the two must be changed
 * together. The identity hash also appears twice, in the constructor and in the room_master_table
 * row.
 */
package ru.zentevia.data.persistence.recommendations

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Passes schema version 2 plus the current and legacy identity hashes to Room. On open, Room
 * compares the hash stored in the file with these, which catches a schema that changed without a
 * version bump.
 */
@Suppress("UNCHECKED_CAST")
internal class RecommendationDatabaseOpenDelegate(val database: RecommendationDatabase_Impl) :
    RoomOpenDelegate(
        2,
        "6ff47a9b112a2c463b3a646f5e369c29",
        "265fbc3ac8d2a0b536c3b81c80b3ef9d",
    ) {

  /**
   * Runs only for a new database file. IF NOT EXISTS keeps a repeated run from failing on tables
   * that already exist.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // The composite primary key lets one item_id appear once per recommendation method, so the
    // same item can be cached under several methods. Column types, NOT NULL flags and key order
    // here must match the TableInfo built in onValidateSchema, or validation fails.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkEntity` (`recommendation_method_name` TEXT NOT NULL, `expired_in_cache` INTEGER NOT NULL, `time` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `title` TEXT, `item_type` TEXT, `price` TEXT, `rating_stars` REAL NOT NULL, `user_id` INTEGER NOT NULL, `small_img_url` TEXT, `user_name` TEXT, `user_address` TEXT, `discount_percent` INTEGER NOT NULL, `price_before_discount` TEXT, `in_favorite` INTEGER NOT NULL, `in_basket` INTEGER NOT NULL, `unavailable` INTEGER NOT NULL, `safe_deal` INTEGER NOT NULL, `upOption` TEXT, `own_item` INTEGER NOT NULL, `time_show` INTEGER, `file_type` TEXT NOT NULL, `source_price` REAL, `badge` TEXT, `exclusive` INTEGER NOT NULL, `contains_adult_image` INTEGER NOT NULL, `needBlurOnPreload` INTEGER NOT NULL, `is_purchased_dg` INTEGER NOT NULL, `bonus_badge` TEXT, `sell_faster_text_background` TEXT, PRIMARY KEY(`recommendation_method_name`, `item_id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // Stores the identity hash in the single row with id 42. INSERT OR REPLACE overwrites an older
    // hash instead of adding a second row. The value must equal the identity hash given to the
    // constructor, or the next open reports a mismatch.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ff47a9b112a2c463b3a646f5e369c29')")
  }

  /**
   * Needs no extra setup after the tables are created.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // Drops any full-text-search sync triggers before the migration steps alter tables. The schema
    // here declares no FTS tables.
    dropFtsSyncTriggers(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    // Hands the open connection to the database so its invalidation tracker can begin watching
    // WorkEntity. Query observers are not notified of writes until this has run.
    database.initInvalidationTracker(connection)
  }

  public override fun dropAllTables(connection: SQLiteConnection) {
    // Room calls this when it rebuilds the schema destructively, then recreates the tables through
    // createAllTables. Any new table therefore has to be added to both methods.
    connection.execSQL("DROP TABLE IF EXISTS `WorkEntity`")
  }

  /**
   * Builds the expected shape of WorkEntity and compares it with what TableInfo.read finds in the
   * open file. Any difference in columns, keys or indices makes the result invalid, and Room
   * rejects the database with the message built below.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    val _columnsWorkEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // primaryKeyPosition 1 here and 2 on item_id follow the order in PRIMARY
    // KEY(recommendation_method_name, item_id). A value of 0 marks a non-key column. Swapping the
    // two positions would fail validation even if every column were otherwise identical.
    _columnsWorkEntity.put("recommendation_method_name", TableInfo.Column(
        name = "recommendation_method_name",
        type = "TEXT",
        primaryKeyPosition = 1,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("expired_in_cache", TableInfo.Column(
        name = "expired_in_cache",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("time", TableInfo.Column(
        name = "time",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("item_id", TableInfo.Column(
        name = "item_id",
        type = "INTEGER",
        primaryKeyPosition = 2,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("title", TableInfo.Column(
        name = "title",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("item_type", TableInfo.Column(
        name = "item_type",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("price", TableInfo.Column(
        name = "price",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    // notNull must mirror the NOT NULL flag in the CREATE TABLE text. rating_stars is REAL NOT
    // NULL there, while source_price is REAL without NOT NULL and so has notNull false.
    _columnsWorkEntity.put("rating_stars", TableInfo.Column(
        name = "rating_stars",
        type = "REAL",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("user_id", TableInfo.Column(
        name = "user_id",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("small_img_url", TableInfo.Column(
        name = "small_img_url",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("user_name", TableInfo.Column(
        name = "user_name",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("user_address", TableInfo.Column(
        name = "user_address",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("discount_percent", TableInfo.Column(
        name = "discount_percent",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("price_before_discount", TableInfo.Column(
        name = "price_before_discount",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("in_favorite", TableInfo.Column(
        name = "in_favorite",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("in_basket", TableInfo.Column(
        name = "in_basket",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("unavailable", TableInfo.Column(
        name = "unavailable",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("safe_deal", TableInfo.Column(
        name = "safe_deal",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    // upOption and needBlurOnPreload keep their camel-case spelling from the CREATE TABLE text.
    // Column names are matched exactly, so renaming one place alone breaks validation.
    _columnsWorkEntity.put("upOption", TableInfo.Column(
        name = "upOption",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("own_item", TableInfo.Column(
        name = "own_item",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    // time_show is the only INTEGER column that may hold null, which matches the missing NOT NULL
    // on it in createAllTables.
    _columnsWorkEntity.put("time_show", TableInfo.Column(
        name = "time_show",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    // Apart from the key column, file_type is the only TEXT column declared NOT NULL.
    _columnsWorkEntity.put("file_type", TableInfo.Column(
        name = "file_type",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("source_price", TableInfo.Column(
        name = "source_price",
        type = "REAL",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("badge", TableInfo.Column(
        name = "badge",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("exclusive", TableInfo.Column(
        name = "exclusive",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("contains_adult_image", TableInfo.Column(
        name = "contains_adult_image",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("needBlurOnPreload", TableInfo.Column(
        name = "needBlurOnPreload",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("is_purchased_dg", TableInfo.Column(
        name = "is_purchased_dg",
        type = "INTEGER",
        primaryKeyPosition = 0,
        notNull = true,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("bonus_badge", TableInfo.Column(
        name = "bonus_badge",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    _columnsWorkEntity.put("sell_faster_text_background", TableInfo.Column(
        name = "sell_faster_text_background",
        type = "TEXT",
        primaryKeyPosition = 0,
        notNull = false,
        defaultValue = null,
        createdFrom = TableInfo.CREATED_FROM_ENTITY,
    ))
    // Empty sets mean the table in the file must have no foreign keys and no indices either.
    // Adding an index to the CREATE TABLE text alone would make every later open fail validation.
    val _foreignKeysWorkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWorkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWorkEntity: TableInfo = TableInfo(
        name = "WorkEntity",
        columns = _columnsWorkEntity,
        foreignKeys = _foreignKeysWorkEntity,
        indices = _indicesWorkEntity,
    )
    // Reads the live table description from the same connection that the migrations or creation
    // just used.
    val _existingWorkEntity: TableInfo = TableInfo.read(connection, "WorkEntity")
    // A mismatch returns an invalid result rather than throwing here. The message pairs the
    // expected and found descriptions so the differing column can be spotted.
    if (!_infoWorkEntity.equals(_existingWorkEntity)) {
      return ValidationResult(
        isValid = false,
        expectedFoundMsg = """
            |WorkEntity(ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity).
            | Expected:
            |${_infoWorkEntity}
            | Found:
            |${_existingWorkEntity}
            """.trimMargin(),
      )
    }
    // Reached only when the table on disk matches the expected shape exactly.
    return ValidationResult(
      isValid = true,
      expectedFoundMsg = null,
    )
  }
}
