package ru.zentevia.presentation.fragment.topic.handler;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;

import ru.zentevia.R;

/**
 * Holds the topic page scroll view, progress bar and contentView. Despite its name, contentView is
 * the floating footer, not the scroll content.
 */
public class TopicPageProgressHandler {

    public final ScrollView scrollView;
    public final View contentView;
    public final ProgressBar progressBar;

    public TopicPageProgressHandler(View root) {
        scrollView = root.findViewById(R.id.topic_page_content);
        contentView = root.findViewById(R.id.topic_page_actions_floating_footer);
        progressBar = root.findViewById(R.id.topic_page_progressBar);
    }

    /**
     * true shows the content and the floating footer and hides the progress bar; false the reverse.
     */
    public final void changeVisibilityByValue(boolean contentVisible) {
        scrollView.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        contentView.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(contentVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the progress bar once the page is loaded.
     */
    public final void hide() {
        changeVisibilityByValue(true);
    }

    /**
     * Tells that the page failed to load; the snackbar's repeat action runs retry.
     */
    public final void showLoadError(Runnable retry) {
        Snackbar.make(scrollView, R.string.error_bad_connection, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.repeat, v -> retry.run())
                .show();
    }

}
