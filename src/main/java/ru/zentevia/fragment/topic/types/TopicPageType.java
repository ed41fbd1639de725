/*
 * Maps server topic type codes to page titles and, for three types, to header builders. The static
 * block indexes the constants by code. Callers look a type up by its integer, then call
 * buildHeader, which creates a creator object for master classes and both announcement types and
 * does nothing for the others.
 */
package ru.zentevia.fragment.topic.types;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.topic.additional.AnnouncementExhibitionCreator;
import ru.zentevia.fragment.topic.additional.AnnouncementMasterClassCreator;
import ru.zentevia.fragment.topic.additional.MasterClassCreator;
import ru.zentevia.server.entities.topic.EntityTopicInfo;

/**
 * Типы топиков для дальнейшего использования
 */
public enum TopicPageType {

    /**
     * The first number is the server topic type code. EVENT, ZENTEVIA_NEWS, DIRECTORY and
     * COMPANY_BLOG all share the news title.
     */
    BLOG(1, R.string.topic_page_title_blog),
    /**
     * This constant-specific body overrides buildHeader; creating the MasterClassCreator is the
     * whole call, and its result is not kept.
     */
    MASTER_CLASS(2, R.string.topic_page_title_master_class) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout header, TextView title, EntityTopicInfo topicInfo) {
            new MasterClassCreator(activity, header, title, topicInfo);
        }
    },
    PUBLISH(3, R.string.topic_page_title_publish),
    ANNOUNCEMENT_MASTER_CLASS(4, R.string.topic_page_title_announcement_master_class) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout header, TextView title, EntityTopicInfo topicInfo) {
            new AnnouncementMasterClassCreator(activity, header, title, topicInfo);
        }
    },
    ANNOUNCEMENT_EXHIBITION(5, R.string.topic_page_title_announcement_exhibition) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout header, TextView title, EntityTopicInfo topicInfo) {
            new AnnouncementExhibitionCreator(activity, header, title, topicInfo);
        }
    },
    /**
     * The shared news title means the title alone can't tell these four types apart; compare
     * getType() instead.
     */
    EVENT(6, R.string.topic_page_title_news),
    ZENTEVIA_NEWS(7, R.string.topic_page_title_news),
    DIRECTORY(8, R.string.topic_page_title_news),
    COMMUNITY(9, R.string.topic_page_title_community),
    COMPANY_BLOG(10, R.string.topic_page_title_news);

    /**
     * словарь используемый для получения экземпляра определенного типа по int значению типа
     */
    private static ArrayMap<Integer, TopicPageType> list;
    /**
     * Enum constants are created before this block runs, so values() is complete here. Each code
     * is unique, so no entry overwrites another.
     */
    static
    {
        list = new ArrayMap<Integer, TopicPageType>();

        for(TopicPageType r : TopicPageType.values())
        {
            list.put(r.type, r);
        }
    }

    private final int type;
    private final int titleId;

    TopicPageType(final int type,
                  final int titleId)
    {
        this.type = type;
        this.titleId = titleId;
    }

    public int getType()
    {
        return type;
    }

    public int getTitleId()
    {
        return titleId;
    }

    /**
     * Unknown codes fall back to BLOG here but to 0 in getTitleIdByInt. Example: code 42 gives
     * BLOG, so getTypeByInt(42).getTitleId() is the blog title, while getTitleIdByInt(42) returns
     * 0.
     */
    public static TopicPageType getTypeByInt(int type) {
        return list.containsKey(type) ? list.get(type) : BLOG;
    }

    public static int getTitleIdByInt(int type) {
        return list.containsKey(type) ? list.get(type).getTitleId() : 0;
    }

    /**
     * Построение шапки в соответствии с типом
     * @param header ViewGroup шапки
     */
    public void buildHeader(final MainActivity activity, final LinearLayout header, TextView title, final EntityTopicInfo topicInfo)
    {
        // In case topic page type header has not to show
    }
}
