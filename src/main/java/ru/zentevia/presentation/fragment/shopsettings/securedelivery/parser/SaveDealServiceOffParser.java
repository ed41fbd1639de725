/*
 * Turns a safe-deal-service-off template into SafeDealServiceOffViewData after confirming that its
 * template id is SAFE_DEAL_SERVICE_OFF. The title, title color, background color and button label
 * are read from the params map, and each falls back to an empty string when it is missing or not a
 * String. The view data also gets an action runner tagged 3 that is bound to the same provider and
 * template.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryActionRunner;
import unnamed.SecureDeliveryModelFactory;

public final class SaveDealServiceOffParser implements SecureDeliveryModelFactory {

    @Override
    public SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template templateData, SecureDeliveryFragmentActionProvider actionProvider) {
        if (templateData.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.getId()) {
            GenericHelper.thr_runtime("SaveDealServiceOffParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SAFE_DEAL_SERVICE_OFF.id");
            // Reached only if thr_runtime returns normally; no view data is built for another
            // template type.
            return null;
        }
        Object titleValue = templateData.getParams().get("title");
        String title = titleValue instanceof String ? (String) titleValue : null;
        if (title == null) title = "";
        Object titleColorValue = templateData.getParams().get("title_color");
        String titleColor = titleColorValue instanceof String ? (String) titleColorValue : null;
        if (titleColor == null) titleColor = "";
        Object bgColorValue = templateData.getParams().get("bg_color");
        String bgColor = bgColorValue instanceof String ? (String) bgColorValue : null;
        if (bgColor == null) bgColor = "";
        Object buttonLabelValue = templateData.getParams().get("button_label");
        String buttonLabel = buttonLabelValue instanceof String ? (String) buttonLabelValue : null;
        if (buttonLabel == null) buttonLabel = "";
        // The constructor is positional, so title, titleColor, bgColor and buttonLabel must keep
        // this order.
        return new SecureDeliveryFragmentContract.View.SafeDealServiceOffViewData(
                title,
                titleColor,
                bgColor,
                buttonLabel,
                new SecureDeliveryActionRunner(actionProvider, templateData, 3)
        );
    }
}
