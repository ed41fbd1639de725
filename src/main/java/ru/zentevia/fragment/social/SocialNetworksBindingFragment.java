/*
 * Screen for linking social accounts that wires a UI handler, four network login handlers and a
 * server request controller together in onCreateView. UI actions start logins on the handlers or
 * send unbind and crossposting changes to the controller. The handlers report their progress to
 * the UI and pass the token and profile they obtain to the controller. The controller's server
 * results go back to the UI handler. onResume forwards to the Facebook and VK handlers, and
 * onDestroy disposes the OK and Mail.Ru handlers and cancels the controller.
 */
package ru.zentevia.fragment.social;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.social.EntityGetUserSocialData;
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;
import ru.zentevia.social.mailru.EntityMailRuAuthData;
import ru.zentevia.social.ok.EntityOkCurrentUserData;
import ru.zentevia.social.vk.EntityVkAuthResponse;
import ru.zentevia.presentation.view.NoConnectionHolder;

import server.ResponseType;

public class SocialNetworksBindingFragment extends Fragment implements NamedFragmentCallback {

    private SocialNetworksBindingRequestController requestController;
    private SocialNetworksUiHandler uiHandler;
    private FacebookHandler facebookHandler;
    private VkHandler vkHandler;
    private OkHandler okHandler;
    private MailRuHandler mailRuHandler;
    private NoConnectionHolder mNoConnectionHolder;

    public SocialNetworksBindingFragment() {
    }

    public static SocialNetworksBindingFragment newInstance() {
        return new SocialNetworksBindingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_social_networks_binding, container, false);
        mNoConnectionHolder = root.findViewById(R.id.no_connection_overlay);
        // The hosting activity must be a MainActivity, because both the UI handler and the network
        // handlers receive it.
        MainActivity activity = ((MainActivity) getActivity());
        // The anonymous listeners below read the requestController, uiHandler and handler fields
        // only when they are called, so the controller can still be created at the end of this
        // method.
        uiHandler = new SocialNetworksUiHandler(activity, root, new SocialNetworksUiHandler.Listener() {
            @Override
            public void onSocialNetworkUnbindAccountClick(SocialNetworkIdentifier id) {
                // Unbinding goes straight to the server, and its result comes back through
                // onSocialNetworkAssignDeleted.
                requestController.deleteSocialAssign(id);
            }

            @Override
            public void onNeedAssignFacebookAccount() {
                // The same Facebook handler serves plain binding and crossposting. The action type
                // passed here is handed back in onUserDataReceived, so the controller can tell the
                // two apart.
                facebookHandler.bindToSocialNetwork(SocialActionType.SOCIAL_ASSIGN);
            }

            @Override
            public void onNeedAssignVkAccount() {
                vkHandler.bindToSocialNetwork(SocialActionType.SOCIAL_ASSIGN);
            }

            @Override
            public void onNeedAssignOkAccount() {
                okHandler.startLogin();
            }

            @Override
            public void onNeedAssignMailAccount() {
                mailRuHandler.bindToSocialNetwork();
            }

            @Override
            public void onNeedActivateFacebookCrossposting() {
                facebookHandler.bindToSocialNetwork(SocialActionType.CROSSPOSTING);
            }

            @Override
            public void onFacebookCrosspostingEnabled() {
                // The crossposting switches only send a settings update, and an enable result
                // returns through onCrosspostingEnabled.
                requestController.updateSocialSettings(SocialNetworkIdentifier.FACEBOOK, true);

            }

            @Override
            public void onFacebookCrosspostingDisabled() {
                requestController.updateSocialSettings(SocialNetworkIdentifier.FACEBOOK, false);
            }

            @Override
            public void onNeedActivateVkCrossposting() {
                vkHandler.bindToSocialNetwork(SocialActionType.CROSSPOSTING);
            }

            @Override
            public void onVkCrossposingEnabled() {
                requestController.updateSocialSettings(SocialNetworkIdentifier.VK, true);

            }

            @Override
            public void onVkCrosspostingDisabled() {
                requestController.updateSocialSettings(SocialNetworkIdentifier.VK, false);
            }
        });

        facebookHandler = new FacebookHandler(activity, new FacebookHandler.Listener() {
            @Override
            public void onLoginStarted() {
                // onLoginStarted shows the progress for every network, and onErrorLogin hides it.
                uiHandler.showProgressOnSocialAction();
            }

            @Override
            public void onUserDataReceived(SocialActionType actionType, String accessToken, EntityFaceBookAuthResponse data) {
                //обновляем в любом случае, независимо от причины связывания
                requestController.appendFacebookSocialSettings(actionType, accessToken, data);
            }

            @Override
            public void onErrorLogin() {
                uiHandler.hideProgress();
            }
        });

