/*
 * Room entity for one cached recommended item. It records which recommendation method produced the
 * item, when its cache entry expires, and the listing, seller and display details shown for it. It
 * also holds favourite and basket flags that the DAO rewrites in place.
 */
package ru.zentevia.data.common.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is method plus item id plus time, so one item can appear once per method and time. Time
 * defaults to 0, so rows saved without a time share a key and replace each other on insert.
 * expiredInCacheUnixTime is compared with whole seconds since the epoch when expired rows are
 * cleared. Nullable columns default to null, flags to false and numbers to 0.
 */
@Entity(tableName = "recommended_work",primaryKeys = ["recommendation_method","item_id","time"])
class WorkEntity(
    @ColumnInfo(name = "recommendation_method")
    val recommendationMethod: String,

    @ColumnInfo(name = "expired_in_cache_unix_time")
    val expiredInCacheUnixTime: Long,

    @ColumnInfo(name = "time")
    var time: Long = 0,

    @ColumnInfo(name = "item_id")
    val itemId: Long = 0,

    @ColumnInfo(name = "title")
    val title: String? = null,

    @ColumnInfo(name = "item_type")
    val itemType: String? = null,

    @ColumnInfo(name = "price")
    val price: String? = null,

    @ColumnInfo(name = "rating")
    val rating: Float = 0f,

    @ColumnInfo(name = "user_id")
    val userId: Long = 0,

    @ColumnInfo(name = "small_img_url")
    val smallImgUrl: String? = null,

    @ColumnInfo(name = "user_name")
    val userName: String? = null,

    @ColumnInfo(name = "user_address")
    val userAddress: String? = null,

    @ColumnInfo(name = "discount")
    val mDiscount: Int = 0,

    @ColumnInfo(name = "old_price")
    val mOldPrice: String? = null,

    @ColumnInfo(name = "in_favorite")
    var inFavorite: Boolean = false,

    @ColumnInfo(name = "in_basket")
    var inBasket: Boolean = false,

    @ColumnInfo(name = "is_unavailable")
    val isUnavailable: Boolean = false,

    @ColumnInfo(name = "is_safe_deal")
    val isSafeDeal: Boolean = false,

    @ColumnInfo(name = "up_option")
    val upOption: String? = null,

    @ColumnInfo(name = "is_own_item")
    val isOwnItem: Boolean = false,

    @ColumnInfo(name = "time_show")
    val timeShow: Long? = null,

    @ColumnInfo(name = "file_type")
    val fileType: String = "",

    @ColumnInfo(name = "source_price")
    val sourcePrice: Float? = null,

    @ColumnInfo(name = "badge")
    val badge: String? = null,

    @ColumnInfo(name = "exclusive")
    var exclusive: Int = 0,

    @ColumnInfo(name = "containsAdultImage")
    val containsAdultImage: Boolean = false,

    @ColumnInfo(name = "needBlurOnPreload")
    val needBlurOnPreload: Boolean = false,

    @ColumnInfo(name = "isPurchasedDG")
    val isPurchasedDG: Boolean = false,

    @ColumnInfo(name = "bonusBadge")
    val bonusBadge: String? = null
)
