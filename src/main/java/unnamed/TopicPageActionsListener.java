package unnamed;

import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

/**
 * Stands in for the listener TopicPageActionsUIHandler holds: the topic page and the topic id its
 * like, comments and favorite clicks act on.
 */
public class TopicPageActionsListener {
    public final TopicPageFragment fragment;
    public final long topicId;

    public TopicPageActionsListener(TopicPageFragment fragment, long topicId) {
        this.fragment = fragment;
        this.topicId = topicId;
    }
}
