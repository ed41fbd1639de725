/*
 * Popup content: an id, image URL, title, text, end date and params, all as plain strings. Also
 * optional fields: action id, metrics key, button, top/bottom gradient colors, share block and
 * advertising info.
 */
package ru.zentevia.domain.entity.popUp

data class PopupEntity(
        val id:Long,
        val actionId:Int?,
        val imageUrl:String,
        val title:String,
        val text:String,
        val dateEnd:String,
        val params: String,
        val appMetricaKey:String?,
        val button:PopupButtonEntity?,
        val topGradientColor:String?,
        val bottomGradientColor:String?,
        val shareBlock: ShareBlockEntity?,
        val advInfo: AdvertisingProviderEntity?,
)
