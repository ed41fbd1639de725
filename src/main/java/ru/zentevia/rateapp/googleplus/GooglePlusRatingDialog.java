/*
 * Holds the Play Store link and a listener pair for a plus-one prompt; show reports onPlusOne to
 * the listener straight away, with nothing displayed and onCancel never called from here.
 */
package ru.zentevia.rateapp.googleplus;

import android.app.Activity;

@Deprecated
public class GooglePlusRatingDialog {
    /** Ссылка для Google Play */
    public static final String GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=ru.zentevia";

    private final Activity owner;
    private final Listener listener;

    protected GooglePlusRatingDialog(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    protected void show() {
        listener.onPlusOne();
    }

    interface Listener {

        void onPlusOne();

        void onCancel();
    }
}
