/*
 * Stands in for the TopicBodyListener type TopicBodyHandler keeps: the topic page it serves,
 * which the link client and the image-tap listener read.
 */
package unnamed;

import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

public class TopicBodyListener {
    public final TopicPageFragment fragment;

    public TopicBodyListener(TopicPageFragment fragment) {
        this.fragment = fragment;
    }
}
