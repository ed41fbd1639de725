/*
 * Converts a TEXT_WITH_BUTTON_AND_HINT template into TextWithButtonAndHintViewData holding the
 * group id, text, hint and button label. It is the only shown data parser that uses the action
 * provider: it wraps the provider and the template in a PayDeliveryActionInvoker, which is stored
 * in the view data alongside the strings.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider;

import unnamed.PayDeliveryActionInvoker;
import unnamed.PayDeliveryFactory;
import unnamed.GenericHelper;
import unnamed.CellItem;

public final class TextWithButtonAndHintDataParser implements PayDeliveryFactory {

    @Override
    public CellItem create(PayDeliveryFragmentContract.Model.Template template, PayDeliveryFragmentActionProvider actionProvider) {
        // If GenericHelper.thr_runtime returns after a mismatched id, null is returned and no
        // invoker is built.
        if (template.getTemplateId() != PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_BUTTON_AND_HINT.getId()) {
            GenericHelper.thr_runtime("TextWithButtonAndHintDataParser parse failure! Template ID doesn't equal to PayDeliveryFragmentContract.View.ItemType.TEXT_WITH_BUTTON_AND_HINT.id");
            return null;
        }

        int group_id = ConvertUtils.toInt(template.getParams().get("group_id"));
        String text = (template.getParams().get("text") instanceof String) ? (String) template.getParams().get("text") : null;
        if (text == null) text = "";
        // Unlike TextCheckedParser, the hint here uses the instanceof check, so a non-String hint
        // such as 12 becomes an empty string.
        String hint = (template.getParams().get("hint") instanceof String) ? (String) template.getParams().get("hint") : null;
        if (hint == null) hint = "";
        String buttonLabel = (template.getParams().get("button_label") instanceof String) ? (String) template.getParams().get("button_label") : null;
        if (buttonLabel == null) buttonLabel = "";

        return new PayDeliveryFragmentContract.View.TextWithButtonAndHintViewData(
                group_id, text, hint, buttonLabel,
                new PayDeliveryActionInvoker(actionProvider, template, 5)
        );
    }
}
