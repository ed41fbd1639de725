package unnamed;

import ru.zentevia.presentation.fragment.topic.TopicPageFragment;

/**
 * Stands in for the listener TopicPageMasterBlockHandler holds: the topic page whose activity and
 * circle handler its clicks use.
 */
public class TopicPageMasterListener {
    public final TopicPageFragment fragment;

    public TopicPageMasterListener(TopicPageFragment fragment) {
        this.fragment = fragment;
    }
}
