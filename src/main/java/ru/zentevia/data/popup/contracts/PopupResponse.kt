package ru.zentevia.data.popup.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only id has no default. Several nullable fields default to non-null values, such as actionId 0
 * or an empty params, so readers must handle both null and those defaults.
 */
data class PopupResponse(
    @AlternateKey("popup_id") val id: Long,
    @AlternateKey("action_id") val actionId: Int? = 0,
    @AlternateKey("image_url") val imageUrl: String = "",
    @AlternateKey("title") val title: String = "",
    @AlternateKey("text") val text: String = "",
    @AlternateKey("date_end") val dateEnd: String = "",
    @AlternateKey("action_params") val params: String? = "",
    @AlternateKey("app_metrica_key") val appMetricaKey: String? = "",
    @AlternateKey("button") val button: PopupButtonResponse? = null,
    @AlternateKey("top_gradient_color") val topGradientColor: String? = "#ffffff",
    @AlternateKey("bottom_gradient_color") val bottomGradientColor: String? = "#ffffff",
    @AlternateKey("share_block") val shareBlock: ShareBlockResponse? = null,
    @AlternateKey("adv_credentials") val advInfo: AdvertisingProviderResponse? = null
)
