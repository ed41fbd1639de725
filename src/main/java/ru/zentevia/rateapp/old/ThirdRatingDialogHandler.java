/*
 * Runs the third rating prompt: it acts only when the stored shown count is 2 and requests access
 * with count 3. Before the request it snapshots the positive-action flag and favorite count,
 * clears both and records the request time. The server reply stores the returned show count, then
 * either shows the dialog or writes the snapshot back. An error also writes the snapshot back and
 * moves the request time one day earlier. Button clicks send mark 0 or 5, and every successful
 * send clears the positive actions again.
 */
package ru.zentevia.rateapp.old;

import android.os.Bundle;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.rate.EntityAppRatingAccess;
import ru.zentevia.server.entities.rate.EntityAppRatingAccessData;
import ru.zentevia.server.entities.rate.EntityAppendAppRatingData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ThirdRatingDialogHandler {

    private static final int LATER_MARK = 0;
    private static final int ASSESS_MARK = 5;

    /**
     * Required stored shown count (2) and the "count" sent to the server (3).
     */
    private static final int SHOW_TIMES = 2;
    private static final int SHOW_NUMBER = 3;

    /**
     * Strict day thresholds: past 7 days a positive action is also needed, and past 20 days none
     * is.
     */
    private static final int TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS = 7;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION = 20;


    private MainActivity owner;

    public ThirdRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    public boolean canShow() {
        // Reads as (days > 7 and (flag or favorite permission)) or days > 20; for example 8 days
        // with the flag set gives true.
        return AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS &&
                (User.isSetPositiveActionFrag() || User.canShowRateDialogByFavorite()) ||
                AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION;
    }

    public void checkConditionForPositiveAction() {
        // The shown count the server returns is saved on every reply, so a count other than 2
        // stops this check.
        if (Rating.getShownTimes() != SHOW_TIMES) {
            return;
        }

        if (canShow() && AppRatingUtils.isAccessRatingAvailable()) {
            // Snapshot taken before clearing, because the two restore paths need the earlier
            // values.
            boolean positiveActionFlag = User.isSetPositiveActionFrag();
            int positiveActionFavoriteCount = User.getPositiveActionFavoriteCount();

            clearPositiveActions();
            Rating.saveLastRequestTimeRatingAccessOldDecision(System.currentTimeMillis());
            getAppRatingAccess(positiveActionFlag, positiveActionFavoriteCount);
        }
    }

    private void getAppRatingAccess(final boolean positiveActionFlag, final int positiveActionFavoriteCount) {
        Bundle params = new Bundle();
        params.putInt("count", SHOW_NUMBER);

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppRatingAccessData>(owner) {
            @Override
            public void onResponse(EntityAppRatingAccessData data, ResponseType type) {
                // If the activity is finishing nothing is saved and the cleared positive actions
                // are not restored.
                if (owner.isFinishing()) return;
                EntityAppRatingAccess access = data.getEntityAppRatingAccess();
                Rating.saveShownTimes(access.getShowCount());
                if (access.getShow() == 1) {
                    Rating.saveLastShowTimeOldDecision(System.currentTimeMillis());
                    showDialog();
                } else {
                    recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                }
            }

            @Override
            public void onError(ServerApiException baseServerApiException, String message) {
                recoveryPositiveActionByError(positiveActionFlag, positiveActionFavoriteCount);
                // Sets the request time one day earlier; for example a request at T is saved as T
                // minus one day's millis.
                long lastRequestTimeRatingAccess = Rating.getLastRequestTimeRatingAccess() - AppRatingUtils.getOneDayMillis();
                Rating.saveLastRequestTimeRatingAccessOldDecision(lastRequestTimeRatingAccess);
            }
        });
    }

    private void recoveryPositiveActionByError(boolean positiveActionFlag, int positiveActionFavoriteCount) {
        // The flag is set again only if it was set in the snapshot; the favorite count is written
        // back even when it is zero.
        if (positiveActionFlag) {
            User.setPositiveActionFlag();
        }

        User.setPositiveActionFavoriteCount(positiveActionFavoriteCount);
    }

    private void clearPositiveActions() {
        User.clearPositiveActionFlag();
        User.clearPositiveActionFavoriteCount();
    }

    private void showDialog() {
        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
                appendAppRating(ASSESS_MARK);
                // The store page opens without waiting for the server to accept the mark.
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    private void appendAppRating(final int rating) {
        Bundle params = new Bundle();
        params.putInt("rating", rating);

        ServerApi.request(params, new OnServerApiResponseListener<EntityAppendAppRatingData>(owner) {
            @Override
            public void onResponse(EntityAppendAppRatingData data, ResponseType type) {
                if (owner.isFinishing()) return;
                // Every successful rating reply, cancel or assess, clears the flag and favorite
                // count again; only the assess mark also turns the old-decision prompt off.
                clearPositiveActions();
                if (rating == ASSESS_MARK) {
                    Rating.saveCanShowOldDecision(false);
                }
            }

            @Override
            public void onError(ServerApiException e, String message) {
            }
        });
    }
}
