package unnamed;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Sets the progress bar's visibility by mode when run, for example when posted to a handler.
 */
public final class ProgressBarVisibilityTask implements Runnable {
    public final int mode;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityTask(ContentLoadingProgressBar progressBar, int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 hides the bar, any other mode shows it
                int MIN_SHOW_TIME = ContentLoadingProgressBar.c;
                // View.GONE is used, so the hidden bar takes no layout space.
                this.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                int MIN_SHOW_TIME = ContentLoadingProgressBar.c;
                System.currentTimeMillis();
                this.progressBar.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
