/*
 * Decides when to ask the server whether to show the experimental rating dialog, shows it, and
 * reports the user's choice back. checkConditionForShow applies local usage conditions, stamps the
 * show time and sends an access request. The reply either switches to the old rating path with an
 * optional banner, or, when the server says to show, clears the experimental flag and opens the
 * dialog. Either button sends a mark to the server, and the reply to the assess mark disables the
 * old and banner paths.
 */
package ru.zentevia.rateapp.experimental;

import android.os.Bundle;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.Settings;
import ru.zentevia.rateapp.old.AppRatingUtils;
import ru.zentevia.server.entities.rate.EntityAppExpRatingAccess;
import ru.zentevia.server.entities.rate.EntityAppExpRatingAccessData;
import ru.zentevia.server.entities.rate.EntityAppendGooglePlusRatingData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ExperimentalRatingDialogHandler {

    private static final int ASSESS_MARK = 5;
    private static final int LATER_MARK = 0;

    private MainActivity owner;

    public ExperimentalRatingDialogHandler(MainActivity owner) {
        this.owner = owner;
    }

    public void checkConditionForShow() {
        // A stored Google Plus can-show flag blocks this dialog, so that mode takes precedence.
        if (canShow() && !Rating.isCanShowGooglePlus() && AppRatingUtils.isAccessExperimentalRatingAvailable()) {
            Rating.setLastShowTimeExperimentalRatingDialog(System.currentTimeMillis());
            getAppExperimentalRatingAccess();
        }
    }

    private boolean canShow() {
        // More than two runs means the third run or later.
        return Settings.getAppRuns() > 2
                && Rating.isChanged10Screens()
                && Rating.isChangedThreeScreensPerSession();
    }

    private void enableBannerDecision(int shownTimes) {
        // Only show counts 1 and 2 enable the banner; 0 and 3 or more leave it untouched. Only
        // count 2 also calls bannerNextShowTime.
        if (shownTimes == 1 || shownTimes == 2) {
            Rating.saveCanShowBannerDecision(true);
            Rating.saveBannerTimerStartTime(System.currentTimeMillis());
            if (shownTimes == 2) {
                Rating.bannerNextShowTime();
            }
        }
    }

    private void getAppExperimentalRatingAccess() {
        Bundle data = new Bundle();
        ServerApi.request(data, new OnServerApiResponseListener<EntityAppExpRatingAccessData>(owner) {
            @Override
            public void onResponse(EntityAppExpRatingAccessData response, ResponseType rt) {
                EntityAppExpRatingAccess appExpRatingAccess = response.getEntityAppExpRatingAccess();
                Rating.saveShownTimes(appExpRatingAccess.getShowCount());

                // When experimental mode is off on the server, control passes to the old decision
                // and the show check below is skipped.
                if (appExpRatingAccess.getExperimentalModeEnable() == 0) {
                    Rating.saveCanShowExperimentalDecision(false);
                    Rating.setExperimentalRatingModeEnable(false);
                    Rating.saveCanShowOldDecision(true);
                    enableBannerDecision(appExpRatingAccess.getShowCount());
                    return;
                }

                if (appExpRatingAccess.getShow() == 1) {
                    // The flag is cleared before showing, so later checkCanShowDialog calls on the
                    // same handler return early.
                    Rating.saveCanShowExperimentalDecision(false);
                    showDialog();
                }
            }

            @Override
            public void onError(ServerApiException e, String message) {

            }
        });
    }

    private void showDialog() {
        AppRatingUtils.showDialog(owner, new AppRatingUtils.Listener() {
            @Override
            public void onCancelButtonClick() {
                appendExperimentalAppRating(LATER_MARK);
                Rating.saveCanShowOldDecision(true);
                // This uses the show count stored from the access reply.
                enableBannerDecision(Rating.getShownTimes());
            }

            @Override
            public void onAssessButtonClick() {
                appendExperimentalAppRating(ASSESS_MARK);
                AppRatingUtils.openAppPageInGooglePlay(owner);
            }
        });
    }

    /**
     * mark is final so the anonymous listener can read it in onResponse.
     */
    private void appendExperimentalAppRating(final int mark) {
        Bundle data = new Bundle();
        data.putInt("rating", mark);
        data.putString("type", "expmode");

        ServerApi.request(data, new OnServerApiResponseListener<EntityAppendGooglePlusRatingData>(owner) {
            @Override
            public void onResponse(EntityAppendGooglePlusRatingData response, ResponseType rt) {
                if (mark == ASSESS_MARK) {
                    Rating.saveCanShowOldDecision(false);
                    Rating.saveCanShowBannerDecision(false);
                }
            }

            @Override
            public void onError(ServerApiException e, String message) {

            }
        });
    }
}
