/*
 * Gates the experimental rating dialog on a stored flag and passes the remaining conditions to
 * ExperimentalRatingDialogHandler.
 */
package ru.zentevia.rateapp.experimental;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;

public class ExperimentalRatingAppHandler {

    private MainActivity owner;
    private ExperimentalRatingDialogHandler experimentalRatingDialogHandler;

    public ExperimentalRatingAppHandler(MainActivity owner, boolean isGooglePlayInstall)  {
        this.owner = owner;
        init(isGooglePlayInstall);
    }

    private void init(boolean isGooglePlayInstall) {
        // This runs on every construction. It resets the stored flag to whether the app came from
        // Google Play, overwriting any value left by earlier server replies or dialog shows.
        Rating.saveCanShowExperimentalDecision(isGooglePlayInstall);
        experimentalRatingDialogHandler = new ExperimentalRatingDialogHandler(owner);
    }

    public void checkCanShowDialog() {
        if (!Rating.isCanShowExperimentalDecision()) {
            return;
        }
        experimentalRatingDialogHandler.checkConditionForShow();
    }
}
