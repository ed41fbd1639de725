/*
 * Shows the payment-systems settings button only in the ru ecosystem and only when sharing,
 * payment systems and two-step generation are all enabled; in every other case the button is
 * hidden. A click on it is forwarded to the subclass's onPaymentSystemsClick.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.utils.EcosystemUtils;

abstract class PaymentSystemsHandler implements View.OnClickListener {

    public PaymentSystemsHandler(View parent, boolean showShareOnSocialNetworks, boolean showPaymentSystems, boolean isTwoStepGenerationEnabled) {
        if (EcosystemUtils.isRu()) {
            initForRu(parent, showShareOnSocialNetworks, showPaymentSystems, isTwoStepGenerationEnabled);
        } else {
            initForCom(parent);
        }
    }

    private void initForRu(View parent, boolean showShareOnSocialNetworks, boolean showPaymentSystems, boolean isTwoStepGenerationEnabled) {
        View accountSettingsBtn = parent.findViewById(R.id.payment_systems_settings_button);
        if (showShareOnSocialNetworks && showPaymentSystems && isTwoStepGenerationEnabled) {
            accountSettingsBtn.setVisibility(View.VISIBLE);
            // The click listener is attached only here, when the button is shown.
            accountSettingsBtn.setOnClickListener(this);
        } else {
            accountSettingsBtn.setVisibility(View.GONE);
        }
    }

    private void initForCom(View parent) {
        parent.findViewById(R.id.payment_systems_settings_button).setVisibility(View.GONE);
    }

    protected abstract void onPaymentSystemsClick();

    @Override
    public void onClick(View v) {
        onPaymentSystemsClick();
    }

}
