/*
 * Phone-confirmation state that drives the subtitle line as a countdown. Empty text switches the
 * subtitle to a resource message with a resource colour and a click listener bound to the view.
 * Any other text is formatted into a resource string, shown in a fixed grey, and given a different
 * click listener.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl;

import unnamed.ClickHandler2;
import unnamed.PhoneConfirmationClickListener;

public final class TimerState extends PhoneConfirmationState {

    public final String text;

    public TimerState(String text) {
        super();
        this.text = text;
    }

    @Override
    public final void bindView(PhoneConfirmationViewImpl view) {
        TextView timerView = view.subtitleView;
        String swc = text;

        Activity activity = view.activity;
        // Nothing is touched once the activity is finishing or destroyed, so a late timer tick
        // leaves the subtitle unchanged.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // A null text would throw here. An empty string is the only case that selects the
            // first branch; any other length, even a single space, counts as a running timer.
            if (swc.length() == 0) {
                timerView.setText(activity.getString(2131952545));
                timerView.setTextColor(activity.getColor(2131100594));
                timerView.setOnClickListener(new PhoneConfirmationClickListener(view, 1));
            } else {
                timerView.setText(activity.getString(2131953332, swc));
                timerView.setTextColor(Color.parseColor("#878787"));
                timerView.setOnClickListener(new unnamed.ClickHandler2(5));
            }
        }
    }

}
