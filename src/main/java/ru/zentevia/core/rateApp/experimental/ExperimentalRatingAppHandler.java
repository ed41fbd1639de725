/*
 * Gates the experimental rating dialog. Construction seeds the persisted experimental show flag
 * from whether Google Play is installed. Each check then forwards to the dialog handler only while
 * that flag is set.
 */
package ru.zentevia.core.rateApp.experimental;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.RatingPersisted;

public class ExperimentalRatingAppHandler {

    private MainActivity owner;
    private ExperimentalRatingDialogHandler experimentalRatingDialogHandler;

    public ExperimentalRatingAppHandler(MainActivity owner, boolean isGooglePlayInstalled) {
        this.owner = owner;
        init(isGooglePlayInstalled);
    }

    private void init(boolean isGooglePlayInstalled) {
        // This overwrites the flag on every construction. A flag cleared after an earlier showing
        // is set again whenever Google Play is installed.
        RatingPersisted.saveCanShowExperimentalDecision(isGooglePlayInstalled);
        experimentalRatingDialogHandler = new ExperimentalRatingDialogHandler(owner);
    }

    public void checkCanShowDialog() {
        if (!RatingPersisted.isCanShowExperimentalDecision())
            return;

        experimentalRatingDialogHandler.checkConditionForShow();
    }
}
