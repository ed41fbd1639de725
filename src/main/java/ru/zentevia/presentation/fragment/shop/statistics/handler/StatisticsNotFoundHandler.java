/*
 * Owns the panel shown when no statistics items exist, together with its retry button, and passes
 * retry clicks to the NotFoundCallback as onRetry.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import android.view.View;
import android.widget.Button;

import ru.zentevia.R;

import unnamed.NotFoundCallback;

@SuppressWarnings("WeakerAccess")
class StatisticsNotFoundHandler implements View.OnClickListener {

    public final NotFoundCallback callback;

    public final View container;
    public final Button retryButton;

    public StatisticsNotFoundHandler(View containerView, NotFoundCallback callback) {
        this.callback = callback;

        container = containerView.findViewById(R.id.container_statistics_not_found);
        retryButton = containerView.findViewById(R.id.btn_statistics_retry);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The id check makes a retry fire only for clicks on the retry button.
        if (view.getId() == R.id.btn_statistics_retry) {
            callback.onRetry();
        }
    }

}