        vkHandler = new VkHandler(activity, new VkHandler.Listener() {
            @Override
            public void onLoginStarted() {
                uiHandler.showProgressOnSocialAction();
            }

            @Override
            public void onUserDataReceived(SocialActionType actionType, String accessToken, EntityVkAuthResponse data) {
                //обновляем в любом случае, независимо от причины связывания
                requestController.appendVkSocialSettings(actionType, accessToken, data);
            }

            @Override
            public void onErrorLogin() {
                uiHandler.hideProgress();
            }
        });

        // onCreateView can run more than once for one fragment instance. The previous OK handler's
        // bus subscription is disposed before it is replaced.
        if (okHandler != null) {
            okHandler.dispose();
        }
        okHandler = new OkHandler(activity, new OkHandler.Listener() {
            @Override
            public void onLoginStarted() {
                uiHandler.showProgressOnSocialAction();
            }

            @Override
            public void onUserDataReceived(String accessToken, EntityOkCurrentUserData data) {
                // OK and Mail.Ru logins carry no action type, so they are always sent as plain
                // account assignment.
                requestController.appendOkSocialSettings(accessToken, data);
            }

            @Override
            public void onErrorLogin() {
                uiHandler.hideProgress();
            }
        });

        // The same replacement rule applies to the Mail.Ru handler's subscriptions.
        if (mailRuHandler != null) {
            mailRuHandler.onDestroy();
        }
        mailRuHandler = new MailRuHandler(activity, new MailRuHandler.Listener() {
            @Override
            public void onLoginStarted() {
                uiHandler.showProgressOnSocialAction();
            }

            @Override
            public void onUserDataReceived(String accessToken, EntityMailRuAuthData authData) {
                requestController.appendMailRuSocialSettings(accessToken, authData);
            }

            @Override
            public void onErrorLogin() {
                uiHandler.hideProgress();
            }
        });

        requestController = new SocialNetworksBindingRequestController(this, new SocialNetworksBindingRequestController.Listener() {
            @Override
            public void onAssignedAccountsReceived(EntityGetUserSocialData assignsData) {
                uiHandler.buildScreen(assignsData);
            }

            @Override
            public void onSocialNetworkAssignDeleted(SocialNetworkIdentifier id) {
                uiHandler.notifyDeletedSocialNetworkAssign(id);
            }

            @Override
            public void onSocialNetworkAccountAssigned(String assignedName, SocialNetworkIdentifier id) {
                uiHandler.notifySocialNetworkAccountAssigned(assignedName, id);
            }

            // When the server reports the account as already linked elsewhere, the progress is
            // hidden before the user is notified.
            @Override
            public void onSocialNetworkAlreadyAssignedError() {
                uiHandler.hideProgress();
                uiHandler.notifyAboutSocialNetworkAlreadyAssigned();
            }

            @Override
            public void onCrosspostingEnabled(SocialNetworkIdentifier id) {
                uiHandler.hideProgress();
                uiHandler.notifyCrosspostingEnabled(id);

            }

            @Override
            public void onCrosspostingDisabled() {
                uiHandler.notifyCrosspostingDisabled();
            }

            @Override
            public void onPageLoadingError() {
                // The no-connection overlay is shown only if the connection is actually lost. Any
                // later response with common entities hides it again.
                uiHandler.hideProgressOnPageLoadingError();
                NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
            }

            @Override
            public void onError() {
                uiHandler.hideProgress();
            }

            @Override
            public void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData entityInfo, ResponseType responseType) {
                NoConnectionHolder.hideHolder(mNoConnectionHolder);
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both handlers are created in onCreateView, which runs before onResume, so neither is
        // null here.
        facebookHandler.onResume();
        vkHandler.onResume();
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.social_networks_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.social_networks_analytics_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before onCreateView ever ran, when no
        // handlers or controller exist.
        if (okHandler != null) {
            okHandler.dispose();
        }

        if (mailRuHandler != null) {
            mailRuHandler.onDestroy();
        }

        if (requestController != null) {
            // Cancelling the controller after disposing the handlers means no server result
            // reaches the UI handler once the fragment is gone.
            requestController.cancel();
        }
    }

    @Override
    public boolean hasNotEndedActions() {
        // This screen reports no pending actions, so the host never has to wait for or confirm
        // anything before leaving it.
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {
        // пока не реализовано
    }

    @Override
    public void notifyBackPressed() {
        // пока не реализовано
    }

    @Override
    public boolean isRootScreen() {
        // The screen is never a root screen, and it asks for the toolbar shadow to be shown.
        return false;
    }
}
