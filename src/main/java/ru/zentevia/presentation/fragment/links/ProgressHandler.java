/*
 * Looks up the progress bar in the inflated layout once and keeps it for WebViewCallbacks to
 * update.
 */
package ru.zentevia.presentation.fragment.links;

import android.view.View;
import android.widget.ProgressBar;

import ru.zentevia.R;

class ProgressHandler {
    public final ProgressBar progressBar;

    public ProgressHandler(View rootView) {
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }
}
