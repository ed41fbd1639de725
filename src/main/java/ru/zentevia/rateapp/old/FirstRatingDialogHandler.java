/*
 * Runs the first rating prompt, used while the persisted shown count is 0.
 * checkConditionForPositiveAction checks eligibility and the daily throttle, snapshots and clears
 * the user's positive-action state, then asks the server whether to show. The reply stores the
 * server's shown count and either shows the dialog or restores the snapshot. The user's choice is
 * posted back with appendAppRating, and only an assess mark turns off the old-decision prompts.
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

public class FirstRatingDialogHandler {
    private static final int TOTAL_DAYS_FAVORITE = 3;
    private static final int TOTAL_DAYS_WITHOUT_POSITIVE_ACTION = 10;
    private static final int SHOW_NUMBER = 1;
    private static final int SHOW_TIMES = 0;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;


    private MainActivity owner;

    public FirstRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    public boolean canShow() {
        // Eligible when auth is over 3 days old and favourites allow it, when the positive-action
        // flag is set, or when auth is over 10 days old; 5 days with no flag and no favourites
        // gives false, and 11 days gives true.
        return ((AppRatingUtils.getTotalAuthDays() > TOTAL_DAYS_FAVORITE
                && User.canShowRateDialogByFavorite()) || (User.isSetPositiveActionFrag())
                || (AppRatingUtils.getTotalAuthDays() > TOTAL_DAYS_WITHOUT_POSITIVE_ACTION));
    }

    public void checkConditionForPositiveAction() {
        if(Rating.getShownTimes() != SHOW_TIMES) {
            return;
        }
        if(canShow()
                && AppRatingUtils.isAccessRatingAvailable()) {
            // Snapshot taken before clearing, so the state can be put back if the server declines
            // or fails.
            final boolean isPositiveFlagSet = User.isSetPositiveActionFrag();
            final int savedCount = User.getPositiveActionFavoriteCount();

            clearPositiveActions();

            Rating.saveLastRequestTimeRatingAccessOldDecision(System.currentTimeMillis());
            getAppRatingAccess(isPositiveFlagSet, savedCount);
        }
    }

    private void getAppRatingAccess(boolean isPositiveFlagSet, int savedCount) {
        final Bundle parameters = new Bundle();
        // Sends this handler's show number, 1, as count.
        parameters.putInt("count", SHOW_NUMBER);

        final OnServerApiResponseListener<EntityAppRatingAccessData> listener =
                new OnServerApiResponseListener<EntityAppRatingAccessData>(owner) {
                    @Override
                    public void onResponse(EntityAppRatingAccessData object, ResponseType responseType) {
                        // If the activity is finishing, the reply is dropped and the cleared
                        // positive actions stay cleared.
                        if(owner.isFinishing()) {
                            return;
                        }

                        final EntityAppRatingAccess rating = object.getEntityAppRatingAccess();

                        // The server's show count is stored whatever the decision, and this value
                        // later selects which stage handler acts.
                        Rating.saveShownTimes(rating.getShowCount());

                        if(rating.getShow() == 1) {
                            Rating.saveLastShowTimeOldDecision(System.currentTimeMillis());
                            showDialog();
                        } else {
                            recoveryPositiveActionByError(isPositiveFlagSet, savedCount);
                        }
                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {
                        // On error the positive actions are restored, and the old-decision request
                        // time is set to the stored rating-access request time less one day.
                        recoveryPositiveActionByError(isPositiveFlagSet, savedCount);
                        Rating.saveLastRequestTimeRatingAccessOldDecision(
                                Rating.getLastRequestTimeRatingAccess()
                                        - AppRatingUtils.getOneDayMillis());
                    }
                };

        ServerApi.request(parameters, listener);
    }

    private void recoveryPositiveActionByError(boolean isPositiveFlagSet, int savedCount) {
        // The flag is set again only if it was set before; the favourite count is always written
        // back, even when it was zero.
        if(isPositiveFlagSet) {
            User.setPositiveActionFlag();
        }
        User.setPositiveActionFavoriteCount(savedCount);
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
                // The assess mark is posted, and then the store page is opened.
                appendAppRating(ASSESS_MARK);
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    private void appendAppRating(int rating) {
        final Bundle parameters = new Bundle();
        parameters.putInt("rating", rating);

        final OnServerApiResponseListener<EntityAppendAppRatingData> listener =
                new OnServerApiResponseListener<EntityAppendAppRatingData>(owner) {
                    @Override
                    public void onResponse(EntityAppendAppRatingData object, ResponseType responseType) {
                        if(owner.isFinishing()) {
                            return;
                        }
                        // Only assess stops the old-decision prompts; a later mark leaves them on,
                        // so later stages can still run.
                        if(rating == ASSESS_MARK) {
                            Rating.saveCanShowOldDecision(false);
                        }
                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {

                    }
                };

        ServerApi.request(parameters, listener);
    }
}
