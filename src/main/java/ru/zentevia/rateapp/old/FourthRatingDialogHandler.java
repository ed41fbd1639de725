/*
 * Runs the fourth and final rating prompt, used while the persisted shown count is 3. Eligibility
 * counts days since the last recorded show rather than since auth. The flow then matches the first
 * stage: snapshot and clear positive actions, ask the server with count 4, store the returned
 * shown count, and show the dialog or restore the snapshot. This stage uses the dialog with the
 * not-show button, and any successful mark, assess or later, turns off the old-decision prompts.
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

public class FourthRatingDialogHandler {
    private static final int TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS = 40;
    private static final int TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION = 60;
    private static final int SHOW_NUMBER = 4;
    private static final int SHOW_TIMES = 3;
    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;

    private MainActivity owner;

    public FourthRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    public boolean canShow() {
        // Eligible after more than 40 days since the last show with the positive-action flag or
        // favourites, or after more than 60 days regardless; 50 days with neither gives false, and
        // 61 gives true. getTotalDaysAfterShow stamps the show time if none is stored, which makes
        // the count 0 on the first call.
        return ((AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITH_POSITIVE_ACTIONS
                && (User.isSetPositiveActionFrag() || User.canShowRateDialogByFavorite()))
                || (AppRatingUtils.getTotalDaysAfterShow() > TOTAL_DAYS_AFTER_SHOW_WITHOUT_POSITIVE_ACTION));
    }

    public void checkConditionForPositiveAction() {
        // Acts only when exactly three prompts have been counted.
        if(Rating.getShownTimes() != SHOW_TIMES) {
            return;
        }
        if(canShow()
                && AppRatingUtils.isAccessRatingAvailable()) {
            final boolean isPositiveFlagSet = User.isSetPositiveActionFrag();
            final int savedCount = User.getPositiveActionFavoriteCount();

            // Cleared now and restored from the snapshot if the server declines or errors.
            clearPositiveActions();

            Rating.saveLastRequestTimeRatingAccessOldDecision(System.currentTimeMillis());
            getAppRatingAccess(isPositiveFlagSet, savedCount);
        }
    }

    private void getAppRatingAccess(boolean isPositiveFlagSet, int savedCount) {
        final Bundle parameters = new Bundle();
        parameters.putInt("count", SHOW_NUMBER);

        final OnServerApiResponseListener<EntityAppRatingAccessData> listener =
                new OnServerApiResponseListener<EntityAppRatingAccessData>(owner) {
                    @Override
                    public void onResponse(EntityAppRatingAccessData object, ResponseType responseType) {
                        // A finishing activity drops the reply, leaving positive actions cleared
                        // and the dialog unshown.
                        if(owner.isFinishing()) {
                            return;
                        }

                        final EntityAppRatingAccess rating = object.getEntityAppRatingAccess();

                        Rating.saveShownTimes(rating.getShowCount());

                        if(rating.getShow() == 1) {
                            // The show time is stamped before the dialog appears, which restarts
                            // the day count used by canShow.
                            Rating.saveLastShowTimeOldDecision(System.currentTimeMillis());
                            showDialog();
                        } else {
                            recoveryPositiveActionByError(isPositiveFlagSet, savedCount);
                        }
                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {
                        // Restores positive actions and sets the old-decision request time to the
                        // stored rating-access request time less one day.
                        recoveryPositiveActionByError(isPositiveFlagSet, savedCount);
                        Rating.saveLastRequestTimeRatingAccessOldDecision(
                                Rating.getLastRequestTimeRatingAccess()
                                        - AppRatingUtils.getOneDayMillis());
                    }
                };

        ServerApi.request(parameters, listener);
    }

    private void recoveryPositiveActionByError(boolean isPositiveFlagSet, int savedCount) {
        // The flag is restored only if it was set; the count is always written back.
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
        // showLastDialog labels the dismiss button with the not-show text instead of later.
        AppRatingUtils.showLastDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                appendAppRating(LATER_MARK);
            }

            @Override
            public void onAssessButtonClick() {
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

                        // Unlike the first stage, either mark ends the old-decision prompts once
                        // the post succeeds; on error nothing changes.
                        Rating.saveCanShowOldDecision(false);
                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {

                    }
                };

        ServerApi.request(parameters, listener);
    }
}
