/*
 * Coordinates cross-posting a work to Facebook and VK. init loads the user's social bindings
 * through CrossPostingRequestController into CrossPostingData. performCrossPostingIfNeed then
 * posts to Facebook first and starts VK only after Facebook succeeds, fails or gives up on a token
 * refresh. When a post asks for a refresh, the matching social handler re-binds the account and
 * its data goes to the controller; a refreshed token arrives in onAccessTokenRefreshed and the
 * post runs again. Every outcome passes through checkCrossPostingCompleted, which decides when to
 * report to the Listener.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.social.FacebookHandler;
import ru.zentevia.fragment.social.SocialActionType;
import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.fragment.social.VkHandler;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;
import ru.zentevia.social.vk.EntityVkAuthResponse;
import ru.zentevia.utils.ext.ContextExtKt;

public class CrossPostingHandler {

    private final Activity owner;
    private final CrossPostingRequestController requestController;
    private final VkHandler vkHandler;
    private final FacebookHandler fbHandler;
    private final Listener listener;
    private final CrossPostingData crossPostingData;
    private final CrossPostingFacebookHandler crossPostingFbHandler;
    private final CrossPostingVkHandler crossPostingVkHandler;

    public CrossPostingHandler(Fragment fragment, Listener listener) {
        owner = fragment.getActivity();
        this.listener = listener;
        // Starts empty, so both networks count as off until the bindings request answers.
        crossPostingData = new CrossPostingData();

        // The listeners read requestController and the cross-posting handlers as fields when they
        // fire, so these objects can be created before those fields are assigned further down.
        vkHandler = new VkHandler(owner, new VkHandler.Listener() {
            @Override
            public void onUserDataReceived(SocialActionType actionType, String accessToken, EntityVkAuthResponse userData) {
                Bundle bundle = crossPostingVkHandler.buildCrosspostingUpdateBundle(accessToken, userData);
                requestController.deleteCrosspostingInfo(SocialNetworkIdentifier.VK, accessToken, bundle);
            }

            @Override
            public void onLoginStarted() {

            }

            @Override
            public void onErrorLogin() {

            }
        });

        fbHandler = new FacebookHandler(owner, new FacebookHandler.Listener() {
            @Override
            public void onUserDataReceived(SocialActionType actionType, String accessToken, EntityFaceBookAuthResponse userData) {
                Bundle bundle = crossPostingFbHandler.buildCrosspostingUpdateBundle(accessToken, userData);
                requestController.deleteCrosspostingInfo(SocialNetworkIdentifier.FACEBOOK, accessToken, bundle);
            }

            @Override
            public void onLoginStarted() {

            }

            @Override
            public void onErrorLogin() {

            }
        });

        requestController = new CrossPostingRequestController(fragment, new CrossPostingRequestController.Listener() {
            @Override
            public void onCrossPostingInfoReceived(List<EntitySocialNetworkBindInfo> socialNetworks) {
                // The data is filled in before the Listener is told, so a caller reacting to
                // onCrossPostingInitialized already sees the flags.
                crossPostingData.init(socialNetworks);
                listener.onCrossPostingInitialized(socialNetworks);
            }

            @Override
            public void onAccessTokenRefreshed(SocialNetworkIdentifier snId, String accessToken) {
                // A refreshed token replaces the stored one and the post is sent again with the
                // stored info; Facebook reuses the stored user id.
                if (snId == SocialNetworkIdentifier.VK) {
                    crossPostingData.setVkAccessToken(accessToken);
                    crossPostingVkHandler.postVkWall(accessToken, crossPostingData.getCrossPostingInfo());
                } else if (snId == SocialNetworkIdentifier.FACEBOOK) {
                    crossPostingData.setFacebookAccessToken(accessToken);
                    crossPostingFbHandler.postFacebookWall(accessToken, crossPostingData.getFacebookUserId(), crossPostingData.getCrossPostingInfo());
                }
            }

            @Override
            public void onAccessTokenRefreshFailed(SocialNetworkIdentifier snId) {
                // The post is not retried; that network counts as failed, as when its post fails.
                if (snId == SocialNetworkIdentifier.VK) {
                    crossPostingData.setVkCrosspostingEnabled(false);
                } else if (snId == SocialNetworkIdentifier.FACEBOOK) {
                    crossPostingData.setFacebookCrosspostingEnabled(false);
                    // Facebook is handled before VK, so giving up on Facebook must still start VK,
                    // as onFacebookCrossPostingFailed does.
                    performVkCrossPosting();
                }
                checkCrossPostingCompleted();
            }
        });

        crossPostingFbHandler = new CrossPostingFacebookHandler(fragment, new CrossPostingFacebookHandler.Listener() {
            @Override
            public void onFacebookCrossPostingCompleted() {
                performVkCrossPosting();
                checkCrossPostingCompleted();
            }

            @Override
            public void onFacebookCrossPostingFailed() {
                crossPostingData.setFacebookCrosspostingEnabled(false);
                performVkCrossPosting();
                checkCrossPostingCompleted();
            }

            @Override
            public void onNeedRefreshVkAccessToken() {
                // Starts a new Facebook binding for cross-posting; fbHandler's listener above
                // passes any user data it receives to the controller in a bundle from
                // buildCrosspostingUpdateBundle.
                fbHandler.bindToSocialNetwork(SocialActionType.CROSSPOSTING);
            }
        });

        crossPostingVkHandler = new CrossPostingVkHandler(fragment, new CrossPostingVkHandler.Listener() {
            @Override
            public void onVkCrossPostingCompleted() {
                checkCrossPostingCompleted();
            }

            @Override
            public void onVkCrossPostingFailed() {
                crossPostingData.setVkCrosspostingEnabled(false);
                checkCrossPostingCompleted();
            }

            @Override
            public void onNeedRefreshVkAccessToken() {
                vkHandler.bindToSocialNetwork(SocialActionType.CROSSPOSTING);
            }
        });
    }

    /**
     * Either tells the Listener that cross-posting is skipped or requests the user's social
     * bindings, whose result arrives in onCrossPostingInfoReceived. This overload leaves the
     * stored post info unchanged, so the info must be supplied later through the
     * performCrossPostingIfNeed overload that takes it.
     */
    public void init(boolean skipCrossPosting) {
        if (skipCrossPosting) {
            listener.onCrossPostingNotNeeded();
        } else {
            requestController.getUserSocial();
        }
    }

    /**
     * Stores the post info before requesting the bindings; when skipping, the info is not stored.
     */
    public void init(boolean skipCrossPosting, EntityCrossPostingInfo crossPostingInfo) {
        if (skipCrossPosting) {
            listener.onCrossPostingNotNeeded();
        } else {
            crossPostingData.setCrossPostingInfo(crossPostingInfo);
            requestController.getUserSocial();
        }
    }

    /**
     * Stores the info even when needCrossPosting is false, then delegates.
     */
    public void performCrossPostingIfNeed(boolean needCrossPosting, EntityCrossPostingInfo crossPostingInfo, boolean finishFragment) {
        crossPostingData.setCrossPostingInfo(crossPostingInfo);
        performCrossPostingIfNeed(needCrossPosting, finishFragment);
    }

    public void performCrossPostingIfNeed(boolean needCrossPosting, boolean finishFragment) {
        // This is the only call that forwards finishFragment and reports
        // needCrosspostingFromBackend as false; every other path passes true and false.
        if(!needCrossPosting) {
            listener.onCrossPostingCompleted(false, false, finishFragment);
            return;
        }

        // Needs post info stored beforehand; with none stored, getCrossPostingInfo returns null
        // and this throws NullPointerException.
        boolean doesntNeedCrosspostingFromBackend = !crossPostingData.getCrossPostingInfo().isNeedCrossPosting();
        if (doesntNeedCrosspostingFromBackend) {
            listener.onCrossPostingCompleted(true, false, false);
            return;
        }

        // With neither network enabled nothing is posted, but completion is still reported without
        // a success message.
        if (crossPostingData.isFacebookCrosspostingEnabled() || crossPostingData.isVkCrosspostingEnabled()) {
            performCrossPosting();
        } else {
            listener.onCrossPostingCompleted(true, false, false);
        }
    }

    /**
     * Facebook goes first, and VK starts only from Facebook's outcome callbacks, so the VK post
     * begins after Facebook has finished.
     */
    private void performCrossPosting() {
        if (crossPostingData.isFacebookCrosspostingEnabled()) {
            String accessToken = crossPostingData.getFacebookAccessToken();
            String userId = crossPostingData.getFacebookUserId();
            crossPostingFbHandler.postFacebookWall(accessToken, userId, crossPostingData.getCrossPostingInfo());
        } else {
            performVkCrossPosting();
        }
    }

    /**
     * Does nothing when VK is off; callers still run checkCrossPostingCompleted afterwards to
     * report the final state.
     */
    private void performVkCrossPosting() {
        if (crossPostingData.isVkCrosspostingEnabled()) {
            String accessToken = crossPostingData.getVkAccessToken();
            EntityCrossPostingInfo info = crossPostingData.getCrossPostingInfo();
            crossPostingVkHandler.postVkWall(accessToken, info);
        }
    }

    /**
     * Example with both networks on: Facebook succeeds and VK starts, and here no check holds, so
     * nothing is reported yet. If VK then fails, its flag goes false, fbSuccess holds (VK off,
     * Facebook completed) and success is reported. If both fail, both flags are false and the
     * first branch reports completion without a message.
     */
    private void checkCrossPostingCompleted() {
        boolean crossPostingCompleted = !crossPostingData.isFacebookCrosspostingEnabled() && !crossPostingData.isVkCrosspostingEnabled();
        if(crossPostingCompleted) {
            listener.onCrossPostingCompleted(true,false, false);
            return;
        }
        boolean vkSuccess = !crossPostingData.isFacebookCrosspostingEnabled() &&
                crossPostingVkHandler.isCrosspostingCompleted();
        boolean fbSuccess = !crossPostingData.isVkCrosspostingEnabled() &&
                crossPostingFbHandler.isCrosspostingCompleted();
        boolean fbAndVkSuccess = crossPostingVkHandler.isCrosspostingCompleted() &&
                crossPostingFbHandler.isCrosspostingCompleted();
        if (vkSuccess || fbSuccess || fbAndVkSuccess) {
            showSuccessMessage();
            listener.onCrossPostingCompleted(true, true, false);
        }
    }

    /**
     * Chooses the toast from the handlers' completed flags alone, preferring the combined message,
     * then Facebook, then VK.
     */
    private void showSuccessMessage() {
        boolean fbAndVkSuccess = crossPostingVkHandler.isCrosspostingCompleted() &&
                crossPostingFbHandler.isCrosspostingCompleted();
        boolean fbSuccess = crossPostingFbHandler.isCrosspostingCompleted();
        boolean vkSuccess = crossPostingVkHandler.isCrosspostingCompleted();
        if (fbAndVkSuccess) {
            ContextExtKt.toastLong(owner, R.string.work_creation_crossposting_vk_fb_success_message);
        } else if (fbSuccess) {
            ContextExtKt.toastLong(owner, R.string.work_creation_crossposting_fb_success_message);
        } else if (vkSuccess) {
            ContextExtKt.toastLong(owner, R.string.work_creation_crossposting_vk_success_message);
        }
    }

    /**
     * Passes the resume event on to both social handlers.
     */
    public void onResume() {
        vkHandler.onResume();
        fbHandler.onResume();
    }

    /**
     * Cancels through the controller only; posts already started by the Facebook and VK handlers
     * are not touched here.
     */
    public void cancel() {
        requestController.cancel();
    }

    public interface Listener {

        void onCrossPostingInitialized(List<EntitySocialNetworkBindInfo> socialNetworks);

        /**
         * showSuccessMessage is true only after at least one network has posted, and by then the
         * success toast has already been shown.
         */
        void onCrossPostingCompleted(boolean needCrosspostingFromBackend, boolean showSuccessMessage, boolean finishFragment);

        void onCrossPostingNotNeeded();
    }
}
