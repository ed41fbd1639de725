/*
 * Describes one popup as read from JSON: its image, title, text, end date, action, gradient
 * colours, advertising credentials and two optional nested parts, a button and a share block. It
 * implements Serializable, and the nested PopupButtonData and ShareBlockData do too.
 */
package ru.zentevia.common.model.popup

import java.io.Serializable

import ru.zentevia.common.model.AdvertisingProvider

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default and must always be given, while the nested button, share block and
 * advertising info default to null, meaning absent.
 */
data class PopupData(
    @SerializedName("popup_id")
    val id : Long,
    @SerializedName("action_id")
    val actionId : Int? = 0,
    @SerializedName("image_url")
    var imageUrl : String = "",
    @SerializedName("title")
    var title : String = "",
    @SerializedName("text")
    var text : String = "",
    @SerializedName("date_end")
    var dateEnd : String = "",
    @SerializedName("action_params")
    var params : String = "",
    @SerializedName("app_metrica_key")
    var appMetricaKey : String? = "",
    @SerializedName("button")
    var button: PopupButtonData? = null,
    @SerializedName("top_gradient_color")
    var topGradientColor: String? = "#ffffff",
    @SerializedName("bottom_gradient_color")
    var bottomGradientColor: String? = "#ffffff",
    @SerializedName("share_block")
    var shareBlock: ShareBlockData? = null,
    @SerializedName("adv_credentials")
    var advInfo: AdvertisingProvider? = null
) : Serializable
