/*
 * Connects the app-settings fetch and the three rating-dialog handlers to one activity. The Google
 * Play install check runs once in the constructor, and its result is shared by all three handlers.
 * checkNeedShowRatingDialogs first starts the settings refresh, then lets each handler decide on
 * its own whether to show its dialog.
 */
package ru.zentevia.rateapp;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.rateapp.experimental.ExperimentalRatingAppHandler;
import ru.zentevia.rateapp.googleplus.GooglePlusRatingHandler;
import ru.zentevia.rateapp.old.AppRatingUtils;
import ru.zentevia.rateapp.old.RatingAppHandler;

public class RatingHandler {

    private final AppSettingsHandler appSettingsHandler;
    private final RatingAppHandler ratingAppHandler;
    private final ExperimentalRatingAppHandler experimentalRatingAppHandler;
    private final GooglePlusRatingHandler googlePlusRatingHandler;

    public RatingHandler(MainActivity owner) {
        boolean isGooglePlayInstall = AppRatingUtils.isGooglePlayInstall(owner);
        appSettingsHandler = new AppSettingsHandler(owner);
        ratingAppHandler = new RatingAppHandler(owner, isGooglePlayInstall);
        experimentalRatingAppHandler = new ExperimentalRatingAppHandler(owner, isGooglePlayInstall);
        googlePlusRatingHandler = new GooglePlusRatingHandler(owner, isGooglePlayInstall);
    }

    public void checkNeedShowRatingDialogs() {
        appSettingsHandler.checkNeedGetAppSettings();
        ratingAppHandler.checkCanShowDialog();
        experimentalRatingAppHandler.checkCanShowDialog();
        googlePlusRatingHandler.checkCanShowDialog();
    }

    public void incrementRatingCounters() {
        // Each call increments the total and the session counters together.
        Rating.incrementScreenChangedTotalCount();
        Rating.incrementScreenChangedSessionCount();
    }
}
