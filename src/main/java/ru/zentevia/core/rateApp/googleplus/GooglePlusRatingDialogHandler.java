/*
 * Runs the Google Plus rating flow. It checks the usage thresholds and the access test, stamps the
 * request time, and asks the server for access without a no-connection dialog. The reply is
 * handled in order: already shown, then disabled, then allowed. Showing the dialog immediately
 * reports a +1, which sends rating 5. A successful rating response clears both screen counters and
 * the Google Plus show flag, which ends the flow.
 */
package ru.zentevia.core.rateApp.googleplus;

import android.os.Bundle;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.rate.EntityAppGooglePlusAccess;
import ru.zentevia.core.networking.entities.rate.EntityAppGooglePlusAccessData;
import ru.zentevia.core.networking.entities.rate.EntityAppendGooglePlusRatingData;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.rateApp.old.AppRatingUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

@Deprecated
class GooglePlusRatingDialogHandler {

    private static final int MARK_PLUS_ONE_DECLINED = 0;
    private static final int MARK_PLUS_ONE_ADDED = 5;

    private MainActivity owner;
    private GooglePlusRatingDialog googlePlusRatingDialog;

    protected GooglePlusRatingDialogHandler(final MainActivity owner) {
        this.owner = owner;

        // The listener turns dialog outcomes into marks: +1 sends 5 and cancel sends 0.
        this.googlePlusRatingDialog = new GooglePlusRatingDialog(owner, new GooglePlusRatingDialog.Listener() {

            @Override
            public void onPlusOne() {
                appendGooglePlusRating(MARK_PLUS_ONE_ADDED);
            }

            @Override
            public void onCancel() {
                appendGooglePlusRating(MARK_PLUS_ONE_DECLINED);
            }
        });
    }

    protected void checkConditionForShow() {
        // This requires the fourth run or later (>= 4), stricter than the experimental flow's
        // third run, plus the per-session screen condition only.
        if ((SettingsPersisted.getAppRuns() >= 4) && RatingPersisted.isChangedThreeScreensPerSession()) {
            if (AppRatingUtils.isAccessGooglePlusRatingAvailable()) {
                // The request time is saved before the call, so the access test sees it even if
                // the server never answers.
                RatingPersisted.saveLastRequestTimeGooglePlus(System.currentTimeMillis());
                getAccessForShowGooglePlusRatingDialog();
            }

        }
    }

    private void getAccessForShowGooglePlusRatingDialog() {
        final Bundle params = new Bundle();

        // The listener is configured not to show a no-connection dialog, so this background check
        // fails silently offline.
        ServerApi.request(params, new OnServerApiResponseListener<EntityAppGooglePlusAccessData>(owner) {

            @Override
            public void onResponse(EntityAppGooglePlusAccessData data, ResponseType responseType) {
                proceedAccessResponse(data);
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                //	nothing
            }
        }.setShowNoConnectionDialog(false));
    }

    private void proceedAccessResponse(EntityAppGooglePlusAccessData data) {
        EntityAppGooglePlusAccess entityAppGooglePlusAccess = data.getData();

        // Order matters here: an earlier showing permanently clears the show flag, before the
        // enable and canShow fields are even looked at.
        if (entityAppGooglePlusAccess.isGooglePlusRatingDialogWasShown()) {
            RatingPersisted.saveCanShowGooglePlus(false);
            return;
        }

        if (!entityAppGooglePlusAccess.isGooglePlusRatingEnable()) {
            // Only the mode flag is cleared and the show flag stays set. AppSettingsHandler will
            // then poll the "gplus" setting again after its one-day window.
            RatingPersisted.saveGooglePlusRatingModeEnable(false);
            return;
        }

        if (entityAppGooglePlusAccess.canShow()) {
            AppMetricaEvent event = new AppMetricaEvent();
            event.setEvent(AppmetricaEventType.OPEN_RATING_APP_MODAL.getId());
            event.setParams("{\"type\":\"showDialog\", \"from\":\"GooglePlusRatingDialogHandler\", \"is_beta\":\"false\"}");
            AppmetricaKt.sendAppMetricaEvent(event);
            googlePlusRatingDialog.show();
        }
    }

    private void appendGooglePlusRating(int rating) {
        final Bundle params = new Bundle();
        params.putInt("rating", rating);
        params.putString("type", "gplus");

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppendGooglePlusRatingData>(owner) {

            @Override
            public void onResponse(EntityAppendGooglePlusRatingData data, ResponseType responseType) {
                // Counters and the show flag are cleared only on success. After an error the flow
                // stays active and may run again once access allows.
                RatingPersisted.clearScreenChangedSessionCount();
                RatingPersisted.clearScreenChangedTotalCount();
                RatingPersisted.saveCanShowGooglePlus(false);
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                // nothing
            }
        });
    }
}
