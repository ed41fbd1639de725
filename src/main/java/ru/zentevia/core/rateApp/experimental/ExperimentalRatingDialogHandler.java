/*
 * Decides whether to offer the experimental rating dialog and reports the user's answer to the
 * server. A check needs the usage thresholds, no active Google Plus flow, and the AppRatingUtils
 * access test. It then stamps the show time and asks the server. The reply either switches the
 * device back to the old flow, with a possible banner, or shows the dialog. The two buttons send
 * mark 0 or 5, and an acknowledged 5 turns off the old and banner flows.
 */
package ru.zentevia.core.rateApp.experimental;

import android.os.Bundle;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.rate.EntityAppExpRatingAccess;
import ru.zentevia.core.networking.entities.rate.EntityAppExpRatingAccessData;
import ru.zentevia.core.networking.entities.rate.EntityAppendGooglePlusRatingData;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.rateApp.old.AppRatingUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ExperimentalRatingDialogHandler {

    /**
     * These marks are sent as the "rating" parameter. Cancel sends 0 and assess sends 5.
     */
    private static final int LATER_MARK = 0;
    private static final int ASSESS_MARK = 5;

    private MainActivity owner;

    public ExperimentalRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    public void checkConditionForShow() {
        // The Google Plus flow takes priority: while its show flag is set, the experimental dialog
        // is not requested.
        if (canShow() && !RatingPersisted.isCanShowGooglePlus()) {
            if (AppRatingUtils.isAccessExperimentalRatingAvailable()) {
                // The show time is stamped before the request, so a failed request still counts as
                // a showing for the access check.
                RatingPersisted.setLastShowTimeExperimentalRatingDialog(System.currentTimeMillis());
                getAppExperimentalRatingAccess();
            }
        }
    }

    private boolean canShow() {
        // AppRunss must be strictly greater than 2, meaning the third run onward, and both
        // screen-change conditions must hold.
        return (SettingsPersisted.getAppRuns() > 2) && (RatingPersisted.isChanged10Screens() && RatingPersisted.isChangedThreeScreensPerSession());
    }

    /**
     * Only show counts 1 and 2 enable the banner. Any other count, such as 0 or 3, leaves the
     * banner flags as they were.
     */
    private void enableBannerDecision(int showCount) {
        if (showCount == 1 || showCount == 2) {
            RatingPersisted.saveCanShowBannerDecision(true);
            RatingPersisted.saveBannerTimerStartTime(System.currentTimeMillis());
            // Only the second showing also calls bannerNextShowTime after the timer start is
            // saved.
            if (showCount == 2)
                RatingPersisted.bannerNextShowTime();
        }
    }

    private void getAppExperimentalRatingAccess() {
        final Bundle params = new Bundle();

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppExpRatingAccessData>(owner) {

            @Override
            public void onResponse(EntityAppExpRatingAccessData data, ResponseType responseType) {
                EntityAppExpRatingAccess entityAppExpRatingAccess = data.getEntityAppExpRatingAccess();

                // The server's show count is stored so that a later cancel can pass it to
                // enableBannerDecision.
                RatingPersisted.saveShownTimes(entityAppExpRatingAccess.getShowCount());

                // A zero here means the server turned experimental mode off. The device falls back
                // to the old flow and no dialog is shown.
                if (entityAppExpRatingAccess.getExperimentalModeEnable() == 0) {
                    RatingPersisted.saveCanShowExperimentalDecision(false);
                    RatingPersisted.setExperimentalRatingModeEnable(false);
                    RatingPersisted.saveCanShowOldDecision(true);
                    enableBannerDecision(entityAppExpRatingAccess.getShowCount());
                    return;
                }

                if (entityAppExpRatingAccess.isShowRateApp()) {
                    // The flag is cleared before showing, so this dialog is not requested again
                    // until something sets the flag once more.
                    RatingPersisted.saveCanShowExperimentalDecision(false);
                    showDialog();
                }
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                //	nothing
            }
        });
    }

    private void showDialog() {
        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.OPEN_RATING_APP_MODAL.getId());
        event.setParams("{\"type\":\"showDialog\", \"from\":\"ExperimentalRatingDialogHandler\", \"is_beta\":\"false\"}");
        AppmetricaKt.sendAppMetricaEvent(event);
        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                // On cancel, the old flow is re-enabled and the stored show count decides whether
                // the banner starts. This happens whatever the mark request returns.
                appendExperimentalAppRating(LATER_MARK);
                RatingPersisted.saveCanShowOldDecision(true);
                enableBannerDecision(RatingPersisted.getShownTimes());
            }

            @Override
            public void onAssessButtonClick() {
                appendExperimentalAppRating(ASSESS_MARK);
                // The store page opens immediately and does not wait for the server to accept the
                // mark.
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    private void appendExperimentalAppRating(final int mark) {
        final Bundle params = new Bundle();
        params.putInt("rating", mark);
        params.putString("type", "expmode");

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppendGooglePlusRatingData>(owner) {

            @Override
            public void onResponse(EntityAppendGooglePlusRatingData data, ResponseType responseType) {
                // This compares with the literal 5, the same value as ASSESS_MARK. A successful 0
                // changes nothing locally.
                if (mark == 5) {
                    RatingPersisted.saveCanShowOldDecision(false);
                    RatingPersisted.saveCanShowBannerDecision(false);
                }
            }

            @Override
            public void onError(ServerApiException exception, String error) {
                //nothing
            }
        });
    }
}
