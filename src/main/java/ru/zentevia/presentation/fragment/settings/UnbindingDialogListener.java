/*
 * Handles a dialog button click for a VK ID model by dispatching on the action id in its unbinding
 * data. One id is handled by the view model's socialUnlink alone and returns early. Every other
 * id, including the email-modal one after it asks the view model for password recovery, is looked
 * up in the fragment's action provider and executed with the stored parameters if an action is
 * found.
 */
package ru.zentevia.presentation.fragment.settings;

import android.content.DialogInterface;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.actions.ActionType;
import ru.zentevia.presentation.fragment.settings.model.ClickOnVkIdModel;
import ru.zentevia.presentation.fragment.settings.model.UnbindingVKIDDataUI;

import unnamed.ActionExecutor;
import unnamed.ConfigApplier;

public final class UnbindingDialogListener implements DialogInterface.OnClickListener {

    public final ClickOnVkIdModel model;
    public final SettingsFragment fragment;

    public UnbindingDialogListener(ClickOnVkIdModel model, SettingsFragment fragment) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UnbindingVKIDDataUI unbindingVKIDDataUI = model.getUnbindingVKIDDataUI();
        int actionId = unbindingVKIDDataUI.actionId;
        if (actionId == 43) {
            // this action is handled by the view model alone, without the action provider
            SettingsViewModel viewModel = this.fragment.getViewModel();
            viewModel.socialUnlink();
            return;
        } else if (actionId == ActionType.OPEN_MODAL_EMAIL.value) {
            SettingsViewModel viewModel = this.fragment.getViewModel();
            viewModel.recoveryPassword();
        }

        ActionProviderImpl actionProvider = fragment.getActionProvider();
        ConfigApplier action = actionProvider.getAction(unbindingVKIDDataUI.actionId);
        // When the provider gives no action for the id, nothing more happens.
        if (action != null) {
            ActionExecutor.execute(action, unbindingVKIDDataUI.actionParams);
        }
    }
}
