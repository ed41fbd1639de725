package ru.zentevia.data.persistence.requests.contracts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 is bound through nullif(?, 0) on insert, so SQLite assigns a new id instead of
 * storing 0.
 */
@Entity(tableName = "request_cache_table")
data class RequestDaoEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo
    val url: String,
    @ColumnInfo
    val params: String,
    @ColumnInfo(typeAffinity = ColumnInfo.UNDEFINED)
    val json: ByteArray?,
    @ColumnInfo
    val time: Long,
) {
    // The json blob is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as RequestDaoEntity

        if (id != other.id) return false
        if (time != other.time) return false
        if (url != other.url) return false
        if (params != other.params) return false
        // Two null blobs count as equal; a null and an empty array do not.
        if (!json.contentEquals(other.json)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + params.hashCode()
        // A null blob hashes to 0, which keeps hashCode consistent with equals.
        result = 31 * result + json.contentHashCode()
        return result
    }
}
