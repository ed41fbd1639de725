/*
 * Builds WorkPreviewData from a WORK_PREVIEW template's params, after the same template id check
 * the checkbox parser uses. Title, price and icon fall back to empty strings when they are missing
 * or are not strings. has_shadow keeps null apart from false. Padding flags are parsed as text, so
 * a PaddingData is always produced, even when there is no paddings map.
 */
package ru.zentevia.presentation.fragment.uplist.parser

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.PaddingData
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.WorkPreviewData
import unnamed.GenericHelper
import unnamed.UplistActionFactory

class WorkPreviewParser : UplistActionFactory {
    override fun createAction(
        template: UplistFragmentContract.Model.Template,
        provider: UplistFragmentActionProvider
    ): UplistFragmentContract.View.ViewData? {
        // Any other template id is handed to GenericHelper.thr_runtime, and null is returned if
        // that call returns.
        return when (template.templateId) {
            // has_shadow has three states: an absent key gives null, otherwise it is true only
            // when its converted text equals "true". CellViewHolder reads false to shrink the card
            // margin.
            UplistFragmentContract.View.ItemType.WORK_PREVIEW.id -> {
                // A non-map value fails this cast. A missing one leaves paddings null, so each
                // paddings?.get passes null to the conversion.
                val paddings = template.params["paddings"] as Map<*, *>?
                WorkPreviewData(
                    template.params["title"] as? String ?: "",
                    template.params["price"] as? String ?: "",
                    template.params["icon"] as? String ?: "",
                    if (template.params["has_shadow"] == null) null else ConvertUtils.toStringSafe(
                        template.params["has_shadow"]
                    ) == "true",
                    ConvertUtils.toInt(template.params["group_id"]),
                    PaddingData(
                        left = ConvertUtils.toStringSafe(paddings?.get("left")) == "true",
                        right = ConvertUtils.toStringSafe(paddings?.get("right")) == "true",
                        top = ConvertUtils.toStringSafe(paddings?.get("top")) == "true",
                        bottom = ConvertUtils.toStringSafe(paddings?.get("bottom")) == "true"
                    ),
                    template.params["extra_payload"] as Map<String, Any>?
                )
            }
            else -> {
                GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
                null
            }
        }
    }
}
