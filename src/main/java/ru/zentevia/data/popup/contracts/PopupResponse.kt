/*
 * Maps one entry of the popups array; its button, share block and advertiser credentials are
 * nested as optional objects.
 */
package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName

data class PopupResponse(
    @SerializedName("popup_id") val id: Long,
    @SerializedName("action_id") val actionId: Int? = 0,
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("date_end") val dateEnd: String = "",
    @SerializedName("action_params") val params: String? = "",
    @SerializedName("app_metrica_key") val appMetricaKey: String? = "",
    @SerializedName("button") val button: PopupButtonResponse? = null,
    @SerializedName("top_gradient_color") val topGradientColor: String? = "#ffffff",
    @SerializedName("bottom_gradient_color") val bottomGradientColor: String? = "#ffffff",
    @SerializedName("share_block") val shareBlock: ShareBlockResponse? = null,
    @SerializedName("adv_credentials") val advInfo: AdvertisingProviderResponse? = null
)
