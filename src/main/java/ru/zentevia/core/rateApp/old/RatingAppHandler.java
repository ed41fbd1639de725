/*
 * Entry point for the old rating prompts. It builds one handler per stage and, on each check, lets
 * every stage test its own conditions when the store is installed, prompts are still enabled and a
 * user id is known.
 */
package ru.zentevia.core.rateApp.old;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.persisted.UserPersisted;

public class RatingAppHandler {
    private MainActivity owner;
    private FirstRatingDialogHandler first;
    private SecondRatingDialogHandler second;
    private ThirdRatingDialogHandler third;
    private FourthRatingDialogHandler fourth;
    /**
     * Set once at construction; when false, every check returns at once.
     */
    boolean isGooglePlayInstalled;

    public RatingAppHandler(MainActivity activity, boolean isGooglePlayInstalled) {
        this.owner = activity;
        this.isGooglePlayInstalled = isGooglePlayInstalled;
        init();
    }

    private void init() {
        first = new FirstRatingDialogHandler(owner);
        second = new SecondRatingDialogHandler(owner);
        third = new ThirdRatingDialogHandler(owner);
        fourth = new FourthRatingDialogHandler(owner);
    }

    public void checkCanShowDialog(){
        if (!isGooglePlayInstalled){
            return;
        }
        // Requires old-decision prompts to still be enabled and a non-negative user id; each stage
        // then runs its own gate, in order from first to fourth.
        if (RatingPersisted.isCanShowOldDecision() && UserPersisted.getUserId() >= 0){
            first.checkConditionForPositiveAction();
            second.checkConditionForPositiveAction();
            third.checkConditionForPositiveAction();
            fourth.checkConditionForPositiveAction();
        }
    }
}
