/*
 * Keeps the social networks page in step with server results and turns its clicks into Listener
 * calls. The constructor wires three block handlers: bound accounts, accounts to bind, and
 * cross-posting. Bind clicks and cross-posting switch-offs pass straight to the Listener, unbind
 * clicks first go through a confirmation dialog, and cross-posting switch-ons are split by the
 * network's activation flag. buildScreen redraws everything from a loaded response, and the notify
 * methods apply single changes. The assigned and cross-posting flags live on the
 * SocialNetworkIdentifier constants, which the switch logic reads.
 */
package ru.zentevia.fragment.social;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.social.EntityGetUserSocialData;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

class SocialNetworksUiHandler {

    /**
     * Shared overlay for page loading and for running social actions. On a load error only its
     * inner progress_empty_screen view is hidden.
     */
    private final View progressPanel;
    private final AssignedAccountsBlockUiHandler assignedAccountsBlockUiHandler;
    private final AssignAccountsBlockUiHandler assignAccountsBlockUiHandler;
    private final CrosspostingBlockUiHandler crosspostingBlockUiHandler;
    private final Listener listener;
    /**
     * Activity used for dialogs, toasts and string lookups.
     */
    private final Activity owner;

    public SocialNetworksUiHandler(Activity owner, View page, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        // Each unbind click opens a confirmation dialog first, and nothing reaches the Listener
        // unless the user confirms.
        assignedAccountsBlockUiHandler = new AssignedAccountsBlockUiHandler(page, new AssignedAccountsBlockUiHandler.Listener() {
            @Override
            public void onFacebookUnbindAccountClick() {
                showUnbindConfirmationDialog(SocialNetworkIdentifier.FACEBOOK);
            }

            @Override
            public void onVkUnbindAccountClick() {
                showUnbindConfirmationDialog(SocialNetworkIdentifier.VK);
            }

            @Override
            public void onOkUnbindAccountClick() {
                showUnbindConfirmationDialog(SocialNetworkIdentifier.OK);
            }

            @Override
            public void onMailUnbindAccountClick() {
                showUnbindConfirmationDialog(SocialNetworkIdentifier.MAIL_RU);
            }
        });
        assignAccountsBlockUiHandler = new AssignAccountsBlockUiHandler(page, new AssignAccountsBlockUiHandler.Listener() {
            @Override
            public void onFacebookButtonClick() {
                listener.onNeedAssignFacebookAccount();
            }

            @Override
            public void onVkButtonClick() {
                listener.onNeedAssignVkAccount();
            }

            @Override
            public void onOkButtonClick() {
                listener.onNeedAssignOkAccount();
            }

            @Override
            public void onMailButtonClick() {
                listener.onNeedAssignMailAccount();
            }
        });
        // Only Facebook and VK have cross-posting switches here.
        crosspostingBlockUiHandler = new CrosspostingBlockUiHandler(page, new CrosspostingBlockUiHandler.Listener() {
            @Override
            public void onFacebookEnabled() {
                proceedFacebookCrosspostingSwitched(listener);
            }

            @Override
            public void onFacebookDisabled() {
                listener.onFacebookCrosspostingDisabled();
            }

            @Override
            public void onVkEnabled() {
                proceedVkCrosspostingSwitched(listener);
            }

            @Override
            public void onVkDisabled() {
                listener.onVkCrosspostingDisabled();
            }
        });
        progressPanel = page.findViewById(R.id.progress_panel);
    }

    /**
     * If the network's flag is already set, a switch-on goes straight to the enabled callback;
     * otherwise the Listener is asked to activate cross-posting first. buildScreen sets the flag
     * from the server's cross-posting list, and notifyCrosspostingEnabled sets it after a change.
     */
    private void proceedFacebookCrosspostingSwitched(Listener listener) {
        if (SocialNetworkIdentifier.FACEBOOK.isCrosspostingActivated()) {
            listener.onFacebookCrosspostingEnabled();
        } else {
            listener.onNeedActivateFacebookCrossposting();
        }
    }

    private void proceedVkCrosspostingSwitched(Listener listener) {
        if (SocialNetworkIdentifier.VK.isCrosspostingActivated()) {
            listener.onVkCrossposingEnabled();
        } else {
            listener.onNeedActivateVkCrossposting();
        }
    }

    /**
     * Flags are cleared on every constant first, because they are shared enum state and would
     * otherwise keep values from an earlier load.
     */
    public void buildScreen(EntityGetUserSocialData response) {
        hideProgress();
        for (SocialNetworkIdentifier identifier : SocialNetworkIdentifier.values()) {
            identifier.setAssigned(false);
            identifier.setCrosspostingActivated(false);
        }
        List<EntitySocialNetworkBindInfo> socialNetworkBindInfos = response.getData().getSocial();
        List<EntitySocialNetworkBindInfo> crosspostingInfos = response.getData().getCrosspostingInfo();
        // No bound accounts: the assigned and cross-posting blocks are hidden. The assign block is
        // left as it is, and the flags stay cleared.
        if (socialNetworkBindInfos.isEmpty()) {
            assignedAccountsBlockUiHandler.hideBlock();
            crosspostingBlockUiHandler.hideBlock();
            return;
        }
        // Compares list size with the number of identifiers only, not which networks are in the
        // list.
        if (socialNetworkBindInfos.size() == SocialNetworkIdentifier.values().length) {
            assignAccountsBlockUiHandler.hideBlock();
        }
        // Flags are filled in before the blocks are built. The cross-posting list sets only
        // cross-posting flags and never marks a network as assigned.
        checkAssignedSocialNetworks(socialNetworkBindInfos);
        checkCrosspostingEnabledSocialNetworks(crosspostingInfos);
        assignedAccountsBlockUiHandler.buildBlock(socialNetworkBindInfos);
        assignAccountsBlockUiHandler.buildBlock(socialNetworkBindInfos);
        crosspostingBlockUiHandler.buildBlock(socialNetworkBindInfos, crosspostingInfos);
    }

