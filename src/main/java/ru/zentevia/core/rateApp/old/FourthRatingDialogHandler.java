/*
 * Runs the final rating prompt, after three earlier prompts have been counted. It uses the same
 * gate, snapshot, server request and restore sequence as the first stage. Eligibility is measured
 * from the last show time, not from auth time. Its dialog offers a not-show button, and any
 * confirmed answer ends the old-decision prompts.
 */
package ru.zentevia.core.rateApp.old;

import android.os.Bundle;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaKt;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.rate.EntityAppRatingAccess;
import ru.zentevia.core.networking.entities.rate.EntityAppRatingAccessData;
import ru.zentevia.core.networking.entities.rate.EntityAppendAppRatingData;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.persisted.UserPersisted;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class FourthRatingDialogHandler {
    /**
     * This stage needs a stored count of 3 and asks the server for prompt ordinal 4.
     */
    private static final int SHOW_TIMES = 3;
    private static final int SHOW_NUMBER = 4;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS = 40;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION = 60;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;
    private MainActivity owner;

    public FourthRatingDialogHandler(MainActivity activity) {
        this.owner = activity;
    }

    /**
     * More than 40 days since the last show with the positive-action flag or favorite condition,
     * or more than 60 days on their own. Example: 45 days with the flag gives true, 45 without it
     * gives false, 61 gives true. If no show time is stored, getTotalDaysAfterShow seeds it with
     * now, which yields 0 days.
     */
    public boolean canShow(){
        return (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS &&
                (UserPersisted.isSetPositiveActionFrag() || UserPersisted.canShowRateDialogByFavorite())) ||
                AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION;
    }

    public void checkConditionForPositiveAction(){
        // All three gates must pass; the 90-day window is the same one the first stage uses.
        if (RatingPersisted.getShownTimes() == SHOW_TIMES && canShow() && AppRatingUtils.isAccessRatingAvailable()){
            // The positive-action state is kept aside before clearing so a declined or failed
            // request can put it back.
            boolean isSetPositiveFlag = UserPersisted.isSetPositiveActionFrag();
            int countFavorite = UserPersisted.getPositiveActionFavoriteCount();
            clearPositiveActions();
            RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(System.currentTimeMillis());
            getAppRatingAccess(isSetPositiveFlag, countFavorite);

        }
    }

    private void getAppRatingAccess(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        Bundle data = new Bundle();
        data.putInt("count", SHOW_NUMBER);
        ServerApi.request(data, new OnServerApiResponseListener<EntityAppRatingAccessData>(owner) {
            @Override
            public void onResponse(EntityAppRatingAccessData response, ResponseType responseType) {
                // If the activity is closing, the response is dropped without storing anything.
                if (owner.isFinishing()){
                    return;
                }
                EntityAppRatingAccess rating = response.getEntityAppRatingAccess();
                // The server's show count is stored whatever the show decision.
                RatingPersisted.saveShownTimes(rating.getShowCount());
                // Only show == 1 displays the dialog and records its time; otherwise the snapshot
                // is restored.
                if (rating.getShow() == 1){
                    RatingPersisted.saveLastShowTimeOldDecision(System.currentTimeMillis());
                    showDialog();
                } else {
                    recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                }
            }

            @Override
            public void onError(ServerApiException error, String method) {
                // On failure, the read request time moved back one day is stored and positive
                // actions are restored.
                RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(RatingPersisted.getLastRequestTimeRatingAccess() - AppRatingUtils.getOneDayMillis());
                recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
            }
        });
    }

    private void recoveryPositiveActionByError(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        if (positiveActionFlag){
            UserPersisted.setPositiveActionFlag();
        }
        UserPersisted.setPositiveActionFavoriteCount(positiveActionFavoriteCount);
    }

    private void clearPositiveActions(){
        UserPersisted.clearPositiveActionFlag();
        UserPersisted.clearPositiveActionFavoriteCount();
    }

    private void showDialog() {
        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.OPEN_RATING_APP_MODAL.getId());
        // Fixed JSON parameters that mark this as the last dialog, sent from this handler.
        event.setParams("{\"type\":\"showLastDialog\", \"from\":\"FourthRatingDialogHandler\", \"is_beta\":\"false\"}");
        AppmetricaKt.sendAppMetricaEvent(event);

        // Uses the last-dialog variant, whose cancel button carries the not-show label.
        AppRatingUtils.showLastDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
                appendAppRating(ASSESS_MARK);
                // The store page opens right after the 5 is posted, without waiting for the
                // server.
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    private void appendAppRating(int rating) {
        Bundle data = new Bundle();
        data.putInt("rating", rating);
        ServerApi.request(data, new OnServerApiResponseListener<EntityAppendAppRatingData>(owner) {
            @Override
            public void onResponse(EntityAppendAppRatingData response, ResponseType responseType) {
                if (owner.isFinishing()){
                    return;
                }
                // Any confirmed post, 0 or 5, turns off old-decision prompts, because this is the
                // final stage.
                RatingPersisted.saveCanShowOldDecision(false);
            }

            @Override
            public void onError(ServerApiException error, String method) {}
        });
    }
}
