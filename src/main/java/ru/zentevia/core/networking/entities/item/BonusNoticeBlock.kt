package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import ru.zentevia.core.utils.MaskIdsUtils
import com.google.gson.annotations.SerializedName

/**
 * Блок дополнительной информации к позиции.
 */
data class BonusNoticeBlock(

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("title_color")
    val titleColor: String,

    @SerializedName("subtitle_color")
    val subtitleColor: String,

    @SerializedName("background")
    val background: String,

    /**
     * Список идентификаторов масок.
     */
    @SerializedName("mask_ids")
    val maskIds: List<MaskIdsUtils.MaskId>?
) : Serializable
