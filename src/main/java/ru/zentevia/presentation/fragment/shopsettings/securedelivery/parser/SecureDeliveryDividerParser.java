/*
 * Produces an empty SecureDeliveryDividerViewData for a template whose id is
 * SECURE_DELIVERY_DIVIDER, and reads no parameters.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

import unnamed.GenericHelper;
import unnamed.SecureDeliveryModelFactory;

public final class SecureDeliveryDividerParser implements SecureDeliveryModelFactory {

    @Override
    public SecureDeliveryFragmentContract.View.ViewData createModel(SecureDeliveryFragmentContract.Model.Template templateData, SecureDeliveryFragmentActionProvider actionProvider) {
        if (templateData.getTemplateId() != SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.getId()) {
            GenericHelper.thr_runtime("SecureDeliveryDividerParser parse failure! Template ID doesn't equal to SecureDeliveryFragmentContract.View.ItemType.SECURE_DELIVERY_DIVIDER.id");
            return null;
        }
        // Each matching template gets a new divider object with no data and no action runner
        // attached.
        return new SecureDeliveryFragmentContract.View.SecureDeliveryDividerViewData();
    }
}
