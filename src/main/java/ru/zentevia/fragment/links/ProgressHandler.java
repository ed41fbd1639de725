/*
 * Shows web page loading progress on the links screen's progress bar. The bar is hidden when
 * progress is exactly 100 and shown again for any other value, so a new load brings it back.
 */
package ru.zentevia.fragment.links;

import android.view.View;
import android.widget.ProgressBar;

import ru.zentevia.R;

class ProgressHandler {
    private ProgressBar progressBar;

    protected ProgressHandler(View rootView) {
        progressBar = rootView.findViewById(R.id.links_web_view_progress);
    }

    protected void updateProgress(int progress) {
        progressBar.setProgress(progress);
        hideProgressIfFinish(progress);
    }

    private void hideProgressIfFinish(int progress) {
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
