/*
 * Fetches the two server-side rating mode settings, "gplus" and "expmode", and caches them in
 * RatingPersisted. Each setting is requested at most once per day, and only while its mode is
 * stored as disabled. checkNeedGetAppSettings saves the request time before sending, and the async
 * response then writes the mode flag together with the show-permission flags that follow from it.
 * Errors are ignored, so a failed request still uses up that day's slot.
 */
package ru.zentevia.core.rateApp;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.rate.EntityAppSettingsData;
import ru.zentevia.core.persisted.RatingPersisted;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class AppSettingsHandler {

    private final Activity owner;

    public AppSettingsHandler(Activity owner) {
        this.owner = owner;
    }

    public void checkNeedGetAppSettings() {
        // Once Google Plus mode is stored as enabled it is never fetched again here. Only a
        // disabled mode keeps being polled.
        if (!RatingPersisted.isGooglePlusRatingModeEnable() && canRequestGooglePlusRatingSetting()) {
            // The timestamp is saved before the request rather than on success, so an unanswered
            // or failed call still blocks retries for a full day.
            RatingPersisted.saveLastTimeGooglePlusSettingRequest(System.currentTimeMillis());
            getGooglePlusModeState();
        }
        if (!RatingPersisted.isExperimentalRatingModeEnable() && canRequestExperimentalRatingModeSetting()) {
            RatingPersisted.saveLastTimeExperimentalRatingModeSettingRequest(System.currentTimeMillis());
            getExperimentalModeState();
        }
    }

    private void getGooglePlusModeState() {
        final Bundle params = new Bundle();
        params.putString("type", "gplus");

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppSettingsData>(owner) {

            @Override
            public void onResponse(EntityAppSettingsData data, ResponseType responseType) {
                final boolean isGooglePlusEnable = data.getEntityAppSettings().isGooglePlusEnable();
                RatingPersisted.saveGooglePlusRatingModeEnable(isGooglePlusEnable);
                // The show permission mirrors the mode flag, so enabling the mode also allows
                // GooglePlusRatingHandler to proceed.
                RatingPersisted.saveCanShowGooglePlus(isGooglePlusEnable);
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                //	nothing
            }
        });
    }

    private void getExperimentalModeState() {
        final Bundle params = new Bundle();
        params.putString("type", "expmode");

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppSettingsData>(owner) {

            @Override
            public void onResponse(EntityAppSettingsData data, ResponseType responseType) {
                final boolean isExperimantalModeEnable = data.getEntityAppSettings().isExperimentalModeEnable();
                RatingPersisted.setExperimentalRatingModeEnable(isExperimantalModeEnable);
                RatingPersisted.saveCanShowExperimentalDecision(isExperimantalModeEnable);
                // The old decision is set to the opposite of the experimental one, so this
                // response allows exactly one of the two dialog flows.
                RatingPersisted.saveCanShowOldDecision(!isExperimantalModeEnable);
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                //	nothing
            }
        });
    }

    public static boolean canRequestGooglePlusRatingSetting() {
        // The comparison is strictly greater. A request made exactly 86,400,000 ms ago is still
        // too recent, and one made 23 hours ago gives 82,800,000 ms and returns false.
        return (System.currentTimeMillis() - RatingPersisted.getLastTimeGooglePlusSettingRequest()) > getOneDayMillis();
    }


    public static boolean canRequestExperimentalRatingModeSetting() {
        return (System.currentTimeMillis() - RatingPersisted.getLastTimeExperimentalRatingModeSettingRequest()) > getOneDayMillis();
    }

    /**
     * TimeUnit converts one day to 86,400,000 ms.
     */
    private static long getOneDayMillis() {
        return TimeUnit.DAYS.toMillis(1);
    }

}
