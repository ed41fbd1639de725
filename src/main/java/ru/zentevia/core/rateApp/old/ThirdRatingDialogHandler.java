/*
 * Decides whether the third rating request may appear and, if the server agrees, shows the rating
 * dialog and reports the answer. checkConditionForPositiveAction runs only when the stored show
 * count is 2. It checks canShow and AppRatingUtils access, saves and clears the positive actions,
 * then asks the server for show 3. The reply shows the dialog or restores the saved actions.
 * Unlike a plain reply flow, a successful mark reply clears the positive actions again. State
 * lives in the static RatingPersisted and UserPersisted stores.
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

public class ThirdRatingDialogHandler {

    /**
     * canShow compares against these day limits with strict greater-than.
     */
    private static final int TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS = 7;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION = 20;
    private static final int SHOW_TIMES = 2;
    private static final int SHOW_NUMBER = 3;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;
    private MainActivity owner;


    public ThirdRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    /**
     * Example: 8 days with the flag set qualifies, 8 days with no flag and no favorites does not,
     * and 21 days always qualifies.
     */
    public boolean canShow() {
        return (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS
                && ((UserPersisted.isSetPositiveActionFrag() || UserPersisted.canShowRateDialogByFavorite())))
                || (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION);
    }

    public void checkConditionForPositiveAction() {
        if (RatingPersisted.getShownTimes() == SHOW_TIMES && canShow() && AppRatingUtils.isAccessRatingAvailable()) {
            // The values are copied before clearing so a refusal or failure can restore them.
            boolean positiveActionFlag = UserPersisted.isSetPositiveActionFrag();
            int favoritesCount = UserPersisted.getPositiveActionFavoriteCount();
            clearPositiveActions();
            // Saved before the call, so the time is kept even when no reply comes.
            RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(System.currentTimeMillis());
            getAppRatingAccess(positiveActionFlag, favoritesCount);
        }
    }

    private void getAppRatingAccess(final boolean positiveActionFlag, final int positiveActionFavoriteCount) {
        Bundle params = new Bundle();
        params.putInt("count", SHOW_NUMBER);

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppRatingAccessData>(owner) {
            @Override
            public void onResponse(EntityAppRatingAccessData result, ResponseType type) {
                // A closing activity drops the reply, leaving the actions cleared.
                if (owner.isFinishing()) return;
                EntityAppRatingAccess entity = result.getEntityAppRatingAccess();
                // The server's count overwrites the local count that the SHOW_TIMES check reads
                // next time.
                RatingPersisted.saveShownTimes(entity.getShowCount());
                // Any value other than 1 counts as a refusal and restores the saved actions.
                if (entity.getShow() == 1) {
                    RatingPersisted.saveLastShowTimeOldDecision(System.currentTimeMillis());
                    showDialog();
                } else {
                    recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                }
            }

            @Override
            public void onError(ServerApiException error, String debugMessage) {
                // Stores the getLastRequestTimeRatingAccess value minus one day as the
                // old-decision request time before restoring.
                RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(RatingPersisted.getLastRequestTimeRatingAccess() - AppRatingUtils.getOneDayMillis());
                recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
            }
        });
    }

    private void recoveryPositiveActionByError(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        if (positiveActionFlag) {
            UserPersisted.setPositiveActionFlag();
        }
        // The count is always written back, even zero, but the flag only when it was set.
        UserPersisted.setPositiveActionFavoriteCount(positiveActionFavoriteCount);
    }

    private void clearPositiveActions() {
        UserPersisted.clearPositiveActionFlag();
        UserPersisted.clearPositiveActionFavoriteCount();
    }

    private void showDialog() {

        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.OPEN_RATING_APP_MODAL.getId());
        // The event is sent before the dialog appears, so it counts shows rather than answers.
        event.setParams("{\"type\":\"showDialog\", \"from\":\"ThirdRatingDialogHandler\", \"is_beta\":\"false\"}");
        AppmetricaKt.sendAppMetricaEvent(event);

        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                // Cancel reports LATER_MARK (0), and assess reports ASSESS_MARK (5) before opening
                // the store page.
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
                appendAppRating(ASSESS_MARK);
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    private void appendAppRating(final int rating) {
        Bundle params = new Bundle();
        params.putInt("rating", rating);

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppendAppRatingData>(owner) {
            @Override
            public void onResponse(EntityAppendAppRatingData result, ResponseType type) {
                if (owner.isFinishing()) return;
                // Any successful mark reply, 0 or 5, clears the actions gathered since the dialog
                // showed.
                clearPositiveActions();
                // Only the top mark stops the old-decision dialog, and a failed request leaves all
                // state as it was.
                if (rating == ASSESS_MARK) {
                    RatingPersisted.saveCanShowOldDecision(false);
                }
            }

            @Override
            public void onError(ServerApiException error, String debugMessage) {

            }
        });
    }
}
