/*
 * Turns a looks-list template into LooksListViewData: the title and more-button label go through
 * ConvertUtils.toStringSafe, each map in the "looks" param becomes a LookItem, and presses go to
 * ActionClickHandler with 4. Any other template id goes to CoroutineErrors.throwRuntime, then
 * null.
 */
package ru.zentevia.presentation.fragment.newmain.parser

import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.looks.lookslist.models.LookItem
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ItemType
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.LooksListViewData
import unnamed.ActionClickHandler
import unnamed.ActionProviderRef
import unnamed.CoroutineErrors
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData as ItemViewData
import unnamed.TemplateMapper

class LookListViewParser: TemplateMapper {

    override fun toItem(
        template: MainScreenContractModel.Template,
        actionProvider: ActionProviderRef
    ): ItemViewData? {
        if (template.templateId != ItemType.LOOKS_LIST_VIEW.id) {
            CoroutineErrors.throwRuntime(
                "LookListViewParser parse failure! " +
                        "Template ID doesn't equal to MainScreenContract.View.ItemType.LOOKS_LIST_VIEW.id")
            return null
        }

        // "looks" is read with a hard cast, unlike the other fields, so a missing key or a
        // non-list value throws here instead of giving an empty list.
        return LooksListViewData(
            title = ConvertUtils.toStringSafe(template.params["title"]),
            moreButtonLabel = ConvertUtils.toStringSafe(template.params["moreButton"]),
            looks = (template.params["looks"] as List<Map<String, Any>>).map {
                // Keys for each look: look_id fills lookId, image fills previewImage, and
                // look_name fills description.
                LookItem(
                    lookId = ConvertUtils.toLong(it["look_id"]),
                    previewImage = ConvertUtils.toStringSafe(it["image"]),
                    description = ConvertUtils.toStringSafe(it["look_name"])
                )
            },
            pressed = ActionClickHandler(actionProvider, template, 4)::invoke
        )
    }
}
