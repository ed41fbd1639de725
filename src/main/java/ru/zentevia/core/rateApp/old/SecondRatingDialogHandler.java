/*
 * Decides whether the second rating request may appear and, if the server agrees, shows the rating
 * dialog and reports the answer. checkConditionForPositiveAction is the entry point. It checks the
 * stored show count, canShow and AppRatingUtils access, then saves and clears the stored positive
 * actions and asks the server. The reply either shows the dialog or restores the saved actions,
 * and a dialog button sends a mark back. State is shared through the static RatingPersisted and
 * UserPersisted stores.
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

public class SecondRatingDialogHandler {

    /**
     * Both day limits are compared with strict greater-than in canShow, so exactly 7 or 20 days
     * does not yet qualify.
     */
    private static final int TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS = 7;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION = 20;
    /**
     * Stored show count this handler waits for, while SHOW_NUMBER is the count sent to the server.
     */
    private static final int SHOW_TIMES = 1;
    private static final int SHOW_NUMBER = 2;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;
    private MainActivity owner;



    public SecondRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    /**
     * Example: 10 days with the positive-action flag set or favorites allowing it gives true, 10
     * days with neither gives false, and 21 days gives true whatever the actions.
     */
    public boolean canShow() {
        return (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS
                && ((UserPersisted.isSetPositiveActionFrag() || UserPersisted.canShowRateDialogByFavorite())))
                || (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION);
    }

    public void checkConditionForPositiveAction() {
        if (RatingPersisted.getShownTimes() == SHOW_TIMES && canShow() && AppRatingUtils.isAccessRatingAvailable()) {
            // Flag and favorites count are copied before clearing so the callbacks can write them
            // back if the server refuses or the request fails.
            boolean positiveActionFlag = UserPersisted.isSetPositiveActionFrag();
            int favoritesCount = UserPersisted.getPositiveActionFavoriteCount();
            clearPositiveActions();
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
                // On a closing activity the reply is dropped, which leaves the positive actions
                // cleared and the show count unchanged.
                if (owner.isFinishing()) return;

                EntityAppRatingAccess entity = result.getEntityAppRatingAccess();
                // The server's count replaces the local one, so on the next check the handler
                // whose SHOW_TIMES equals it goes on.
                RatingPersisted.saveShownTimes(entity.getShowCount());
                if (entity.getShow() == 1) {
                    RatingPersisted.saveLastShowTimeOldDecision(System.currentTimeMillis());
                    showDialog();
                } else {
                    recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                }
            }

            @Override
            public void onError(ServerApiException error, String debugMessage) {
                // Stores the value from getLastRequestTimeRatingAccess minus one day as the
                // old-decision request time, then restores the saved actions.
                RatingPersisted.saveLastRequestTimeRatingAccessOldDecision(RatingPersisted.getLastRequestTimeRatingAccess() - AppRatingUtils.getOneDayMillis());
                recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
            }
        });
    }

    private void recoveryPositiveActionByError(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        if (positiveActionFlag) {
            UserPersisted.setPositiveActionFlag();
        }
        // The favorites count is written back even when zero, but the flag is set again only if it
        // was set before.
        UserPersisted.setPositiveActionFavoriteCount(positiveActionFavoriteCount);
    }

    private void clearPositiveActions() {
        UserPersisted.clearPositiveActionFlag();
        UserPersisted.clearPositiveActionFavoriteCount();
    }

    private void showDialog() {

        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.OPEN_RATING_APP_MODAL.getId());
        event.setParams("{\"type\":\"showDialog\", \"from\":\"SecondRatingDialogHandler\", \"is_beta\":\"false\"}");
        AppmetricaKt.sendAppMetricaEvent(event);

        // The analytics event is sent before the dialog opens, so it counts shows, not answers.
        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
                // The mark request starts before the store page opens, and both buttons report a
                // mark.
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
                // Only a successful reply to the top mark stops the old-decision dialog, and a
                // failed request changes nothing.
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
