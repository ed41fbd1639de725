/*
 * Runs the first rating prompt. A check passes only when no prompt is recorded yet, the
 * eligibility rules hold and the 90-day access window is open. It then snapshots and clears the
 * user's positive-action state, records the request time and asks the server whether to show
 * prompt number 1. The server's answer sets the stored shown count and either shows the dialog or
 * puts the snapshot back. The user's choice is posted as a rating, and a confirmed rate stops
 * later prompts.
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

public class FirstRatingDialogHandler {
    /**
     * The stored shown count this stage requires: 0 means no prompt has been counted yet.
     * SHOW_NUMBER is the ordinal sent to the server.
     */
    private static final int SHOW_TIMES = 0;
    private static final int SHOW_NUMBER = 1;
    private static final int TOTAL_DAYS_WITHOUT_POSITIVE_ACTION = 10;
    private static final int TOTAL_DAYS_FAVORITE = 3;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;
    private MainActivity owner;

    public FirstRatingDialogHandler(MainActivity activity) {
        this.owner = activity;
    }

    /**
     * Eligible when any one holds: more than 3 whole auth days together with the favorite
     * condition, the positive-action flag at any age, or more than 10 auth days. Example: 5 days
     * with neither flag nor favorite gives false; 11 days gives true.
     */
    public boolean canShow(){
        return (AppRatingUtils.getTotalAuthDays() > TOTAL_DAYS_FAVORITE && UserPersisted.canShowRateDialogByFavorite()) ||
                (UserPersisted.isSetPositiveActionFrag()) ||
                (AppRatingUtils.getTotalAuthDays() > TOTAL_DAYS_WITHOUT_POSITIVE_ACTION);
    }

    public void checkConditionForPositiveAction(){
        // All three gates must pass: the stored count marks this as the first stage, canShow
        // holds, and more than 90 days have passed since the last access request.
        if (RatingPersisted.getShownTimes() == SHOW_TIMES && canShow() && AppRatingUtils.isAccessRatingAvailable()){
            // The positive-action state is read before it is cleared, so it can be restored if the
            // server declines or the request fails.
            boolean isSetPositiveFlag = UserPersisted.isSetPositiveActionFrag();
            int countFavorite = UserPersisted.getPositiveActionFavoriteCount();
            clearPositiveActions();
            // The request time is stored before the request goes out.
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
                // If the activity is closing, nothing is stored, shown or restored.
                if (owner.isFinishing()){
                    return;
                }
                EntityAppRatingAccess rating = response.getEntityAppRatingAccess();
                // The server's show count replaces the local one and decides which stage matches
                // on the next check.
                RatingPersisted.saveShownTimes(rating.getShowCount());
                // Only show == 1 displays the dialog; any other value restores the positive-action
                // snapshot.
                if (rating.getShow() == 1){
                    RatingPersisted.saveLastShowTimeOldDecision(System.currentTimeMillis());
                    showDialog();
                } else {
                    recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                }
            }

            @Override
            public void onError(ServerApiException error, String method) {
                // Stores the read request time moved back by one day, then restores positive
                // actions as if no request had been made.
                RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(RatingPersisted.getLastRequestTimeRatingAccess() - AppRatingUtils.getOneDayMillis());
                recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
            }
        });
    }

    private void recoveryPositiveActionByError(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        // The flag is set again only if it was set before, otherwise it stays cleared; the
        // favorite count is written back whatever its value.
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
        // Fixed JSON parameters that mark this as the first dialog, sent from this handler.
        event.setParams("{\"type\":\"showDialog\", \"from\":\"FirstRatingDialogHandler\", \"is_beta\":\"false\"}");
        AppmetricaKt.sendAppMetricaEvent(event);

        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                // The later button, back press and an outside tap all post 0.
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
                // Posts 5 and opens the store page at once, without waiting for the server.
                appendAppRating(ASSESS_MARK);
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
                // Only a confirmed 5 turns off further old-decision prompts; a confirmed 0 leaves
                // them on.
                if (rating == ASSESS_MARK){
                    RatingPersisted.saveCanShowOldDecision(false);
                }
            }

            @Override
            public void onError(ServerApiException error, String method) {}
        });
    }
}
