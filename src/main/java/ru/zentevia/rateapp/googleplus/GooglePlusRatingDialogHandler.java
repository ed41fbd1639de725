/*
 * Decides whether to ask for a plus-one and reports the user's answer to the server.
 * checkConditionForShow gates on app runs, per-session screen changes and a one-day throttle, then
 * asks the server for access. proceedAccessResponse reads the reply and may call the dialog's
 * show, whose listener turns the answer into a mark posted by appendGooglePlusRating. Persisted
 * Rating flags carry state between runs: a successful post, or a reply saying the prompt was
 * already shown, turns off canShowGooglePlus, which GooglePlusRatingHandler checks before calling
 * in.
 */
package ru.zentevia.rateapp.googleplus;

import android.os.Bundle;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.Settings;
import ru.zentevia.rateapp.old.AppRatingUtils;
import ru.zentevia.server.entities.rate.EntityAppGooglePlusAccess;
import ru.zentevia.server.entities.rate.EntityAppGooglePlusAccessData;
import ru.zentevia.server.entities.rate.EntityAppendGooglePlusRatingData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

@Deprecated
class GooglePlusRatingDialogHandler {
    /** Отметка для +1 Google Plus */
    private static final int MARK_PLUS_ONE_ADDED = 5;
    /** Отметка для отказа от +1 */
    private static final int MARK_PLUS_ONE_DECLINED = 0;

    private MainActivity owner;

    private GooglePlusRatingDialog googlePlusRatingDialog;

    protected GooglePlusRatingDialogHandler(MainActivity owner) {
        this.owner = owner;

        // The dialog's answer maps to a mark: plus-one sends 5 and cancel sends 0.
        googlePlusRatingDialog = new GooglePlusRatingDialog(owner, new GooglePlusRatingDialog.Listener() {
            @Override
            public void onPlusOne() {
                appendGooglePlusRating(MARK_PLUS_ONE_ADDED);
            }

            @Override
            public void onCancel() {
                appendGooglePlusRating(MARK_PLUS_ONE_DECLINED);
            }
        });
    }

    protected void checkConditionForShow() {
        // All three must hold: at least 4 app runs, the three-screens-per-session flag, and more
        // than a day since the last access request.
        if(Settings.getAppRuns() >= 4 && Rating.isChangedThreeScreensPerSession() && AppRatingUtils.isAccessGooglePlusRatingAvailable()) {
            // Stamped before the request goes out, so the one-day throttle restarts even if the
            // server errors or never answers.
            Rating.saveLastRequestTimeGooglePlus(System.currentTimeMillis());
            getAccessForShowGooglePlusRatingDialog();
        }
    }

    private void getAccessForShowGooglePlusRatingDialog() {
        final OnServerApiResponseListener<EntityAppGooglePlusAccessData> listener = new OnServerApiResponseListener<EntityAppGooglePlusAccessData>(owner) {
            @Override
            public void onResponse(EntityAppGooglePlusAccessData object, ResponseType responseType) {
                proceedAccessResponse(object);
            }

            @Override
            public void onError(ServerApiException e, String msg) {

            }
        }.setShowNoConnectionDialog(false);

        ServerApi.request(new Bundle(), listener);
    }

    private void proceedAccessResponse(EntityAppGooglePlusAccessData object) {
        final EntityAppGooglePlusAccess access = object.getData();
        // Checks run in order and the first match wins: an earlier show stops future prompts, a
        // disabled feature turns off the mode, and otherwise canShow decides.
        if(access.isGooglePlusRatingDialogWasShown()) {
            Rating.saveCanShowGooglePlus(false);
            return;
        }
        if(!access.isGooglePlusRatingEnable()) {
            Rating.saveGooglePlusRatingModeEnable(false);
            return;
        }
        if(access.canShow()) {
            googlePlusRatingDialog.show();
        }
    }

    private void appendGooglePlusRating(int rating) {
        final Bundle parameters = new Bundle();
        parameters.putInt("rating", rating);

        String type = "gplus";
        parameters.putString("type", type);


        final OnServerApiResponseListener<EntityAppendGooglePlusRatingData> listener =
                new OnServerApiResponseListener<EntityAppendGooglePlusRatingData>(owner) {
                    @Override
                    public void onResponse(EntityAppendGooglePlusRatingData object, ResponseType responseType) {
                        // Only a successful post resets the screen counters and blocks further
                        // prompts; on error nothing is stored, so the prompt may be offered again
                        // after the throttle.
                        Rating.clearScreenChangedSessionCount();
                        Rating.clearScreenChangedTotalCount();
                        Rating.saveCanShowGooglePlus(false);
                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {

                    }
                };

        ServerApi.request(parameters, listener);
    }


}
