/*
 * Builds the view data for the delivery-by-agreement settings block from a server template, and
 * only when the template's id matches DELIVERY_BY_AGREEMENT. The template's `params` map supplies
 * the popup entries, the list of saved templates, flags and texts, each read through ConvertUtils.
 * For any other template id it logs and returns null. The resulting item's `pressed` callback runs
 * a SecureDeliveryActionRunner with the same provider and template each time it is invoked.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryTemplate
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupImageData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupTexWithDotData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupTextData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.PopupType
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.Model.Template
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.DeliveryByAgreementViewData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.ItemType
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract.View.ViewData
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider
import unnamed.SecureDeliveryActionRunner
import unnamed.SecureDeliveryModelFactory
import unnamed.logError

class DeliveryByAgreementParser : SecureDeliveryModelFactory {
    /**
     * The result depends only on `templateId`: a matching id always yields a non-null
     * DeliveryByAgreementViewData, and every other id yields null.
     */
    override fun createModel(template: Template, provider: SecureDeliveryFragmentActionProvider): ViewData? = when (template.templateId) {
        ItemType.DELIVERY_BY_AGREEMENT.id -> template.run {
            // `popupData` stays null when the "popup" key is missing or is not a List. Otherwise
            // it is non-null, and it is empty if the list is empty. Each list element is cast to a
            // map with String keys.
            val popupData = this.params["popup"]?.takeIf { it is List<*> }?.let {
                val data = it as List<Map<String, Any?>>
                val result = mutableListOf<PopupData>()

                data.forEach {
                    val type = ConvertUtils.toInt(it["type"])
                    // Each entry's numeric "type" picks one of three popup kinds. An entry
                    // matching none of them throws, so the exception leaves createModel and no
                    // view data is produced for the whole template.
                    val item = when (type) {
                        PopupType.IMAGE.id -> PopupImageData(ConvertUtils.toStringSafe(it["image_url"]))
                        PopupType.TITLE.id -> PopupTextData(ConvertUtils.toStringSafe(it["text"]))
                        PopupType.TEXT_WITH_DOT.id -> PopupTexWithDotData(ConvertUtils.toStringSafe(it["text"]))
                        else -> throw Exception("invalid popup template type")
                    }
                    result.add(item)
                }
                result
            }
            // A missing or null "template_list" gives an empty list through `orEmpty`, never null.
            // Each entry's "show_menu_button" is true only for the exact string "true".
            val templateList = (template.params["template_list"] as List<Map<String, Any?>>?)?.map {
                DeliveryTemplate(
                        name = ConvertUtils.toStringSafe(it["name"]),
                        count = ConvertUtils.toInt(it["count"]),
                        id = ConvertUtils.toLong(it["id"]),
                        showMenuButton = ConvertUtils.toStringSafe(it["show_menu_button"]) == "true"
                )
            }.orEmpty()
            // These flags are true only when the value converts to the exact string "true". A
            // missing key or any other text gives false.
            val showButton = ConvertUtils.toStringSafe(this.params["show_button"]) == "true"
            val templateCoun = ConvertUtils.toInt(this.params["count_templates"])
            val createNewMasterText = ConvertUtils.toStringSafe(this.params["text_new_master"])
            val groupId = ConvertUtils.toStringSafe(this.params["group_check_id"])
            val checked = ConvertUtils.toStringSafe(this.params["checked"]) == "true"
            val title = ConvertUtils.toStringSafe(this.params["title"])
            // The `pressed` lambda captures `provider` and `template`, so every press builds a new
            // runner over that same template with the argument 0.
            DeliveryByAgreementViewData(
                    templates = templateList,
                    showButton = showButton,
                    textNewMaster = createNewMasterText,
                    countTemplates = templateCoun,
                    groupCheckId = groupId,
                    defaultChecked = checked,
                    title = title,
                    popupData = popupData,
                    pressed = { SecureDeliveryActionRunner(provider, template, 0).invoke() }
            )
        }
        else -> {
            logError("SecureDeliveryServiceParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id")
            null
        }
    }
}
