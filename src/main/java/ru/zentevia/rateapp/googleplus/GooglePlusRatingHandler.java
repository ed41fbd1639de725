/*
 * Creates the plus-one handler only when Google Play services report success, and forwards checks
 * to it while the persisted canShowGooglePlus flag is on. The constructor writes that flag from
 * its argument, so every new instance resets it.
 */
package ru.zentevia.rateapp.googleplus;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.rateapp.old.AppRatingUtils;

public class GooglePlusRatingHandler {
    private final MainActivity owner;
    private GooglePlusRatingDialogHandler googlePlusRatingDialogHandler;


    public GooglePlusRatingHandler(MainActivity owner, boolean isGooglePlusRatingEnable) {
        this.owner = owner;

        init(isGooglePlusRatingEnable);
    }

    private void init(boolean isGooglePlusRatingEnable) {
        Rating.saveCanShowGooglePlus(isGooglePlusRatingEnable);
        initPlusDialog();
    }

    public void checkCanShowDialog() {
        if(!Rating.isCanShowGooglePlus()) {
            return;
        }
        // Retried here because services may have been unavailable at construction; once built, the
        // handler is reused.
        initPlusDialog();
        if(googlePlusRatingDialogHandler != null) {
            googlePlusRatingDialogHandler.checkConditionForShow();
        }
    }

    private void initPlusDialog() {
        if(googlePlusRatingDialogHandler == null && AppRatingUtils.isGooglePlaySuccess(owner)) {
            googlePlusRatingDialogHandler = new GooglePlusRatingDialogHandler(owner);
        }
    }
}
