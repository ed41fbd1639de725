/*
 * Turns a template of type HEADER_WITH_TEXT into a HeaderWithTextViewData holding the group id,
 * title and text. The string entries fall back to empty strings when they are absent or have
 * another type. The action provider is not used.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import androidx.annotation.NonNull;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;

public final class HeaderWithTextParser implements PayDeliveryFactory {

    @Override
    public CellItem create(@NonNull PayDeliveryFragmentContract.Model.Template t, @NonNull PayDeliveryFragmentActionProvider p) {
        // Only templates of this item type are parsed. Others fall to the error branch.
        if (t.getTemplateId() == PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.getId()) {
            // The conversion of group_id to an int is left entirely to ConvertUtils.toInt.
            var groupId = ConvertUtils.toInt(t.getParams().get("group_id"));

            Object titleObj = t.getParams().get("title");
            var title = titleObj instanceof String ? ((String) titleObj) : null;
            if (title == null) {
                title = "";
            }

            // As with the title, a text value that is missing or not a String becomes "", so the
            // view data never gets a null text.
            Object textObj = t.getParams().get("text");
            var text = textObj instanceof String ? ((String) textObj) : null;
            if (text == null) {
                text = "";
            }

            return new PayDeliveryFragmentContract.View.HeaderWithTextViewData(groupId, title, text);
        }else {
            GenericHelper.thr_runtime("HeaderWithTextParser parse failure! Template ID doesn't equal to " +
                    "PayDeliveryFragmentContract.View.ItemType.HEADER_WITH_TEXT.id");
        }

        // Reached only if the error call returns, and then the caller receives null instead of a
        // cell.
        return null;
    }
}
