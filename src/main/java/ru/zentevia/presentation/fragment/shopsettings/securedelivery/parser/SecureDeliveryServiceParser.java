/*
 * Turns a secure-delivery-service template into SecureDeliveryServiceViewData after confirming
 * that its template id is SECURE_DELIVERY_SERVICE. Title, icon and button label default to an
 * empty string, show_button defaults to false and request_phone defaults to true, and an optional
 * paddings map becomes PaddingData. The view data also carries an action runner tagged 4 that is
 * bound to the same provider and template.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryActionRunner;
import unnamed.SecureDeliveryModelFactory;

public final class SecureDeliveryServiceParser implements SecureDeliveryModelFactory {

    @Override
    public SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template templateData, SecureDeliveryFragmentActionProvider actionProvider) {
        // Stays null unless a paddings map is present.
        SecureDeliveryFragmentContract.Model.PaddingData paddingData = null;
        if (templateData.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.getId()) {
            GenericHelper.thr_runtime("SecureDeliveryServiceParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_SERVICE.id");
            return null;
        }
        // paddings is cast without a type check, unlike in DeliveryProviderBlockParser: a missing
        // value gives null, but a non-Map value throws ClassCastException.
        Map paddings = (Map) templateData.getParams().get("paddings");
        Object titleValue = templateData.getParams().get("title");
        String title = titleValue instanceof String ? (String) titleValue : null;
        if (title == null) title = "";
        Object iconValue = templateData.getParams().get("icon");
        String icon = iconValue instanceof String ? (String) iconValue : null;
        if (icon == null) icon = "";
        Object buttonLabelValue = templateData.getParams().get("button_label");
        String buttonLabel = buttonLabelValue instanceof String ? (String) buttonLabelValue : null;
        if (buttonLabel == null) buttonLabel = "";
        Object showButtonParam = templateData.getParams().get("show_button");
        Boolean showButton = showButtonParam instanceof Boolean ? (Boolean) showButtonParam : null;
        boolean showButtonValue = (showButton != null) ? showButton : false;
        Object requestPhoneParam = templateData.getParams().get("request_phone");
        Boolean requestPhone = requestPhoneParam instanceof Boolean ? (Boolean) requestPhoneParam : null;
        // request_phone defaults to true when it is missing or not a Boolean, the opposite of
        // show_button, so a template that omits the key yields true.
        boolean requestPhoneValue = (requestPhone != null) ? requestPhone : true;
        if (paddings != null) {
            int left = ConvertUtils.toInt(paddings.get("left"));
            int right = ConvertUtils.toInt(paddings.get("right"));
            int top = ConvertUtils.toInt(paddings.get("top"));
            // The arguments follow PaddingData's positional order of left, right, top, bottom.
            paddingData = new SecureDeliveryFragmentContract.Model.PaddingData(left, right, top, ConvertUtils.toInt(paddings.get("bottom")));
        }
        return new SecureDeliveryFragmentContract.View.SecureDeliveryServiceViewData(
                title,
                icon,
                buttonLabel,
                showButtonValue,
                requestPhoneValue,
                paddingData,
                new SecureDeliveryActionRunner(actionProvider, templateData, 4)
        );
    }
}
