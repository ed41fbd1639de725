/*
 * Builds the four stage handlers for the same activity and, on each check, runs them in order when
 * the Play Store is present, the old-decision prompt is still enabled and the user id is not
 * negative. Each stage acts only when the persisted shown count matches its own value, which is 0
 * for the first stage and 3 for the fourth.
 */
package ru.zentevia.rateapp.old;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.User;

public class RatingAppHandler {

    private MainActivity owner;
    private FirstRatingDialogHandler first;
    private SecondRatingDialogHandler second;
    private ThirdRatingDialogHandler third;
    private FourthRatingDialogHandler fourth;

    boolean isGooglePlayInstalled;

    public RatingAppHandler(MainActivity owner, boolean isGooglePlayInstalled) {
        this.owner = owner;
        this.isGooglePlayInstalled = isGooglePlayInstalled;

        init();
    }

    private void init() {
        first = new FirstRatingDialogHandler(owner);
        second = new SecondRatingDialogHandler(owner);
        third = new ThirdRatingDialogHandler(owner);
        fourth = new FourthRatingDialogHandler(owner);
    }

    public void checkCanShowDialog() {
        if (isGooglePlayInstalled && Rating.isCanShowOldDecision()
                && User.getUserId() >= 0) {
            first.checkConditionForPositiveAction();
            second.checkConditionForPositiveAction();
            third.checkConditionForPositiveAction();
            fourth.checkConditionForPositiveAction();
        }
    }

}