    /**
     * proceedUnbind calls this before the unbind request. hideProgress, called by buildScreen and
     * by the assign and delete notifications, removes it again.
     */
    public void showProgressOnSocialAction() {
        progressPanel.setBackgroundResource(R.color.transparent_white);
        progressPanel.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    /**
     * Hides only the inner view and leaves the panel itself visible, unlike hideProgress.
     */
    public void hideProgressOnPageLoadingError() {
        progressPanel.findViewById(R.id.progress_empty_screen).setVisibility(View.GONE);
    }

    /**
     * Identifier flags live on enum constants and outlive this screen. This loop only sets them to
     * true; buildScreen clears them first. Ids detectById does not map to an identifier are ignored.
     */
    private void checkAssignedSocialNetworks(List<EntitySocialNetworkBindInfo> socialNetworkBindInfos) {
        SocialNetworkIdentifier socialIdentifier;
        for (EntitySocialNetworkBindInfo item : socialNetworkBindInfos) {
            socialIdentifier = SocialNetworkIdentifier.detectById(item.getSnId());
            if (socialIdentifier != null) {
                socialIdentifier.setAssigned(true);
            }
        }
    }

    /**
     * Same pass over the cross-posting list. The flag it sets decides whether a later switch-on
     * needs activation.
     */
    private void checkCrosspostingEnabledSocialNetworks(List<EntitySocialNetworkBindInfo> crosspostingInfo) {
        SocialNetworkIdentifier socialIdentifier;
        for (EntitySocialNetworkBindInfo item : crosspostingInfo) {
            socialIdentifier = SocialNetworkIdentifier.detectById(item.getSnId());
            if (socialIdentifier != null) {
                socialIdentifier.setCrosspostingActivated(true);
            }
        }
    }

    private void showUnbindConfirmationDialog(final SocialNetworkIdentifier socialNetworkIdentifier) {
        // The negative button's handler does nothing, so declining sends no request.
        DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.unbind_social_network_confirmation_dialog,
                R.string.yes, (dialog, which) -> proceedUnbind(socialNetworkIdentifier), R.string.no,
                (dialog, i) -> {
                });
    }

    private void proceedUnbind(SocialNetworkIdentifier socialNetworkIdentifier) {
        // Progress stays up until notifyDeletedSocialNetworkAssign hides it after a successful
        // deletion.
        showProgressOnSocialAction();
        listener.onSocialNetworkUnbindAccountClick(socialNetworkIdentifier);
    }

    /**
     * Applies one new binding without reloading, and leaves the cross-posting flag unchanged.
     */
    public void notifySocialNetworkAccountAssigned(String snUserName, SocialNetworkIdentifier network) {
        hideProgress();
        network.setAssigned(true);
        assignedAccountsBlockUiHandler.notifyAccountAssigned(snUserName, network);
        assignAccountsBlockUiHandler.notifyAccountAssigned(network);
        crosspostingBlockUiHandler.notifyAccountAssigned(snUserName, network);
        ContextExtKt.toastLong(owner, R.string.social_network_assign_account_success_message);
    }

    /**
     * Clears both flags, so a later cross-posting switch-on for this network asks for activation
     * again.
     */
    public void notifyDeletedSocialNetworkAssign(SocialNetworkIdentifier socialNetworkIdentifier) {
        hideProgress();
        socialNetworkIdentifier.setAssigned(false);
        socialNetworkIdentifier.setCrosspostingActivated(false);
        assignedAccountsBlockUiHandler.socialNetworkAssignDeleted(socialNetworkIdentifier);
        assignAccountsBlockUiHandler.socialNetworkAssignDeleted(socialNetworkIdentifier);
        crosspostingBlockUiHandler.socialNetworkAssignDeleted(socialNetworkIdentifier);
        ContextExtKt.toastLong(owner, R.string.social_network_delete_assign_account_success_message);
    }

    public void notifyAboutSocialNetworkAlreadyAssigned() {
        // Shows only a dialog and leaves the progress panel as it is.
        DialogUtils.INSTANCE.showMessage(owner, owner.getString(R.string.social_network_already_assigned_error_message), R.string.close_label);
    }


    public void notifyCrosspostingEnabled(SocialNetworkIdentifier socialNetwork) {
        // With the flag set, later switch-ons for this network skip the activation request.
        socialNetwork.setCrosspostingActivated(true);
        DialogUtils.INSTANCE.showMessage(owner.getString(R.string.crossposting_enabled_info_message), owner);
    }

    /**
     * Leaves the cross-posting flag set, so switching on again afterwards goes straight to the
     * enabled callback.
     */
    public void notifyCrosspostingDisabled() {
        ContextExtKt.toastLong(owner, R.string.crossposting_disabled_info_message);
    }

    public interface Listener {

        void onNeedAssignFacebookAccount();

        void onNeedAssignVkAccount();

        void onNeedAssignOkAccount();

        void onNeedAssignMailAccount();

        void onSocialNetworkUnbindAccountClick(SocialNetworkIdentifier socialNetworkIdentifier);

        void onFacebookCrosspostingEnabled();

        void onFacebookCrosspostingDisabled();

        void onVkCrossposingEnabled();

        void onVkCrosspostingDisabled();

        void onNeedActivateFacebookCrossposting();

        void onNeedActivateVkCrossposting();
    }
}
