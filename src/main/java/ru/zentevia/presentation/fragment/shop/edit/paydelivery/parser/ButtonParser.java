/*
 * Converts a BUTTON template's params into ButtonViewData. The group id goes through
 * ConvertUtils.toInt. The label and link fall back to empty strings when they are missing or are
 * not Strings. A scroll callback tied to the template and the action provider is attached.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.CellItem;
import unnamed.GenericHelper;
import unnamed.PayDeliveryActionInvoker;
import unnamed.PayDeliveryFactory;

public final class ButtonParser implements PayDeliveryFactory {
    @Override
    public final CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider) {
        // Any other template id is reported through thr_runtime, and null is returned only if that
        // helper comes back.
        if (template.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.BUTTON.getId()) {
            GenericHelper.thr_runtime(
                    "ButtonParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.Button.id");
            return null;
        } else {
            int groupId = ConvertUtils.toInt(template.getParams().get("group_id"));
            Object value = template.getParams().get("button_label");
            String buttonLabel = value instanceof String ? (String) value : null;
            if (buttonLabel == null) {
                buttonLabel = "";
            }

            value = template.getParams().get("link");
            // A non-String value, such as a number, is treated like a missing one and also becomes
            // "".
            String link = value instanceof String ? (String) value : null;

            if (link == null) {
                link = "";
            }

            // This callback uses code 1, while ButtonAndMenuParser's scroll callback uses 0.
            PayDeliveryActionInvoker onViewScrolledCallback = new PayDeliveryActionInvoker(actionProvider, template, 1);
            return new PayDeliveryFragmentContract.View.ButtonViewData(groupId, buttonLabel, link, onViewScrolledCallback);
        }
    }
}
