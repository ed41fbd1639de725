/*
 * Turns one template into the view data for a plain text row, after checking that the template's
 * id is the TEXT type id.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryActionRunner;
import unnamed.SecureDeliveryModelFactory;

public final class TextParser implements SecureDeliveryModelFactory {
    @Override
    public final SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template template, SecureDeliveryFragmentActionProvider actionProvider) {
        // For any other template id, the failure goes to GenericHelper.thr_runtime and this method
        // returns null instead of view data.
        if (template.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.TEXT.getId()) {
            GenericHelper.thr_runtime("SecureDeliveryServiceParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id");
            return null;
        } else {
            // The params map is read by fixed keys, and each value passes through
            // ConvertUtils.toStringSafe before it reaches the view data.
            String title = ConvertUtils.toStringSafe(template.getParams().get("text"));
            String subtitle = ConvertUtils.toStringSafe(template.getParams().get("subtitle"));
            String bgColor = ConvertUtils.toStringSafe(template.getParams().get("background_color"));
            // The runner pairs the action provider with this template so the row can later start
            // its action, and it is passed as the last argument of TextViewData.
            SecureDeliveryActionRunner runAction = new SecureDeliveryActionRunner(actionProvider, template, 5);
            return new SecureDeliveryFragmentContract.View.TextViewData(title, subtitle, bgColor, runAction);
        }
    }
}
