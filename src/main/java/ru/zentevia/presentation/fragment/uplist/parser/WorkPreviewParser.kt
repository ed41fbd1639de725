package ru.zentevia.presentation.fragment.uplist.parser

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.PaddingData
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.WorkPreviewData
import unnamed.GenericHelper
import unnamed.UplistActionFactory
import unnamed.UplistItem

class WorkPreviewParser : UplistActionFactory {
    override fun createAction(
        template: UplistFragmentContract.Model.Template,
        provider: UplistFragmentActionProvider
    ): UplistItem? {
        // Templates of any other type go to GenericHelper.throwRuntime, and null is returned if
        // that call comes back.
        return when (template.type) {
            // A title, price or icon that is missing or not a String becomes "". has_shadow has
            // three states: an absent key gives null, otherwise only "true" gives true.
            UplistFragmentContract.View.ItemType.WORK_PREVIEW.id -> {
                val paddings = template.data["paddings"] as Map<*, *>?
                WorkPreviewData(
                    template.data["title"] as? String ?: "",
                    template.data["price"] as? String ?: "",
                    template.data["icon"] as? String ?: "",
                    if (template.data["has_shadow"] == null) null else ConvertUtils.toStringSafe(
                        template.data["has_shadow"]
                    ) == "true",
                    ConvertUtils.toInt(template.data["group_id"]),
                    PaddingData(left = false, right = false, top = false, bottom = false),
                    template.data["extra_payload"] as Map<*, *>?
                )
            }
            else -> {
                GenericHelper.thr_runtime("IconWithHeaderAndTextParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.ICON_WITH_HEADER_AND_TEXT.id")
                null
            }
        }
    }
}
