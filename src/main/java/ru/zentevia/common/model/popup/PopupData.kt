package ru.zentevia.common.model.popup

import java.io.Serializable

import ru.zentevia.common.model.AdvertisingProvider

import com.google.gson.annotations.SerializedName as xr2

/**
 * Only id lacks a default and must be supplied. Java serialization also writes button, shareBlock
 * and advInfo when set, so their types must implement Serializable too.
 */
data class PopupData(
    @xr2("popup_id")
    val id : Long,
    @xr2("action_id")
    val actionId : Int? = 0,
    @xr2("image_url")
    var imageUrl : String = "",
    @xr2("title")
    var title : String = "",
    @xr2("text")
    var text : String = "",
    @xr2("date_end")
    var dateEnd : String = "",
    @xr2("action_params")
    var params : String = "",
    @xr2("app_metrica_key")
    var appMetricaKey : String? = "",
    @xr2("button")
    var button: PopupButtonData? = null,
    @xr2("top_gradient_color")
    var topGradientColor: String? = "#ffffff",
    @xr2("bottom_gradient_color")
    var bottomGradientColor: String? = "#ffffff",
    @xr2("share_block")
    var shareBlock: ShareBlockData? = null,
    @xr2("adv_credentials")
    var advInfo: AdvertisingProvider? = null
) : Serializable
