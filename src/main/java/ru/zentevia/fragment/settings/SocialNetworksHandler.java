/*
 * Shows the social-networks settings button only in the ru ecosystem and only when both sharing
 * and payment systems are enabled, otherwise hides it. Clicks on the button go to the subclass
 * through onSocialNetworkSettingsClicked.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.utils.EcosystemUtils;

abstract class SocialNetworksHandler implements View.OnClickListener {

    protected SocialNetworksHandler(View parent, boolean showShareOnSocialNetworks, boolean showPaymentSystems) {
        if (EcosystemUtils.isRu()) {
            initForRu(parent, showShareOnSocialNetworks, showPaymentSystems);
        } else {
            initForCom(parent);
        }
    }

    private void initForRu(View parent, boolean showShareOnSocialNetworks, boolean showPaymentSystems) {
        View socialNetworksBtn = parent.findViewById(R.id.social_networks_settings_button);
        // If either flag is false the button is gone and no click listener is set.
        if (showShareOnSocialNetworks && showPaymentSystems) {
            socialNetworksBtn.setVisibility(View.VISIBLE);
            socialNetworksBtn.setOnClickListener(this);
        } else {
            socialNetworksBtn.setVisibility(View.GONE);
        }
    }

    private void initForCom(View parent) {
        parent.findViewById(R.id.social_networks_settings_button).setVisibility(View.GONE);
    }

    protected abstract void onSocialNetworkSettingsClicked();

    @Override
    public void onClick(View v) {
        // Dispatches by view id: only the social-networks button triggers the callback, and clicks
        // from any other view are ignored.
        switch (v.getId()) {
            case R.id.social_networks_settings_button:
                onSocialNetworkSettingsClicked();
                break;
        }
    }

}
