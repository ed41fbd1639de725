/*
 * Stores and reads WorkEntity rows in one table, workentity, through Room's connection API, with
 * each row tagged by a recommendation method name and an expiry value in expired_in_cache. Every
 * write runs through performBlocking as a read-write transaction. The three list queries and the
 * count run read-only, outside a transaction. Each list query looks up column positions by name,
 * then steps through the rows and rebuilds WorkEntity in the same 29-field order that the insert
 * adapter binds. Expiry is plain data: rows are removed only when clearExpiredWorks or clearWorks
 * runs, and the two setInsertTime methods change the value that clearExpiredWorks compares
 * against.
 */
package ru.zentevia.data.common.persistence

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements RecommendationsDao on top of a RoomDatabase passed in by the caller. Apart from the
 * database handle and one insert adapter, the instance keeps no state, so everything the methods
 * share lives in the table itself.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE")
public class RecommendationsDao_Impl(
  __db: RoomDatabase,
) : RecommendationsDao {
  /**
   * Every method opens its connection through this handle with performBlocking. It is assigned
   * once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Holds both the INSERT statement text and the code that binds a WorkEntity to it. insertAll is
   * the only method that uses it.
   */
  private val __insertAdapterOfWorkEntity: EntityInsertAdapter<WorkEntity>
  init {
    this.__db = __db
    // The adapter is an anonymous subclass, so its SQL text and its bind order are defined next to
    // each other and must be kept in step.
    this.__insertAdapterOfWorkEntity = object : EntityInsertAdapter<WorkEntity>() {
      // With INSERT OR REPLACE, a new row that collides with an existing row on the table's
      // primary key or a unique constraint replaces the old row instead of failing, so
      // re-inserting an item overwrites all 29 columns. The order of this column list fixes
      // placeholder positions 1 to 29, and bind must follow that order exactly.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `WorkEntity` (`recommendation_method_name`,`expired_in_cache`,`time`,`item_id`,`title`,`item_type`,`price`,`rating_stars`,`user_id`,`small_img_url`,`user_name`,`user_address`,`discount_percent`,`price_before_discount`,`in_favorite`,`in_basket`,`unavailable`,`safe_deal`,`upOption`,`own_item`,`time_show`,`file_type`,`source_price`,`badge`,`exclusive`,`contains_adult_image`,`needBlurOnPreload`,`is_purchased_dg`,`bonus_badge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity to placeholders 1 through 29 in the column order given by createQuery. If
      // a column is added or moved, every later index here must be renumbered, and the WorkEntity
      // constructor calls in the readers must stay in the same order. Non-null fields are bound
      // directly, while nullable fields fall back to bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: WorkEntity) {
        // The method name, expiry, time and item id are non-null Kotlin values, so they are bound
        // without any null check.
        statement.bindText(1, entity.recommendationMethod)
        statement.bindLong(2, entity.expiredInCacheUnixTime)
        statement.bindLong(3, entity.time)
        statement.bindLong(4, entity.itemId)
        // Each nullable field is copied to a local first, so the null check and the bind both read
        // the same value.
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTitle)
        }
        val _tmpItemType: String? = entity.itemType
        if (_tmpItemType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpItemType)
        }
        val _tmpPrice: String? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPrice)
        }
        // The Float rating is widened to double because SQLite stores REAL as an 8-byte float. The
        // readers narrow it back with toFloat, so a value such as 4.5f comes back unchanged.
        statement.bindDouble(8, entity.rating.toDouble())
        statement.bindLong(9, entity.userId)
        val _tmpSmallImgUrl: String? = entity.smallImgUrl
        if (_tmpSmallImgUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSmallImgUrl)
        }
        val _tmpUserName: String? = entity.userName
        if (_tmpUserName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUserName)
        }
        val _tmpUserAddress: String? = entity.userAddress
        if (_tmpUserAddress == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUserAddress)
        }
        // The Int discount is stored as an integer column. The readers convert it back with toInt,
        // and since it came from an Int it always fits.
        statement.bindLong(13, entity.mDiscount.toLong())
        val _tmpMOldPrice: String? = entity.mOldPrice
        if (_tmpMOldPrice == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMOldPrice)
        }
        // Booleans are stored as 1 for true and 0 for false. The readers treat any nonzero value
        // as true, not only 1.
        val _tmp: Int = if (entity.inFavorite) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        val _tmp_1: Int = if (entity.inBasket) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isUnavailable) 1 else 0
        statement.bindLong(17, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSafeDeal) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        val _tmpUpOption: String? = entity.upOption
        if (_tmpUpOption == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUpOption)
        }
        val _tmp_4: Int = if (entity.isOwnItem) 1 else 0
        statement.bindLong(20, _tmp_4.toLong())
        // A null timeShow is stored as NULL rather than 0, so readers can tell "absent" apart from
        // a real zero.
        val _tmpTimeShow: Long? = entity.timeShow
        if (_tmpTimeShow == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpTimeShow)
        }
        // fileType is non-null and is bound without a check. The readers also read it back without
        // an isNull test.
        statement.bindText(22, entity.fileType)
        // sourcePrice is a nullable Float. A non-null value is widened to double, and a null value
        // stays NULL.
        val _tmpSourcePrice: Float? = entity.sourcePrice
        if (_tmpSourcePrice == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpSourcePrice.toDouble())
        }
        val _tmpBadge: String? = entity.badge
        if (_tmpBadge == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpBadge)
        }
        // exclusive is an Int, not a Boolean, so it is stored as is. A value such as 2 survives
        // the round trip unchanged.
        statement.bindLong(25, entity.exclusive.toLong())
        val _tmp_5: Int = if (entity.containsAdultImage) 1 else 0
        statement.bindLong(26, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.needBlurOnPreload) 1 else 0
        statement.bindLong(27, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.isPurchasedDG) 1 else 0
        statement.bindLong(28, _tmp_7.toLong())
        val _tmpBonusBadge: String? = entity.bonusBadge
        if (_tmpBonusBadge == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpBonusBadge)
        }
      }
    }
  }

  /**
   * The whole list goes through the adapter inside one transaction, because the third argument to
   * performBlocking is true. If a bind or step throws part-way, none of the list is committed. An
   * empty list writes nothing.
   */
  public override fun insertAll(works: List<WorkEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfWorkEntity.insert(_connection, works)
    }
  }

  /**
   * Returns every row whose recommendation_method_name equals methodName exactly. There is no
   * ORDER BY, so SQLite decides the order. If nothing matches, the result is an empty list.
   */
  public override fun findByName(methodName: String): List<WorkEntity> {
    // SQLite table names are case-insensitive, so workentity here refers to the same table that
    // the adapter fills as WorkEntity.
    val _sql: String = "SELECT * FROM workentity WHERE recommendation_method_name = ?"
    // The second argument true opens a read-only connection, and false for the third skips the
    // transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even if a column lookup or a row decode
      // throws.
      try {
        var _argIndex: Int = 1
        // The query has one placeholder, so methodName goes to position 1.
        _stmt.bindText(_argIndex, methodName)
        // Column positions are looked up by name once, before the first step, because the column
        // order of SELECT * comes from the table definition. getColumnIndexOrThrow throws if a
        // named column is missing from the result.
        val _columnIndexOfRecommendationMethodName: Int =
            getColumnIndexOrThrow(_stmt, "recommendation_method_name")
        val _columnIndexOfExpiredInCacheunixTime: Int = getColumnIndexOrThrow(_stmt,
            "expired_in_cache")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating_stars")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfSmallImgUrl: Int = getColumnIndexOrThrow(_stmt, "small_img_url")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfUserAddress: Int = getColumnIndexOrThrow(_stmt, "user_address")
        val _columnIndexOfMDiscount: Int = getColumnIndexOrThrow(_stmt, "discount_percent")
        val _columnIndexOfMOldPrice: Int = getColumnIndexOrThrow(_stmt, "price_before_discount")
        val _columnIndexOfInFavorite: Int = getColumnIndexOrThrow(_stmt, "in_favorite")
        val _columnIndexOfInBasket: Int = getColumnIndexOrThrow(_stmt, "in_basket")
        val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "unavailable")
        val _columnIndexOfIsSafeDeal: Int = getColumnIndexOrThrow(_stmt, "safe_deal")
        val _columnIndexOfUpOption: Int = getColumnIndexOrThrow(_stmt, "upOption")
        val _columnIndexOfIsOwnItem: Int = getColumnIndexOrThrow(_stmt, "own_item")
        val _columnIndexOfTimeShow: Int = getColumnIndexOrThrow(_stmt, "time_show")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfSourcePrice: Int = getColumnIndexOrThrow(_stmt, "source_price")
        val _columnIndexOfBadge: Int = getColumnIndexOrThrow(_stmt, "badge")
        val _columnIndexOfExclusive: Int = getColumnIndexOrThrow(_stmt, "exclusive")
        val _columnIndexOfContainsAdultImage: Int = getColumnIndexOrThrow(_stmt,
            "contains_adult_image")
        val _columnIndexOfNeedBlurOnPreload: Int = getColumnIndexOrThrow(_stmt, "needBlurOnPreload")
        val _columnIndexOfIsPurchasedDG: Int = getColumnIndexOrThrow(_stmt, "is_purchased_dg")
        val _columnIndexOfBonusBadge: Int = getColumnIndexOrThrow(_stmt, "bonus_badge")
        // Collects the decoded rows. The list is mutable only inside this block and is returned
        // when stepping ends.
        val _result: MutableList<WorkEntity> = mutableListOf()
        // step advances to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: WorkEntity
          val _tmpRecommendationMethod: String
          // Read without an isNull test because the matching WorkEntity field is a non-null
          // String.
          _tmpRecommendationMethod = _stmt.getText(_columnIndexOfRecommendationMethodName)
          val _tmpExpiredInCacheUnixTime: Long
          _tmpExpiredInCacheUnixTime = _stmt.getLong(_columnIndexOfExpiredInCacheunixTime)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          val _tmpRating: Float
          // The REAL column is read as a double and narrowed back to the Float that the entity
          // holds.
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpSmallImgUrl: String?
          if (_stmt.isNull(_columnIndexOfSmallImgUrl)) {
            _tmpSmallImgUrl = null
          } else {
            _tmpSmallImgUrl = _stmt.getText(_columnIndexOfSmallImgUrl)
          }
          val _tmpUserName: String?
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          }
          val _tmpUserAddress: String?
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _tmpUserAddress = null
          } else {
            _tmpUserAddress = _stmt.getText(_columnIndexOfUserAddress)
          }
          val _tmpMDiscount: Int
          // Long.toInt keeps only the low 32 bits. Values written by the adapter came from an Int,
          // so they round-trip exactly.
          _tmpMDiscount = _stmt.getLong(_columnIndexOfMDiscount).toInt()
          val _tmpMOldPrice: String?
          if (_stmt.isNull(_columnIndexOfMOldPrice)) {
            _tmpMOldPrice = null
          } else {
            _tmpMOldPrice = _stmt.getText(_columnIndexOfMOldPrice)
          }
          val _tmpInFavorite: Boolean
          val _tmp: Int
          // Decodes the 0/1 flag written by bind. Zero becomes false, and any other stored integer
          // becomes true.
          _tmp = _stmt.getLong(_columnIndexOfInFavorite).toInt()
          _tmpInFavorite = _tmp != 0
          val _tmpInBasket: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInBasket).toInt()
          _tmpInBasket = _tmp_1 != 0
          val _tmpIsUnavailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          _tmpIsUnavailable = _tmp_2 != 0
          val _tmpIsSafeDeal: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSafeDeal).toInt()
          _tmpIsSafeDeal = _tmp_3 != 0
          val _tmpUpOption: String?
          if (_stmt.isNull(_columnIndexOfUpOption)) {
            _tmpUpOption = null
          } else {
            _tmpUpOption = _stmt.getText(_columnIndexOfUpOption)
          }
          val _tmpIsOwnItem: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsOwnItem).toInt()
          _tmpIsOwnItem = _tmp_4 != 0
          val _tmpTimeShow: Long?
          if (_stmt.isNull(_columnIndexOfTimeShow)) {
            _tmpTimeShow = null
          } else {
            _tmpTimeShow = _stmt.getLong(_columnIndexOfTimeShow)
          }
          val _tmpFileType: String
          // file_type is read with no null check, matching the non-null fileType field that bind
          // writes unconditionally.
          _tmpFileType = _stmt.getText(_columnIndexOfFileType)
          val _tmpSourcePrice: Float?
          if (_stmt.isNull(_columnIndexOfSourcePrice)) {
            _tmpSourcePrice = null
          } else {
            _tmpSourcePrice = _stmt.getDouble(_columnIndexOfSourcePrice).toFloat()
          }
          val _tmpBadge: String?
          if (_stmt.isNull(_columnIndexOfBadge)) {
            _tmpBadge = null
          } else {
            _tmpBadge = _stmt.getText(_columnIndexOfBadge)
          }
          val _tmpExclusive: Int
          // exclusive is decoded as a plain Int rather than a flag, mirroring how bind stored it.
          _tmpExclusive = _stmt.getLong(_columnIndexOfExclusive).toInt()
          val _tmpContainsAdultImage: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfContainsAdultImage).toInt()
          _tmpContainsAdultImage = _tmp_5 != 0
          val _tmpNeedBlurOnPreload: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfNeedBlurOnPreload).toInt()
          _tmpNeedBlurOnPreload = _tmp_6 != 0
          val _tmpIsPurchasedDG: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPurchasedDG).toInt()
          _tmpIsPurchasedDG = _tmp_7 != 0
          val _tmpBonusBadge: String?
          if (_stmt.isNull(_columnIndexOfBonusBadge)) {
            _tmpBonusBadge = null
          } else {
            _tmpBonusBadge = _stmt.getText(_columnIndexOfBonusBadge)
          }
          // Arguments are passed by position, so their order must match WorkEntity's constructor
          // parameters. If that constructor is reordered, this call must be reordered too.
          _item =
              WorkEntity(_tmpRecommendationMethod,_tmpExpiredInCacheUnixTime,_tmpTime,_tmpItemId,_tmpTitle,_tmpItemType,_tmpPrice,_tmpRating,_tmpUserId,_tmpSmallImgUrl,_tmpUserName,_tmpUserAddress,_tmpMDiscount,_tmpMOldPrice,_tmpInFavorite,_tmpInBasket,_tmpIsUnavailable,_tmpIsSafeDeal,_tmpUpOption,_tmpIsOwnItem,_tmpTimeShow,_tmpFileType,_tmpSourcePrice,_tmpBadge,_tmpExclusive,_tmpContainsAdultImage,_tmpNeedBlurOnPreload,_tmpIsPurchasedDG,_tmpBonusBadge)
          _result.add(_item)
        }
        // The list is the last expression of the try block, so it becomes the lambda's result. It
        // is returned only after finally has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row, regardless of method name or expiry.
   */
  public override fun countWorks(): Int {
    val _sql: String = "SELECT COUNT(*) FROM workentity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, so the else branch is only a fallback to 0. The count
        // is read from column 0 and narrowed to Int.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row from all methods, including rows already past their expiry, because nothing
   * filters on expired_in_cache.
   */
  public override fun getAll(): List<WorkEntity> {
    val _sql: String = "SELECT * FROM workentity"
    // Read-only and outside a transaction, like the other list queries.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecommendationMethodName: Int =
            getColumnIndexOrThrow(_stmt, "recommendation_method_name")
        val _columnIndexOfExpiredInCacheunixTime: Int = getColumnIndexOrThrow(_stmt,
            "expired_in_cache")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating_stars")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfSmallImgUrl: Int = getColumnIndexOrThrow(_stmt, "small_img_url")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfUserAddress: Int = getColumnIndexOrThrow(_stmt, "user_address")
        val _columnIndexOfMDiscount: Int = getColumnIndexOrThrow(_stmt, "discount_percent")
        val _columnIndexOfMOldPrice: Int = getColumnIndexOrThrow(_stmt, "price_before_discount")
        val _columnIndexOfInFavorite: Int = getColumnIndexOrThrow(_stmt, "in_favorite")
        val _columnIndexOfInBasket: Int = getColumnIndexOrThrow(_stmt, "in_basket")
        val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "unavailable")
        val _columnIndexOfIsSafeDeal: Int = getColumnIndexOrThrow(_stmt, "safe_deal")
        val _columnIndexOfUpOption: Int = getColumnIndexOrThrow(_stmt, "upOption")
        val _columnIndexOfIsOwnItem: Int = getColumnIndexOrThrow(_stmt, "own_item")
        val _columnIndexOfTimeShow: Int = getColumnIndexOrThrow(_stmt, "time_show")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfSourcePrice: Int = getColumnIndexOrThrow(_stmt, "source_price")
        val _columnIndexOfBadge: Int = getColumnIndexOrThrow(_stmt, "badge")
        val _columnIndexOfExclusive: Int = getColumnIndexOrThrow(_stmt, "exclusive")
        val _columnIndexOfContainsAdultImage: Int = getColumnIndexOrThrow(_stmt,
            "contains_adult_image")
        val _columnIndexOfNeedBlurOnPreload: Int = getColumnIndexOrThrow(_stmt, "needBlurOnPreload")
        val _columnIndexOfIsPurchasedDG: Int = getColumnIndexOrThrow(_stmt, "is_purchased_dg")
        val _columnIndexOfBonusBadge: Int = getColumnIndexOrThrow(_stmt, "bonus_badge")
        val _result: MutableList<WorkEntity> = mutableListOf()
        // Each row is decoded exactly as in findByName, with nullable columns checked with isNull
        // and flags decoded as nonzero.
        while (_stmt.step()) {
          val _item: WorkEntity
          val _tmpRecommendationMethod: String
          _tmpRecommendationMethod = _stmt.getText(_columnIndexOfRecommendationMethodName)
          val _tmpExpiredInCacheUnixTime: Long
          _tmpExpiredInCacheUnixTime = _stmt.getLong(_columnIndexOfExpiredInCacheunixTime)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpSmallImgUrl: String?
          if (_stmt.isNull(_columnIndexOfSmallImgUrl)) {
            _tmpSmallImgUrl = null
          } else {
            _tmpSmallImgUrl = _stmt.getText(_columnIndexOfSmallImgUrl)
          }
          val _tmpUserName: String?
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          }
          val _tmpUserAddress: String?
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _tmpUserAddress = null
          } else {
            _tmpUserAddress = _stmt.getText(_columnIndexOfUserAddress)
          }
          val _tmpMDiscount: Int
          _tmpMDiscount = _stmt.getLong(_columnIndexOfMDiscount).toInt()
          val _tmpMOldPrice: String?
          if (_stmt.isNull(_columnIndexOfMOldPrice)) {
            _tmpMOldPrice = null
          } else {
            _tmpMOldPrice = _stmt.getText(_columnIndexOfMOldPrice)
          }
          val _tmpInFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInFavorite).toInt()
          _tmpInFavorite = _tmp != 0
          val _tmpInBasket: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInBasket).toInt()
          _tmpInBasket = _tmp_1 != 0
          val _tmpIsUnavailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          _tmpIsUnavailable = _tmp_2 != 0
          val _tmpIsSafeDeal: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSafeDeal).toInt()
          _tmpIsSafeDeal = _tmp_3 != 0
          val _tmpUpOption: String?
          if (_stmt.isNull(_columnIndexOfUpOption)) {
            _tmpUpOption = null
          } else {
            _tmpUpOption = _stmt.getText(_columnIndexOfUpOption)
          }
          val _tmpIsOwnItem: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsOwnItem).toInt()
          _tmpIsOwnItem = _tmp_4 != 0
          val _tmpTimeShow: Long?
          if (_stmt.isNull(_columnIndexOfTimeShow)) {
            _tmpTimeShow = null
          } else {
            _tmpTimeShow = _stmt.getLong(_columnIndexOfTimeShow)
          }
          val _tmpFileType: String
          _tmpFileType = _stmt.getText(_columnIndexOfFileType)
          val _tmpSourcePrice: Float?
          if (_stmt.isNull(_columnIndexOfSourcePrice)) {
            _tmpSourcePrice = null
          } else {
            _tmpSourcePrice = _stmt.getDouble(_columnIndexOfSourcePrice).toFloat()
          }
          val _tmpBadge: String?
          if (_stmt.isNull(_columnIndexOfBadge)) {
            _tmpBadge = null
          } else {
            _tmpBadge = _stmt.getText(_columnIndexOfBadge)
          }
          val _tmpExclusive: Int
          _tmpExclusive = _stmt.getLong(_columnIndexOfExclusive).toInt()
          val _tmpContainsAdultImage: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfContainsAdultImage).toInt()
          _tmpContainsAdultImage = _tmp_5 != 0
          val _tmpNeedBlurOnPreload: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfNeedBlurOnPreload).toInt()
          _tmpNeedBlurOnPreload = _tmp_6 != 0
          val _tmpIsPurchasedDG: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPurchasedDG).toInt()
          _tmpIsPurchasedDG = _tmp_7 != 0
          val _tmpBonusBadge: String?
          if (_stmt.isNull(_columnIndexOfBonusBadge)) {
            _tmpBonusBadge = null
          } else {
            _tmpBonusBadge = _stmt.getText(_columnIndexOfBonusBadge)
          }
          // Uses the same positional constructor order as the other two list queries, so all three
          // must change together.
          _item =
              WorkEntity(_tmpRecommendationMethod,_tmpExpiredInCacheUnixTime,_tmpTime,_tmpItemId,_tmpTitle,_tmpItemType,_tmpPrice,_tmpRating,_tmpUserId,_tmpSmallImgUrl,_tmpUserName,_tmpUserAddress,_tmpMDiscount,_tmpMOldPrice,_tmpInFavorite,_tmpInBasket,_tmpIsUnavailable,_tmpIsSafeDeal,_tmpUpOption,_tmpIsOwnItem,_tmpTimeShow,_tmpFileType,_tmpSourcePrice,_tmpBadge,_tmpExclusive,_tmpContainsAdultImage,_tmpNeedBlurOnPreload,_tmpIsPurchasedDG,_tmpBonusBadge)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows whose title contains workName anywhere as a substring. There is no ORDER BY,
   * and the result is empty when nothing matches.
   */
  public override fun findByWorkName(workName: String): List<WorkEntity> {
    // The pattern is built in SQL by concatenating a percent sign on each side of the bound value,
    // so "lamp" matches "Desk lamp" and "lamps". Percent and underscore inside workName also act
    // as wildcards, because there is no ESCAPE clause. By default SQLite's LIKE ignores ASCII
    // case. A NULL title never matches, and an empty workName matches every non-null title.
    val _sql: String = "SELECT * FROM workentity WHERE title LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // workName is bound as a parameter, so quotes in it cannot change the SQL text.
        _stmt.bindText(_argIndex, workName)
        val _columnIndexOfRecommendationMethodName: Int =
            getColumnIndexOrThrow(_stmt, "recommendation_method_name")
        val _columnIndexOfExpiredInCacheunixTime: Int = getColumnIndexOrThrow(_stmt,
            "expired_in_cache")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "item_id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating_stars")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfSmallImgUrl: Int = getColumnIndexOrThrow(_stmt, "small_img_url")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfUserAddress: Int = getColumnIndexOrThrow(_stmt, "user_address")
        val _columnIndexOfMDiscount: Int = getColumnIndexOrThrow(_stmt, "discount_percent")
        val _columnIndexOfMOldPrice: Int = getColumnIndexOrThrow(_stmt, "price_before_discount")
        val _columnIndexOfInFavorite: Int = getColumnIndexOrThrow(_stmt, "in_favorite")
        val _columnIndexOfInBasket: Int = getColumnIndexOrThrow(_stmt, "in_basket")
        val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "unavailable")
        val _columnIndexOfIsSafeDeal: Int = getColumnIndexOrThrow(_stmt, "safe_deal")
        val _columnIndexOfUpOption: Int = getColumnIndexOrThrow(_stmt, "upOption")
        val _columnIndexOfIsOwnItem: Int = getColumnIndexOrThrow(_stmt, "own_item")
        val _columnIndexOfTimeShow: Int = getColumnIndexOrThrow(_stmt, "time_show")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfSourcePrice: Int = getColumnIndexOrThrow(_stmt, "source_price")
        val _columnIndexOfBadge: Int = getColumnIndexOrThrow(_stmt, "badge")
        val _columnIndexOfExclusive: Int = getColumnIndexOrThrow(_stmt, "exclusive")
        val _columnIndexOfContainsAdultImage: Int = getColumnIndexOrThrow(_stmt,
            "contains_adult_image")
        val _columnIndexOfNeedBlurOnPreload: Int = getColumnIndexOrThrow(_stmt, "needBlurOnPreload")
        val _columnIndexOfIsPurchasedDG: Int = getColumnIndexOrThrow(_stmt, "is_purchased_dg")
        val _columnIndexOfBonusBadge: Int = getColumnIndexOrThrow(_stmt, "bonus_badge")
        val _result: MutableList<WorkEntity> = mutableListOf()
        // Walks every matching row and builds one WorkEntity for each.
        while (_stmt.step()) {
          val _item: WorkEntity
          val _tmpRecommendationMethod: String
          _tmpRecommendationMethod = _stmt.getText(_columnIndexOfRecommendationMethodName)
          val _tmpExpiredInCacheUnixTime: Long
          _tmpExpiredInCacheUnixTime = _stmt.getLong(_columnIndexOfExpiredInCacheunixTime)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmpPrice: String?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          }
          val _tmpRating: Float
          _tmpRating = _stmt.getDouble(_columnIndexOfRating).toFloat()
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpSmallImgUrl: String?
          if (_stmt.isNull(_columnIndexOfSmallImgUrl)) {
            _tmpSmallImgUrl = null
          } else {
            _tmpSmallImgUrl = _stmt.getText(_columnIndexOfSmallImgUrl)
          }
          val _tmpUserName: String?
          if (_stmt.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _stmt.getText(_columnIndexOfUserName)
          }
          val _tmpUserAddress: String?
          if (_stmt.isNull(_columnIndexOfUserAddress)) {
            _tmpUserAddress = null
          } else {
            _tmpUserAddress = _stmt.getText(_columnIndexOfUserAddress)
          }
          val _tmpMDiscount: Int
          _tmpMDiscount = _stmt.getLong(_columnIndexOfMDiscount).toInt()
          val _tmpMOldPrice: String?
          if (_stmt.isNull(_columnIndexOfMOldPrice)) {
            _tmpMOldPrice = null
          } else {
            _tmpMOldPrice = _stmt.getText(_columnIndexOfMOldPrice)
          }
          val _tmpInFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInFavorite).toInt()
          _tmpInFavorite = _tmp != 0
          val _tmpInBasket: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfInBasket).toInt()
          _tmpInBasket = _tmp_1 != 0
          val _tmpIsUnavailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          _tmpIsUnavailable = _tmp_2 != 0
          val _tmpIsSafeDeal: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsSafeDeal).toInt()
          _tmpIsSafeDeal = _tmp_3 != 0
          val _tmpUpOption: String?
          if (_stmt.isNull(_columnIndexOfUpOption)) {
            _tmpUpOption = null
          } else {
            _tmpUpOption = _stmt.getText(_columnIndexOfUpOption)
          }
          val _tmpIsOwnItem: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsOwnItem).toInt()
          _tmpIsOwnItem = _tmp_4 != 0
          val _tmpTimeShow: Long?
          if (_stmt.isNull(_columnIndexOfTimeShow)) {
            _tmpTimeShow = null
          } else {
            _tmpTimeShow = _stmt.getLong(_columnIndexOfTimeShow)
          }
          val _tmpFileType: String
          _tmpFileType = _stmt.getText(_columnIndexOfFileType)
          val _tmpSourcePrice: Float?
          if (_stmt.isNull(_columnIndexOfSourcePrice)) {
            _tmpSourcePrice = null
          } else {
            _tmpSourcePrice = _stmt.getDouble(_columnIndexOfSourcePrice).toFloat()
          }
          val _tmpBadge: String?
          if (_stmt.isNull(_columnIndexOfBadge)) {
            _tmpBadge = null
          } else {
            _tmpBadge = _stmt.getText(_columnIndexOfBadge)
          }
          val _tmpExclusive: Int
          _tmpExclusive = _stmt.getLong(_columnIndexOfExclusive).toInt()
          val _tmpContainsAdultImage: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfContainsAdultImage).toInt()
          _tmpContainsAdultImage = _tmp_5 != 0
          val _tmpNeedBlurOnPreload: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfNeedBlurOnPreload).toInt()
          _tmpNeedBlurOnPreload = _tmp_6 != 0
          val _tmpIsPurchasedDG: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPurchasedDG).toInt()
          _tmpIsPurchasedDG = _tmp_7 != 0
          val _tmpBonusBadge: String?
          if (_stmt.isNull(_columnIndexOfBonusBadge)) {
            _tmpBonusBadge = null
          } else {
            _tmpBonusBadge = _stmt.getText(_columnIndexOfBonusBadge)
          }
          _item =
              WorkEntity(_tmpRecommendationMethod,_tmpExpiredInCacheUnixTime,_tmpTime,_tmpItemId,_tmpTitle,_tmpItemType,_tmpPrice,_tmpRating,_tmpUserId,_tmpSmallImgUrl,_tmpUserName,_tmpUserAddress,_tmpMDiscount,_tmpMOldPrice,_tmpInFavorite,_tmpInBasket,_tmpIsUnavailable,_tmpIsSafeDeal,_tmpUpOption,_tmpIsOwnItem,_tmpTimeShow,_tmpFileType,_tmpSourcePrice,_tmpBadge,_tmpExclusive,_tmpContainsAdultImage,_tmpNeedBlurOnPreload,_tmpIsPurchasedDG,_tmpBonusBadge)
          _result.add(_item)
        }
        // The list is returned after all rows are stepped, and the finally block then closes the
        // statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets in_favorite on every row whose item_id equals workId, across all recommendation methods,
   * because the WHERE clause does not filter on method name. If no row matches, nothing changes
   * and no error is raised.
   */
  public override fun updateFavoriteState(workId: Long, state: Boolean) {
    val _sql: String = "UPDATE workentity SET in_favorite = ? WHERE item_id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Encodes the flag as 1 or 0, matching what the insert adapter writes.
        val _tmp: Int = if (state) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // The item id fills the second placeholder, after the flag at position 1.
        _argIndex = 2
        _stmt.bindLong(_argIndex, workId)
        // A single step runs the UPDATE. It returns no rows, so the result of step is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets in_basket for every row whose item_id is in workId. The SQL text is built on each call
   * because the number of placeholders depends on the list size.
   */
  public override fun updateBasketState(workId: List<Long>, state: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE workentity SET in_basket = ? WHERE item_id IN (")
    val _inputSize: Int = workId.size
    // appendPlaceholders writes one question mark per id, separated by commas. For example, three
    // ids give "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (state) 1 else 0
        // The flag takes position 1, so the ids start at position 2.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        // Ids are bound in list order. For example, [5, 9] puts 5 at position 2 and 9 at position
        // 3. A repeated id does no harm, because IN still matches each row only once.
        for (_item: Long in workId) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no WHERE clause, so every row in the table gets the new in_basket value.
   */
  public override fun setAllBasketItemsState(state: Boolean) {
    val _sql: String = "UPDATE workentity SET in_basket = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (state) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for every method name, whatever its expiry.
   */
  public override fun clearWorks() {
    val _sql: String = "DELETE FROM workentity"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows whose expired_in_cache is at or before unixTime. The bound is inclusive: a row
   * stored with 1000 is removed by a call with 1000, and a row with 1001 is kept. The comparison
   * is plain integer arithmetic, so unixTime must use the same unit as the stored values.
   */
  public override fun clearExpiredWorks(unixTime: Long) {
    // Rows with any other method name are compared the same way, since the condition looks only at
    // expired_in_cache.
    val _sql: String = "DELETE FROM workentity WHERE expired_in_cache <= ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, unixTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes newTime into expired_in_cache, but only for rows whose item_id is in workIds and whose
   * recommendation_method_name equals methodName. A row with a listed id under another method is
   * left unchanged.
   */
  public override fun setInsertTimeForWorks(
    workIds: List<Long>,
    methodName: String,
    newTime: Long,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE workentity SET expired_in_cache = ? WHERE item_id IN (")
    val _inputSize: Int = workIds.size
    // One placeholder is written per id. The AND clause comes after the closing parenthesis, so
    // its placeholder is numbered after all the ids.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND ")
    _stringBuilder.append("recommendation_method_name")
    _stringBuilder.append(" = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // newTime takes position 1, and the ids follow from position 2.
        _stmt.bindLong(_argIndex, newTime)
        _argIndex = 2
        for (_item: Long in workIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // The method name goes after newTime and all the ids. For example, with three ids, they
        // occupy positions 2 to 4 and the name takes position 5.
        _argIndex = 1 + _inputSize + 1
        _stmt.bindText(_argIndex, methodName)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites expired_in_cache on every row with newTime. A following clearExpiredWorks call then
   * removes either all rows or none, depending on how newTime compares with its argument.
   */
  public override fun setInsertTimeForAllWorks(newTime: Long) {
    val _sql: String = "UPDATE workentity SET expired_in_cache = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converters this DAO depends on. The list is empty because every column maps
   * directly to text, integer or real.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
