/*
 * Provides one click listener class for two settings actions, chosen by an integer type. Type 0
 * asks the SettingsFragment's view model to bind or unbind VK ID, and any other value calls
 * onCreateShopClicked on a ShopCreationHandler.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;


public final class ClickActionListener implements View.OnClickListener {

    public final Object target;

    public final int type;

    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        int num = this.type;
        Object target = this.target;
        switch (num) {
            case 0:
            {
                SettingsFragment fragment = (SettingsFragment) target;
                SettingsViewModel viewModel = fragment.getViewModel();
                viewModel.clickUnbindingOrBindingVkId();
                break;
            }
            // Every type other than 0 lands here, so the target must be a ShopCreationHandler;
            // ShopCreationHandler passes itself with type 1.
            default:
            {
                ((ShopCreationHandler) target).onCreateShopClicked();
                break;
            }
        }
    }
}
