/*
 * Owns a lazily created GooglePlusRatingDialogHandler. Construction seeds the persisted Google
 * Plus show flag from the Google Play check. Each check runs the dialog handler only while that
 * flag is set and the handler exists.
 */
package ru.zentevia.core.rateApp.googleplus;

import ru.zentevia.MainActivity;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.rateApp.old.AppRatingUtils;

public class GooglePlusRatingHandler {

    private final MainActivity owner;
    private GooglePlusRatingDialogHandler googlePlusRatingDialogHandler;

    public GooglePlusRatingHandler(MainActivity owner, boolean isGooglePlayInstalled) {
        this.owner = owner;
        init(isGooglePlayInstalled);
    }

    private void init(boolean isGooglePlayInstalled) {
        // The flag is overwritten on every construction, so with Google Play installed a flag
        // cleared after rating is set again.
        RatingPersisted.saveCanShowGooglePlus(isGooglePlayInstalled);
        initPlusDialog();
    }

    public void checkCanShowDialog() {
        if (RatingPersisted.isCanShowGooglePlus()) {
            // Creation is retried on each check, because isGooglePlaySuccess may have failed at
            // construction. The null test keeps it to one instance.
            initPlusDialog();
            if (googlePlusRatingDialogHandler != null) {
                googlePlusRatingDialogHandler.checkConditionForShow();
            }
        }
    }

    private void initPlusDialog() {
        // The handler stays null until isGooglePlaySuccess returns true. Until then the checks do
        // nothing.
        if (googlePlusRatingDialogHandler == null && AppRatingUtils.isGooglePlaySuccess(owner)) {
            googlePlusRatingDialogHandler = new GooglePlusRatingDialogHandler(owner);
        }
    }
}
