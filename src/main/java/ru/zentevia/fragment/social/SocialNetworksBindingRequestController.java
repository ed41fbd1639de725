/*
 * Sends the social-binding requests for the social networks screen through ServerApi and turns
 * each reply into calls on its Listener. Building the object starts loading the user's bound
 * accounts. The four append methods each pack one network's profile into a Bundle and share
 * appendSocial, whose reply proceedSocialActionCompleted sorts into assigned, already-assigned,
 * error or cross-posting outcomes. deleteSocialAssign and updateSocialSettings send their own
 * small requests. Each request's handle is kept in a field so that cancel can stop the latest one
 * of each kind.
 */
package ru.zentevia.fragment.social;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.social.EntityAppendSocialData;
import ru.zentevia.server.entities.social.EntityDeleteSocialData;
import ru.zentevia.server.entities.social.EntityGetUserSocialData;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.server.entities.social.EntityUpdateSocialSettingsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;
import ru.zentevia.social.mailru.EntityMailRuAuthData;
import ru.zentevia.social.ok.EntityOkCurrentUserData;
import ru.zentevia.social.vk.EntityVkAuthResponse;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class SocialNetworksBindingRequestController {

    private final Listener listener;
    private final Fragment fragment;
    /**
     * Handles of the latest request of each kind. A new request of the same kind overwrites its
     * field, so cancel reaches only the most recent one.
     */
    private PrepareCall mUserSocialCall;
    private PrepareCall mAppendSocialCall;
    private PrepareCall mUpdateSocialSettingsCall;
    private PrepareCall mDeleteSocialAssignCall;

    /**
     * Sent as the "type" value of the delete request.
     */
    private static final int TYPE_SOCIAL_ASSIGN = 0;
    /**
     * Values of the append reply's typeResult, used with SOCIAL_ASSIGN_SUCCESS below. Any value
     * other than these two is reported as a plain error.
     */
    private static final int SOCIAL_NETWORK_ALREADY_ASSIGNED = 2;
    private static final int SOCIAL_ASSIGN_SUCCESS = 1;
    /**
     * Compared with the delete reply's goodAnswer, which is a different field from typeResult,
     * even though its value equals SOCIAL_ASSIGN_SUCCESS.
     */
    private static final int DELETE_SOCIAL_ASSIGN_SUCCESS = 1;

    SocialNetworksBindingRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // The bound accounts are requested from inside the constructor, so the listener must be
        // ready for callbacks as soon as this object exists.
        getUserSocial();
    }


    /**
     * Drops only the first matching entry and changes the caller's list in place. A list without
     * such an entry is left unchanged.
     */
    private void removeGooglePlus(List<EntitySocialNetworkBindInfo> socialArrayList) {
        for (EntitySocialNetworkBindInfo item : socialArrayList) {
            // 6 is the Google+ network id
            if (item.getSnId() == 6) {
                socialArrayList.remove(item);
                // The break right after remove is required, because continuing the for-each after
                // removing from a list such as an ArrayList makes its iterator throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    private void getUserSocial() {
        // Only this request asks ServerApi to show a no-connection dialog, and its errors become
        // onPageLoadingError rather than onError.
        mUserSocialCall = ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityGetUserSocialData>(fragment) {
            @Override
            public void onResponse(EntityGetUserSocialData response, ResponseType responseType) {
                // The list is trimmed before either listener call, so onAssignedAccountsReceived
                // already sees the response without that network.
                removeGooglePlus(response.getData().getSocial());
                listener.onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
                listener.onAssignedAccountsReceived(response);
            }

            @Override
            public void onError(ServerApiException jsonException, String message) {
                listener.onPageLoadingError();
            }
        }.setShowNoConnectionDialog(true));
    }

    /**
     * socialActionType is both sent as "type" and passed on to choose how the reply is handled.
     * The birthday is always sent empty, and the name fills both snName and login.
     */
    void appendFacebookSocialSettings(SocialActionType socialActionType, String fbAccessToken, EntityFaceBookAuthResponse facebookAuthResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("usnID", facebookAuthResponse.getUserId());
        bundle.putString("snName", facebookAuthResponse.getName());
        bundle.putString("login", facebookAuthResponse.getName());
        bundle.putString("birthday", "");
        // Gives 1 only for the exact string "male"; any other value, including different letter
        // case, gives 0.
        bundle.putInt("gender", facebookAuthResponse.getGender().equals("male") ? 1 : 0);
        bundle.putInt("sn", SocialNetworkIdentifier.FACEBOOK.getId());
        bundle.putString("token", fbAccessToken);
        bundle.putString("link", facebookAuthResponse.getLink());
        bundle.putString("avatar", facebookAuthResponse.getPicture().getPictureData().getUrl());
        // City fields come from the stored User, not from the network profile, and all four append
        // methods do the same.
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", socialActionType.getType());
        appendSocial(SocialNetworkIdentifier.FACEBOOK, facebookAuthResponse.getName(), bundle, socialActionType);
    }

    void appendVkSocialSettings(SocialActionType socialActionType, String token, EntityVkAuthResponse vkAuthResponse) {
        // Joins the names with one space, so "first" and "last" give "first last". The result is
        // sent as snName and login and later reaches onSocialNetworkAccountAssigned as the display
        // name.
        String name = vkAuthResponse.getFirstName() + " " + vkAuthResponse.getLastName();
        Bundle bundle = new Bundle();
        bundle.putString("usnID", vkAuthResponse.getUserId());
        bundle.putString("snName", name);
        bundle.putString("login", name);
        bundle.putString("birthday", vkAuthResponse.getBdate());
        // Sex 2 is sent as 0 and every other value unchanged, so 1 gives 1 and 0 gives 0.
        bundle.putInt("gender", vkAuthResponse.getSex() == 2 ? 0 : vkAuthResponse.getSex());
        bundle.putInt("sn", SocialNetworkIdentifier.VK.getId());
        bundle.putString("token", token);
        // VK_BASE_URL followed directly by the account's domain, with no separator added.
        bundle.putString("link", VkHandler.VK_BASE_URL + vkAuthResponse.getDomain());
        bundle.putString("avatar", vkAuthResponse.getPhotoMax());
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", socialActionType.getType());
        appendSocial(SocialNetworkIdentifier.VK, name, bundle, socialActionType);
    }

    /**
     * Takes no action type, unlike the Facebook and VK methods: it always sends and handles
     * SOCIAL_ASSIGN, so its reply is judged by typeResult.
     */
    void appendOkSocialSettings(String token, EntityOkCurrentUserData currentUserData) {
        String name = currentUserData.getFirstName() + " " + currentUserData.getLastName();
        Bundle bundle = new Bundle();
        bundle.putString("usnID", currentUserData.getUserId());
        bundle.putString("snName", name);
        bundle.putString("login", name);
        bundle.putString("birthday", currentUserData.getBirthday());
        bundle.putInt("gender", currentUserData.getGender().equals("male") ? 1 : 0);
        bundle.putInt("sn", SocialNetworkIdentifier.OK.getId());
        bundle.putString("token", token);
        bundle.putString("link", currentUserData.getLink());
        bundle.putString("avatar", currentUserData.getPic4());
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", SocialActionType.SOCIAL_ASSIGN.getType());
        appendSocial(SocialNetworkIdentifier.OK, name, bundle, SocialActionType.SOCIAL_ASSIGN);
    }

    void appendMailRuSocialSettings(String token, EntityMailRuAuthData mailRuData) {
        Bundle bundle = new Bundle();
        bundle.putString("usnID", mailRuData.getUserId());
        bundle.putString("snName", mailRuData.getNick());
        bundle.putString("login", mailRuData.getNick());
        bundle.putString("birthday", mailRuData.getBirthday());
        // Sex 0 is sent as 1 and any other value as 0.
        bundle.putInt("gender", mailRuData.getSex() == 0 ? 1 : 0);
        bundle.putInt("sn", SocialNetworkIdentifier.MAIL_RU.getId());
        bundle.putString("token", token);
        bundle.putString("link", mailRuData.getLink());
        bundle.putString("avatar", mailRuData.getPic190());
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", SocialActionType.SOCIAL_ASSIGN.getType());
        appendSocial(SocialNetworkIdentifier.MAIL_RU, mailRuData.getNick(), bundle, SocialActionType.SOCIAL_ASSIGN);
    }

    /**
     * Shared sender for all four append methods. The network, display name and action type are
     * captured for the reply handler, and a failed request reports onError whatever the action
     * type.
     */
    private void appendSocial(final SocialNetworkIdentifier socialNetwork, final String snUserName, Bundle bundle, final SocialActionType socialActionType) {
        mAppendSocialCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityAppendSocialData>(fragment) {
            @Override
            public void onResponse(EntityAppendSocialData response, ResponseType responseType) {
                proceedSocialActionCompleted(response, responseType, snUserName, socialNetwork, socialActionType);
            }

            @Override
            public void onError(ServerApiException jsonException, String message) {
                listener.onError();
            }
        });
    }

    /**
     * Common entities are always passed on first. For SOCIAL_ASSIGN, typeResult 1 reports the new
     * binding, 2 the already-assigned error, and anything else, such as 0, onError. Any other
     * action type ignores typeResult and reports cross-posting enabled for the network.
     */
    private void proceedSocialActionCompleted(EntityAppendSocialData response,
                                              ResponseType responseType, String userName, SocialNetworkIdentifier socialNetwork,
                                              SocialActionType socialActionType) {
        listener.onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
        if (socialActionType == SocialActionType.SOCIAL_ASSIGN) {
            int typeResult = response.getData().getTypeResult();
            if (typeResult == SOCIAL_ASSIGN_SUCCESS) {
                listener.onSocialNetworkAccountAssigned(userName, socialNetwork);
            } else if (typeResult == SOCIAL_NETWORK_ALREADY_ASSIGNED) {
                listener.onSocialNetworkAlreadyAssignedError();
            } else {
                listener.onError();
            }
        } else {
            listener.onCrosspostingEnabled(socialNetwork);
        }
    }

    /**
     * Unbinds one network by sending its id with type 0; the network is captured for the success
     * callback.
     */
    void deleteSocialAssign(final SocialNetworkIdentifier socialNetwork) {
        Bundle bundle = new Bundle();
        bundle.putInt("sn", socialNetwork.getId());
        bundle.putInt("type", TYPE_SOCIAL_ASSIGN);
        mDeleteSocialAssignCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityDeleteSocialData>(fragment) {
            @Override
            public void onResponse(EntityDeleteSocialData response, ResponseType responseType) {
                listener.onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
                // Only goodAnswer 1 reports the deletion. Any other value ends after the common
                // entities, with no error callback.
                if (response.getData().getGoodAnswer() == DELETE_SOCIAL_ASSIGN_SUCCESS) {
                    listener.onSocialNetworkAssignDeleted(socialNetwork);
                }
            }

            @Override
            public void onError(ServerApiException jsonException, String message) {
                listener.onError();
            }
        });
    }

    /**
     * Switches cross-posting for one network by sending "all" when enabled and "none" when not.
     */
    void updateSocialSettings(final SocialNetworkIdentifier socialNetwork, final boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putInt("sn", socialNetwork.getId());
        bundle.putString("settings", enabled ? "all" : "none");
        mUpdateSocialSettingsCall = ServerApi.request(bundle,
                new OnServerApiResponseListener<EntityUpdateSocialSettingsData>(fragment) {
                    @Override
                    public void onResponse(EntityUpdateSocialSettingsData response, ResponseType responseType) {
                        // Unlike the other replies, this one passes no common entities to the
                        // listener, and a false goodAnswer produces no callback at all.
                        if (response.getData().isGoodAnswer()) {
                            if (enabled) {
                                listener.onCrosspostingEnabled(socialNetwork);
                            } else {
                                listener.onCrosspostingDisabled();
                            }
                        }
                    }

                    @Override
                    public void onError(ServerApiException jsonException, String message) {
                        listener.onError();
                    }
                });
    }

    /**
     * mUserSocialCall is always set by the constructor, while the other three handles stay null
     * until their first request.
     */
    public void cancel() {
        CallUtils.cancel(mAppendSocialCall, mDeleteSocialAssignCall, mUserSocialCall, mUpdateSocialSettingsCall);
    }

    /**
     * In the load, append and delete replies, onCommonEntitiesReceived comes before the specific
     * outcome; the settings reply never calls it.
     */
    public interface Listener {
        void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData entityWarningData, ResponseType responseType);

        void onPageLoadingError();

        void onAssignedAccountsReceived(EntityGetUserSocialData response);

        void onSocialNetworkAccountAssigned(String userName, SocialNetworkIdentifier socialNetwork);

        void onSocialNetworkAlreadyAssignedError();

        void onSocialNetworkAssignDeleted(SocialNetworkIdentifier socialNetwork);

        void onError();

        void onCrosspostingEnabled(SocialNetworkIdentifier socialNetwork);

        void onCrosspostingDisabled();
    }
}
