/*
 * Converts a TEXT_WITH_CHECK template into TextWithCheckViewData carrying the group id, text and
 * hint, after checking that the template id matches.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.PayDeliveryFactory;
import unnamed.CellItem;

public final class TextCheckedParser implements PayDeliveryFactory {

    @Override
    public CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider) {

        // If GenericHelper.thr_runtime returns, null is returned instead of view data.
        if (template.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.getId()) {
            GenericHelper.thr_runtime("TextWithCheckParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_CHECK.id");
            return null;
        }

        int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
        // The text defaults to an empty string when it is missing or not a String. For example,
        // params {"text": 3} gives "".
        String text = (template.getParams().get("text") instanceof String) ? (String) template.getParams().get("text") : null;
        if (text == null) text = "";

        // The hint goes through ConvertUtils.toStringSafe rather than the instanceof pattern used
        // for text. Its result for a missing or non-String value therefore depends on that helper.
        String hint = ConvertUtils.toStringSafe(template.getParams().get("hint"));

        return new PayDeliveryFragmentContract.View.TextWithCheckViewData(groupId, text, hint);
    }
}
