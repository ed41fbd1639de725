/*
 * Turns WorkDaoEntity objects into rows of the WorkEntity table. The adapter's query names thirty
 * columns, and bind fills the thirty matching placeholders from the entity's fields in the same
 * order. The repository reaches insertAdapter through a cast and passes it a connection and a
 * list, so bind runs once for each entity. The repository's readWorks undoes each conversion made
 * here, such as booleans to 1 or 0 and floats to doubles.
 */
package ru.zentevia.data.persistence.recommendations.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity

import unnamed.RecommendationDao

/**
 * Room insert adapter for the WorkEntity table. The database handle is public because the repository
 * casts to this class to reach it.
 */
public class RecommendationsDao_Impl(public val __db: RoomDatabase): RecommendationDao {
  /**
   * Built once per DAO and reused for every insert; the caller supplies the connection, which in
   * the repository is a write transaction.
   */
  public val insertAdapter: EntityInsertAdapter<WorkDaoEntity> = object :
      EntityInsertAdapter<WorkDaoEntity>() {
    // INSERT OR REPLACE makes a row that clashes with an existing key or unique constraint replace
    // the old row instead of failing. The column order here fixes the placeholder positions that
    // bind uses.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkEntity` (`recommendation_method_name`,`expired_in_cache`,`time`,`item_id`,`title`,`item_type`,`price`,`rating_stars`,`user_id`,`small_img_url`,`user_name`,`user_address`,`discount_percent`,`price_before_discount`,`in_favorite`,`in_basket`,`unavailable`,`safe_deal`,`upOption`,`own_item`,`time_show`,`file_type`,`source_price`,`badge`,`exclusive`,`contains_adult_image`,`needBlurOnPreload`,`is_purchased_dg`,`bonus_badge`,`sell_faster_text_background`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based and follow the column list: index 1 is recommendation_method_name
    // and index 30 is sell_faster_text_background. Adding a column means changing the query, this
    // method and readWorks together.
    protected override fun bind(statement: SQLiteStatement, entity: WorkDaoEntity) {
      // recommendation_method_name holds the method. The repository filters on this column by
      // recommendation type.
      statement.bindText(1, entity.recommendationMethod)
      statement.bindLong(2, entity.expiredInCacheUnixTime)
      statement.bindLong(3, entity.time)
      statement.bindLong(4, entity.itemId)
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
      // The Float rating is widened to a double for storage, and readWorks narrows it back with
      // toFloat, so 4.5f is stored as 4.5 and read as 4.5f.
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
      statement.bindLong(13, entity.mDiscount.toLong())
      val _tmpMOldPrice: String? = entity.mOldPrice
      if (_tmpMOldPrice == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpMOldPrice)
      }
      // Booleans are stored as 1 or 0, and readWorks treats any nonzero value as true.
      statement.bindLong(15, if (entity.inFavorite) 1L else 0L)
      statement.bindLong(16, if (entity.inBasket) 1L else 0L)
      statement.bindLong(17, if (entity.isUnavailable) 1L else 0L)
      statement.bindLong(18, if (entity.isSafeDeal) 1L else 0L)
      val _tmpUpOption: String? = entity.upOption
      if (_tmpUpOption == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpUpOption)
      }
      statement.bindLong(20, if (entity.isOwnItem) 1L else 0L)
      // Unlike time at index 3, time_show is nullable, so a missing value is bound as NULL.
      val _tmpTimeShow: Long? = entity.timeShow
      if (_tmpTimeShow == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmpTimeShow)
      }
      statement.bindText(22, entity.fileType)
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
      statement.bindLong(25, entity.exclusive.toLong())
      statement.bindLong(26, if (entity.containsAdultImage) 1L else 0L)
      statement.bindLong(27, if (entity.needBlurOnPreload) 1L else 0L)
      statement.bindLong(28, if (entity.isPurchasedDG) 1L else 0L)
      val _tmpBonusBadge: String? = entity.bonusBadge
      if (_tmpBonusBadge == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpBonusBadge)
      }
      val _tmpSaleFasterBackgroundColor: String? = entity.saleFasterBackgroundColor
      if (_tmpSaleFasterBackgroundColor == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpSaleFasterBackgroundColor)
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because every field binds directly as text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
