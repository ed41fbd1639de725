/*
 * Periodically asks the server for two rating-mode settings and stores the answers in Rating. For
 * each mode that is not already enabled, checkNeedGetAppSettings checks a one-day gate, records
 * the request time and sends a request; the listener then writes the flags that the rating
 * handlers read. Both error callbacks are empty, so a failed request leaves the stored flags as
 * they were until the next allowed attempt.
 */
package ru.zentevia.rateapp;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import ru.zentevia.persisted.Rating;
import ru.zentevia.server.entities.rate.EntityAppSettingsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class AppSettingsHandler {

    private final Activity owner;

    public AppSettingsHandler(Activity owner) {
        this.owner = owner;
    }

    public void checkNeedGetAppSettings() {
        // The time is saved before the request is sent, so the one-day gate counts from the
        // attempt, not from a successful reply. While isGooglePlusRatingModeEnable returns true,
        // no request is made at all.
        if (!Rating.isGooglePlusRatingModeEnable() && canRequestGooglePlusRatingSetting()) {
            Rating.saveLastTimeGooglePlusSettingRequest(System.currentTimeMillis());
            getGooglePlusModeState();
        }

        if (!Rating.isExperimentalRatingModeEnable() && canRequestExperimentalRatingModeSetting()) {
            Rating.saveLastTimeExperimentalRatingModeSettingRequest(System.currentTimeMillis());
            getExperimentalModeState();
        }
    }

    private void getGooglePlusModeState() {
        Bundle data = new Bundle();
        data.putString("type", "gplus");

        ServerApi.request(data, new OnServerApiResponseListener<EntityAppSettingsData>(owner) {
            @Override
            public void onResponse(EntityAppSettingsData response, ResponseType rt) {
                // One server value sets both the mode flag and the can-show flag, so a false reply
                // turns both off.
                boolean googlePlusMode = response.getEntityAppSettings().isGooglePlusEnable();
                Rating.saveGooglePlusRatingModeEnable(googlePlusMode);
                Rating.saveCanShowGooglePlus(googlePlusMode);
            }

            @Override
            public void onError(ServerApiException e, String message) {

            }
        });
    }

    private void getExperimentalModeState() {
        Bundle data = new Bundle();
        data.putString("type", "expmode");

        ServerApi.request(data, new OnServerApiResponseListener<EntityAppSettingsData>(owner) {
            @Override
            public void onResponse(EntityAppSettingsData response, ResponseType rt) {
                boolean experimentalMode = response.getEntityAppSettings().isExperimentalModeEnable();
                Rating.setExperimentalRatingModeEnable(experimentalMode);
                Rating.saveCanShowExperimentalDecision(experimentalMode);
                // After this reply the old-decision flag is always the opposite of the
                // experimental one.
                Rating.saveCanShowOldDecision(!experimentalMode);
            }

            @Override
            public void onError(ServerApiException e, String message) {

            }
        });
    }

    public static boolean canRequestGooglePlusRatingSetting() {
        // The comparison is strict. With a last request at T, a new one is allowed only once now
        // exceeds T + 86,400,000 ms; exactly one day later is still refused.
        return System.currentTimeMillis() - Rating.getLastTimeGooglePlusSettingRequest() > getOneDayMillis();
    }

    public static boolean canRequestExperimentalRatingModeSetting() {
        return System.currentTimeMillis() - Rating.getLastTimeExperimentalRatingModeSettingRequest() > getOneDayMillis();
    }

    public static long getOneDayMillis() {
        return TimeUnit.DAYS.toMillis(1);
    }
}
