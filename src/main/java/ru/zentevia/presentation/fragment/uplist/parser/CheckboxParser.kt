/*
 * Turns a CHECKBOX template's raw params map into CheckboxViewData. createAction checks the
 * template id first, then reads each field from params by key, converting it through ConvertUtils
 * or by casting. Any other id is passed to GenericHelper.thr_runtime.
 */
package ru.zentevia.presentation.fragment.uplist.parser

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.CheckboxViewData
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.PaddingData
import unnamed.GenericHelper
import unnamed.UplistActionFactory

class CheckboxParser : UplistActionFactory{
    override fun createAction(
        template: UplistFragmentContract.Model.Template,
        provider: UplistFragmentActionProvider
    ): UplistFragmentContract.View.ViewData? {
        // Only the CHECKBOX id builds a view; the else branch yields null if thr_runtime returns.
        return when (template.templateId) {
            // enabled and visible are true only when the converted text equals "true" exactly, so
            // "True" or "1" give false. Each padding side defaults to false when its key is
            // missing, but a non-Boolean value fails its cast.
            UplistFragmentContract.View.ItemType.CHECKBOX.id -> {
                // A non-map value fails this cast with ClassCastException. An absent key gives
                // null, which produces no PaddingData at all.
                val paddings = template.params["paddings"] as Map<*, *>?
                CheckboxViewData(
                    ConvertUtils.toStringSafe(template.params["view_id"]),
                    ConvertUtils.toInt(template.params["group_id"]),
                    ConvertUtils.toStringSafe(template.params["label"]),
                    ConvertUtils.toStringSafe(template.params["enabled"]) == "true",
                    ConvertUtils.toStringSafe(template.params["visible"]) == "true",
                    if (paddings != null) PaddingData(
                        left = paddings["left"] as Boolean? ?: false,
                        right = paddings["right"] as Boolean? ?: false,
                        top = paddings["top"] as Boolean? ?: false,
                        bottom = paddings["bottom"] as Boolean? ?: false
                    ) else null,
                    template.params["extra_payload"] as Map<String, Any>?
                )
            }
            else -> {
                GenericHelper.thr_runtime("CheckboxParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.CHECKBOX.id")
                null
            }
        }
    }
}
