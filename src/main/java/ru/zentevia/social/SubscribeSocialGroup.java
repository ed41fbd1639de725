/*
 * Decides when to prompt the user to join the VK or Facebook group, and which of the two to show.
 * All state lives in the default SharedPreferences: a counter of dialogs shown, the time of the
 * last showing, an enabled flag and the last chosen network. enableSubscribeDialogShowing resets
 * the counter and starts the clock. isTimeToShowSubscribeDialog checks the flag, the days elapsed
 * and a Rating session condition. showSubscribeDialog then asks the server which networks are
 * bound, shows one group and advances the counter. Once the counter passes 1, the time check turns
 * the flag off.
 */
package ru.zentevia.social;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.User;
import ru.zentevia.rateapp.old.AppRatingUtils;
import ru.zentevia.server.entities.social.EntityGetUserSocialData;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.social.facebook.FBShare;
import ru.zentevia.social.vk.VKShare;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class SubscribeSocialGroup {
    private AppCompatActivity mActivity;

    private static final String VK = "vk";
    private static final String FB = "fb";
    /**
     * This sentinel is the stored default when no network has been chosen yet.
     */
    private static final String NULL = "null";
    /**
     * Keys are prefixed with the canonical class name so they cannot collide with other entries in
     * the shared default preferences.
     */
    private static final String CURRENT_SOCIAL_GROUP_FOR_SUBSCRIPTION = SubscribeSocialGroup.class.getCanonicalName() + ".CURRENT_SOCIAL_GROUP_FOR_SUBSCRIPTION";
    private static final String LAST_SUBSCRIBE_DIALOG_SHOWING_TIME = SubscribeSocialGroup.class.getCanonicalName() + ".LAST_SUBSCRIBE_DIALOG_SHOWING_TIME";
    private static final String IS_SOCIAL_DIALOG_ENABLED = SubscribeSocialGroup.class.getCanonicalName() + ".IS_SOCIAL_DIALOG_ENABLED";
    private static final String CURRENT_SOCIAL = SubscribeSocialGroup.class.getCanonicalName() + ".CURRENT_SOCIAL";

    private SubscribeSocialGroup(AppCompatActivity activity) {
        mActivity = activity;
    }


    public static SubscribeSocialGroup with(AppCompatActivity activity) {
        return new SubscribeSocialGroup(activity);
    }

    public void showSubscribeDialog() {
        Rating.clearSubscribeScreenChangedSessionCount();
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // With a counter of 2 or more, nothing is shown and the timestamp is left as it was.
        if (getCurrentSocialForSubscription(preferences) > 1) {
            return;
        }
        showDialog(preferences);
        // The timestamp is written at once, before the asynchronous server reply, so even a failed
        // request delays the next check.
        updateLastSubscribeDialogShowingTime(preferences);
    }

    private void showDialog(final SharedPreferences preferences) {
        Bundle params = new Bundle();
        ServerApi.request(params, new OnServerApiResponseListener<EntityGetUserSocialData>(mActivity) {
            @Override
            public void onResponse(EntityGetUserSocialData response, ResponseType responseType) {
                boolean fb = false;
                boolean vk = false;
                // Snid 0 sets fb and 1 sets vk; any other network id is ignored.
                for (EntitySocialNetworkBindInfo info : response.getData().getSocial()) {
                    switch (info.getSnId()) {
                        case 0:
                            fb = true;
                            break;
                        case 1:
                            vk = true;
                            break;
                    }
                }
                // The stored network is shown unless the user has bound only that network. With VK
                // stored, VK is skipped only when vk is true and fb is false. Neither branch
                // changes the stored value.
                switch (getCurrentSocial(preferences)) {
                    case VK:
                        if (fb || !vk) {
                            showVK();
                        }
                        break;
                    case FB:
                        if (vk || !fb) {
                            showFB();
                        }
                        break;
                    default:
                    // Unknown values fall through here too. If only FB is bound, VK is shown and
                    // FB stored; otherwise FB is shown and VK stored, so the next run shows the
                    // other network. For example, with nothing bound, FB is shown now and VK next.
                    case NULL:
                        if (!vk && fb) {
                            showVK();
                            setCurrentSocial(preferences, FB);
                        } else {
                            showFB();
                            setCurrentSocial(preferences, VK);
                        }
                        break;
                }
                // The counter advances even when the chosen branch showed nothing.
                switchToNextSubscribeDialog(preferences);
            }

            @Override
            public void onError(ServerApiException exception, String message) {

            }
        });
    }

    private void showVK() {
        VKShare.with(mActivity).subscribeGroup();
    }

    private void showFB() {
        FBShare.with(mActivity).subscribeGroup();
    }

    /**
     * The stored network (CURRENT_SOCIAL) is not reset here, so the alternation continues from its
     * last value.
     */
    public static void enableSubscribeDialogShowing(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences
                .edit()
                .putInt(CURRENT_SOCIAL_GROUP_FOR_SUBSCRIPTION, 0)
                .putLong(LAST_SUBSCRIBE_DIALOG_SHOWING_TIME, System.currentTimeMillis())
                .putBoolean(IS_SOCIAL_DIALOG_ENABLED, true)
                .apply();
    }

    private static String getCurrentSocial(SharedPreferences preferences) {
        return preferences.getString(CURRENT_SOCIAL, NULL);
    }

    private static void setCurrentSocial(SharedPreferences preferences, String social) {
        preferences.edit().putString(CURRENT_SOCIAL, social).apply();
    }

    private static void disableSubscribeDialog(SharedPreferences preferences) {
        preferences
                .edit()
                .putBoolean(IS_SOCIAL_DIALOG_ENABLED, false)
                .apply();
    }

    public static boolean isTimeToShowSubscribeDialog(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A cleared flag or a missing user id stops everything before the counter is read.
        if (!isSubscribeDialogEnabled(preferences)) return false;

        int currentDialog = getCurrentSocialForSubscription(preferences);

        int subscribeDialogShowingPastDays = getSubscribeDialogShowingPastDays(preferences);

        // Counter 0 needs at least one whole day since the last timestamp, counter 1 at least two;
        // e.g. 47 hours at counter 1 counts as 1 day, so the result is false.
        switch (currentDialog) {
            case 1:
                return subscribeDialogShowingPastDays >= 2 && Rating.isSubscribeChangedThreeScreensPerSession();
            case 0:
                return subscribeDialogShowingPastDays >= 1 && Rating.isSubscribeChangedThreeScreensPerSession();
            default:
                // Any other counter value clears the enabled flag, which stays off until
                // enableSubscribeDialogShowing runs again.
                disableSubscribeDialog(preferences);
                return false;
        }
    }

    public static boolean isSubscribeDialogEnabled(SharedPreferences preferences) {
        // The flag defaults to false, so nothing is shown before enableSubscribeDialogShowing has
        // run.
        return preferences.getBoolean(IS_SOCIAL_DIALOG_ENABLED, false) && User.hasUserId();
    }


    private static int getCurrentSocialForSubscription(SharedPreferences preferences) {
        return preferences.getInt(CURRENT_SOCIAL_GROUP_FOR_SUBSCRIPTION, 0);
    }

    public static void switchToNextSubscribeDialog(SharedPreferences preferences) {
        int currentSocialForSubscription = getCurrentSocialForSubscription(preferences);
        // The increment and the timestamp are written in a single edit.
        preferences.edit()
                .putInt(CURRENT_SOCIAL_GROUP_FOR_SUBSCRIPTION, currentSocialForSubscription + 1)
                .putLong(LAST_SUBSCRIBE_DIALOG_SHOWING_TIME, System.currentTimeMillis())
                .apply();
    }

    public static void updateLastSubscribeDialogShowingTime(SharedPreferences preferences) {
        preferences.edit()
                .putLong(LAST_SUBSCRIBE_DIALOG_SHOWING_TIME, System.currentTimeMillis())
                .apply();
    }

    private static int getSubscribeDialogShowingPastDays(SharedPreferences preferences) {
        final long lastSubscribeShowingTime = preferences.getLong(LAST_SUBSCRIBE_DIALOG_SHOWING_TIME, 0);
        // Integer division truncates to whole days; a missing timestamp defaults to 0, which
        // yields a very large count.
        return (int) ((System.currentTimeMillis() - lastSubscribeShowingTime) / AppRatingUtils.getOneDayMillis());
    }
}
