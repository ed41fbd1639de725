/*
 * Loads the profile shown on the profile screen, toggles circle membership and reports results to
 * a Listener. The constructor starts loading at once, and updateProfile repeats the load with the
 * same arguments. The argument bundle decides which profile is fetched. Before any network call
 * the Listener is asked for profile data it already holds, and that data is delivered instead.
 * Circle changes go through a static helper that other callers can reuse with their own success
 * callback.
 */
package ru.zentevia.fragment.profile.handler;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import ru.zentevia.fragment.collage.CollageFragmentKt;
import ru.zentevia.fragment.main.PresentationHandler;
import ru.zentevia.fragment.phonebinding.view.PhoneBindingDialogFragment;
import ru.zentevia.persisted.Settings;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.LmServiceApi;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData;
import ru.zentevia.server.entities.profile.EntityProfileData;
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.common.rxBus.RxBus;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ProfileRequestController implements ProfileRequestControllerCallback {
    private final Fragment fragment;
    private final Listener listener;
    /**
     * Disposable for the profile request; it is the only request that cancel stops.
     */
    private Disposable mProfileRequest;
    private PrepareCall mChangeCircleStateCall, mGetOwnProfileCall;
    /**
     * Constructor arguments, kept so updateProfile can reload the same profile.
     */
    private Bundle bundle;

    public ProfileRequestController(Fragment fragment, Bundle args, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        bundle = args;
        getProfile(args);
    }

    public void updateProfile() {
        getProfile(bundle);
    }

    /**
     * Checks keys in a fixed order, user_id, then master_id, then profile_master_url, and uses the
     * first one present; with none of them, or with no bundle, the own profile is loaded. A bundle
     * holding both user_id and master_id therefore loads by user id.
     */
    private void getProfile(Bundle args) {
        if (args != null && args.containsKey("user_id"))
            getProfileByUserId(args.getLong("user_id"));
        else if (args != null && args.containsKey("master_id"))
            getProfileByMasterId(args.getLong("master_id"));
        else if (args != null && args.containsKey("profile_master_url"))
            getProfileByMasterUrl(args.getString("profile_master_url"));
        else
            getOwnProfile();
    }

    private void getProfileByUserId(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        performProfileRequest(bundle);
    }

    private void getProfileByMasterId(long masterId) {
        Bundle bundle = new Bundle();
        bundle.putLong("master_id", masterId);
        performProfileRequest(bundle);
    }

    /**
     * The URL is sent under the key master_url, not under the key it arrived with.
     */
    private void getProfileByMasterUrl(String masterUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("master_url", masterUrl);
        performProfileRequest(bundle);
    }

    /**
     * Data the Listener already holds is delivered at once, marked as not the user's own profile,
     * and no request is made. Otherwise counters are updated before the profile is delivered, and
     * a failure only reports onError.
     */
    private void performProfileRequest(Bundle bundle) {
        EntityProfileData data = listener.getEntityProfileData();
        if (data != null) {
            listener.onUserProfileReceived(data, false);
            return;
        }

        mProfileRequest = new LmServiceApi().getProfile(bundle, (responseData, responseType) -> {
            listener.onNeedUpdateCounters(responseData.getEntityNew(), responseType);
            listener.onUserProfileReceived(responseData, false);

            // The callback has to return a value, so it returns null.
            return null;
        }, (exception, s) -> {
            listener.onError();

            return null;
        });
    }

    /**
     * Same shortcut as performProfileRequest, but the result is marked as the user's own profile.
     */
    private void getOwnProfile() {
        EntityProfileData data = listener.getEntityProfileData();
        if ( data != null) {
            listener.onUserProfileReceived(data, true);
            return;
        }
        mGetOwnProfileCall = ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityOwnProfileData>(fragment) {
            @Override
            public void onResponse(EntityOwnProfileData data, ResponseType type) {
                ProfileRequestController.this.listener.onUserProfileReceived(data, true);
                // Tells subscribers to refresh the unconfirmed-email label once the own profile
                // arrives.
                RxBus.INSTANCE.publish(CollageFragmentKt.getUPDATE_EMAIL_NOT_CONFIRMED_LABEL());
                // The phone binding dialog opens only when the profile allows a popup and neither
                // the presentation nor the announcement can be shown.
                if (data.getEntityProfile().isCanShowPopup() && !Settings.canShowPresentation() && !PresentationHandler.canShowAnnouncement())
                    NavigationEvent.INSTANCE.openDialog(new PhoneBindingDialogFragment());
            }

            @Override
            public void onError(ServerApiException exception, String errorText) {
                ProfileRequestController.this.listener.onError();
            }
        }.setShowNoConnectionDialog(true));
    }

    /**
     * Sends the change and, on success, updates counters before it reports the new circle state.
     */
    @Override
    public void changeCircleState(long userId) {
        mChangeCircleStateCall = changeCircleState(fragment, userId, (data, type) -> {
            listener.onNeedUpdateCounters(data.getEntityNew(), type);
            listener.onCircleStateChanged(data.getEntityAppendFollower().isUserInCircle());
        });
    }

    /**
     * Sends user_id and runs onSuccess first; the analytics event follows only when the user is
     * now in circles and a fragment was given. Errors are ignored, so onSuccess never runs for
     * them.
     */
    public static PrepareCall changeCircleState(Fragment fragment, long userId, SuccessResult onSuccess) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);

        return ServerApi.request(bundle, new OnServerApiResponseListener<EntityAppendFollowerData>(fragment) {
            @Override
            public void onResponse(EntityAppendFollowerData data, ResponseType type) {
                onSuccess.onSuccess(data, type);
                if (data.getEntityAppendFollower().isUserInCircle() && fragment != null) {
                    AnalyticsActions.sendAddedToCircles(fragment.getContext());
                }
            }

            @Override
            public void onError(ServerApiException exception, String errorText) { }
        });
    }

    /**
     * Disposes only the profile request; the own-profile and circle calls are not stopped here.
     */
    public void cancel() {
        if (mProfileRequest != null) {
            mProfileRequest.dispose();
        }
    }

    /**
     * getEntityProfileData may return null, which makes the controller load from the network.
     */
    public interface Listener {
        EntityProfileData getEntityProfileData();
        void onUserProfileReceived(@NonNull EntityProfileData data, boolean isMyProfile);

        void onError();

        void onCircleStateChanged(boolean userInCircle);

        void onNeedUpdateCounters(EntityNew entityNew, ResponseType type);
    }

    public interface SuccessResult {
        void onSuccess(EntityAppendFollowerData data, ResponseType type);
    }
}
