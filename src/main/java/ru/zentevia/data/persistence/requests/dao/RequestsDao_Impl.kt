/*
 * Reads and deletes request_cache_table rows and prepares insert and update adapters over the same
 * columns. Each query runs inside performSuspending on the database, prepares a statement, binds
 * arguments, steps it and closes the statement in finally, even if reading a column throws. Rows
 * are mapped to RequestDaoEntity by fixed column positions, so the column order of the table and
 * this mapping must agree.
 */
package ru.zentevia.data.persistence.requests.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity

import unnamed.RequestDao
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RequestsDao_Impl(
  database: RoomDatabase,
) : RequestDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRequestDaoEntity: EntityInsertAdapter<RequestDaoEntity>

  private val __deleteOrUpdateAdapterOfRequestDaoEntity: EntityDeleteOrUpdateAdapter<RequestDaoEntity>

  init {
    this.__db = database
    this.__insertAdapterOfRequestDaoEntity = object : EntityInsertAdapter<RequestDaoEntity>() {
      // nullif turns id 0 into NULL so AUTOINCREMENT picks the next id, for example 6 after 5; a
      // nonzero id such as 5 hits the existing key and OR REPLACE overwrites that row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `request_cache_table` (`id`,`url`,`params`,`json`,`time`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RequestDaoEntity) {
        // Bind positions 1 to 5 follow the column list in the query above.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.params)
        val _tmpJson: ByteArray? = entity.json
        if (_tmpJson == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmpJson)
        }
        statement.bindLong(5, entity.time)
      }
    }
    this.__deleteOrUpdateAdapterOfRequestDaoEntity = object :
        EntityDeleteOrUpdateAdapter<RequestDaoEntity>() {
      // The row is matched by its current id, bound again at position 6, so an entity whose id is
      // absent changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `request_cache_table` SET `id` = ?,`url` = ?,`params` = ?,`json` = ?,`time` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RequestDaoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.params)
        val _tmpJson: ByteArray? = entity.json
        if (_tmpJson == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmpJson)
        }
        statement.bindLong(5, entity.time)
        statement.bindLong(6, entity.id)
      }
    }
  }

  public override suspend fun getAllRequest(): List<RequestDaoEntity> {
    val _sql: String = "SELECT * FROM request_cache_table"
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed positions rely on SELECT * returning id, url, params, json, time in the order of
        // the CREATE TABLE statement.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfUrl: Int = 1
        val _columnIndexOfParams: Int = 2
        val _columnIndexOfJson: Int = 3
        val _columnIndexOfTime: Int = 4
        val _result: MutableList<RequestDaoEntity> = mutableListOf()
        // step returns true once per row; an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: RequestDaoEntity
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpParams: String
          _tmpParams = _stmt.getText(_columnIndexOfParams)
          val _tmpJson: ByteArray?
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmpJson = null
          } else {
            _tmpJson = _stmt.getBlob(_columnIndexOfJson)
          }
          val _tmpTime: Long = _stmt.getLong(_columnIndexOfTime)
          _item = RequestDaoEntity(_tmpId,_tmpUrl,_tmpParams,_tmpJson,_tmpTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(entity: RequestDaoEntity) {
    // Removes the row with the entity's id; the other fields are not compared.
    val _sql: String = "DELETE FROM request_cache_table WHERE id = ?"
    // Runs writable and inside a transaction; an id with no row deletes nothing and raises no
    // error.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, entity.id)
        // One step executes the DELETE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRequestFromId(id: Long): RequestDaoEntity? {
    // LIMIT 1 stops after the first match; id is the primary key, so at most one row exists
    // anyway.
    val _sql: String = "SELECT * FROM request_cache_table WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = 0
        val _columnIndexOfUrl: Int = 1
        val _columnIndexOfParams: Int = 2
        val _columnIndexOfJson: Int = 3
        val _columnIndexOfTime: Int = 4
        val _result: RequestDaoEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpParams: String
          _tmpParams = _stmt.getText(_columnIndexOfParams)
          val _tmpJson: ByteArray?
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmpJson = null
          } else {
            _tmpJson = _stmt.getBlob(_columnIndexOfJson)
          }
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          _result = RequestDaoEntity(_tmpId,_tmpUrl,_tmpParams,_tmpJson,_tmpTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because no column needs a type converter; the database registers this list for the
     * DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
