/*
 * Switches a topic page from its loading state to its loaded content by toggling three views found
 * once in the container.
 */
package ru.zentevia.fragment.topic.handler;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import ru.zentevia.R;

public class TopicPageProgressHandler implements TopicPageProgressHandlerCallback {

    private ScrollView topicContent;
    private View floatingFooter;
    private ProgressBar progress;

    public TopicPageProgressHandler(View containerView) {
        findViews(containerView);
    }

    private void findViews(View containerView) {
        topicContent = containerView.findViewById(R.id.topic_page_content);
        floatingFooter = containerView.findViewById(R.id.floating_footer_container);
        progress = containerView.findViewById(R.id.topic_page_progress);
    }

    @Override
    public void showTopicPage() {
        // On success the content and the floating footer appear together as the spinner goes.
        topicContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        floatingFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressOnConnectionError() {
        // On a connection error only the spinner is hidden; content and footer keep the visibility
        // they had.
        progress.setVisibility(View.GONE);
    }
}
