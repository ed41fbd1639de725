/*
 * Stands in for a dialog without any UI: show reports a +1 through the listener straight away, so
 * this class itself never calls onCancel.
 */
package ru.zentevia.core.rateApp.googleplus;

import android.app.Activity;

@Deprecated
public class GooglePlusRatingDialog {

    protected GooglePlusRatingDialog(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    private final Activity owner;
    private final Listener listener;

    protected void show() {
        this.listener.onPlusOne();
    }

    interface Listener {
        void onPlusOne();
        void onCancel();
    }

}
