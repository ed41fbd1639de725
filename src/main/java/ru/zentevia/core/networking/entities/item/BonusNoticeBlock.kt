package ru.zentevia.core.networking.entities.item

import java.io.Serializable
import ru.zentevia.core.utils.MaskIdsUtils
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Блок дополнительной информации к позиции.
 */
data class BonusNoticeBlock(

    @AlternateKey("title")
    val title: String,

    @AlternateKey("subtitle")
    val subtitle: String,

    @AlternateKey("title_color")
    val titleColor: String,

    @AlternateKey("subtitle_color")
    val subtitleColor: String,

    @AlternateKey("background")
    val background: String,

    /**
     * Список идентификаторов масок.
     */
    @AlternateKey("mask_ids")
    val maskIds: List<MaskIdsUtils.MaskId>?
) : Serializable
