/*
 * Builds the settings fetcher and the three dialog handlers (old, experimental and Google Plus)
 * around one shared Google Play installed check. checkNeedShowRatingDialogs refreshes settings and
 * then lets each handler decide on its own dialog. incrementRatingCounters bumps the persisted
 * total and per-session screen counters.
 */
package ru.zentevia.core.rateApp;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.rateApp.experimental.ExperimentalRatingAppHandler;
import ru.zentevia.core.rateApp.googleplus.GooglePlusRatingHandler;
import ru.zentevia.core.rateApp.old.AppRatingUtils;
import ru.zentevia.core.rateApp.old.RatingAppHandler;

public class RatingHandler {

    private final AppSettingsHandler appSettingsHandler;
    private final RatingAppHandler ratingAppHandler;
    private final ExperimentalRatingAppHandler experimentalRatingAppHandler;
    private final GooglePlusRatingHandler googlePlusRatingHandler;

    public RatingHandler(MainActivity owner) {
        // This is evaluated once, so all three handlers seed their show flags from the same
        // answer.
        final boolean isGooglePlayInstalled = AppRatingUtils.isGooglePlayInstall(owner);

        appSettingsHandler = new AppSettingsHandler(owner);
        ratingAppHandler = new RatingAppHandler(owner, isGooglePlayInstalled);
        experimentalRatingAppHandler = new ExperimentalRatingAppHandler(owner, isGooglePlayInstalled);
        googlePlusRatingHandler = new GooglePlusRatingHandler(owner, isGooglePlayInstalled);
    }

    public void checkNeedShowRatingDialogs() {
        // The settings requests are asynchronous, so the checks below still see flags from earlier
        // responses, not from this call.
        appSettingsHandler.checkNeedGetAppSettings();

        ratingAppHandler.checkCanShowDialog();
        experimentalRatingAppHandler.checkCanShowDialog();
        googlePlusRatingHandler.checkCanShowDialog();
    }

    public void incrementRatingCounters() {
        RatingPersisted.incrementScreenChangedTotalCount();
        RatingPersisted.incrementScreenChangedSessionCount();
    }
}
