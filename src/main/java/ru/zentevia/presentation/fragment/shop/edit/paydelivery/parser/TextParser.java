/*
 * Converts a TEXT template into TextViewData holding the group id and text. The parameter is named
 * group, but it is the same Model.Template type the other parsers take.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;
import unnamed.CellItem;

public final class TextParser implements PayDeliveryFactory {

    @Override
    public CellItem create(PayDeliveryFragmentContract.Model.Template group, PayDeliveryFragmentActionProvider actionProvider) {

        // The id check must match the TEXT key this parser has in TemplateParserFactory. If
        // GenericHelper.thr_runtime returns, null comes back.
        if (group.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.TEXT.getId()) {
            GenericHelper.thr_runtime("TextParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TEXT.id");
            return null;
        }

        int groupId = ConvertUtils.toInt(group.getParams().get("group_id"));
        // Only a String under "text" is kept. A missing key, or a number such as 9, leaves the
        // text as an empty string.
        String text = (group.getParams().get("text") instanceof String) ? (String) group.getParams().get("text") : null;
        if (text == null) text = "";

        return new PayDeliveryFragmentContract.View.TextViewData(groupId, text);
    }
}
