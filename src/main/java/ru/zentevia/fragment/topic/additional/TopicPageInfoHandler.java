/*
 * Fills the topic page header from an EntityTopicInfo. It sets the title from the topic name, then
 * picks a page type from the content type and lets that type build the extra info block into the
 * container along with the toggle. The views are looked up once, from the root passed at
 * construction.
 */
package ru.zentevia.fragment.topic.additional;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.server.entities.topic.EntityTopicInfo;

public class TopicPageInfoHandler implements TopicPageInfoHandlerCallback {

    private final MainActivity owner;
    private LinearLayout topicInfoContainer;
    private TextView showAll;
    private TextView topicTitle;

    public TopicPageInfoHandler(MainActivity owner, View root) {
        this.owner = owner;
        this.topicTitle = root.findViewById(R.id.title_topic_page);
        this.topicInfoContainer = root.findViewById(R.id.topic_info_container);
        this.showAll = root.findViewById(R.id.topic_page_show_all);
    }

    @Override
    public void fillTopicPageInfoBlock(EntityTopicInfo info) {
        topicTitle.setText(info.getTopicName());
        // The title is set first. What block is built depends entirely on how TopicPageType maps
        // getContentType.
        TopicPageType.getTypeByInt(info.getContentType()).buildHeader(owner, topicInfoContainer, showAll, info);
    }
}
