/*
 * Holds an activity and a progress dialog field that stays null until assigned.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressHandler {
    public final Activity activity;
    public ProgressDialog dialog;

    public ProgressHandler(Activity activity) {
        this.activity = activity;
    }

}
