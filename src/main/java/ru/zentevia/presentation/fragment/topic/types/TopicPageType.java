/*
 * Maps numeric topic type codes to topic kinds, each with a title string resource, and lets three
 * kinds add header content. A static ArrayMap filled from values() at class load resolves codes;
 * an unknown code falls back to BLOG for the type and to 0 for the title id. buildHeader does
 * nothing by default, while MASTER_CLASS, ANNOUNCEMENT_MASTER_CLASS and ANNOUNCEMENT_EXHIBITION
 * override it to construct their creator with the activity, header block, show-all view and topic
 * info.
 */
package ru.zentevia.presentation.fragment.topic.types;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.presentation.fragment.topic.additional.AnnouncementExhibitionCreator;
import ru.zentevia.presentation.fragment.topic.additional.AnnouncementMasterClassCreator;
import ru.zentevia.presentation.fragment.topic.additional.MasterClassCreator;
import ru.zentevia.presentation.fragment.topic.model.GetTopicData;

/**
 * Topic kinds keyed by a numeric type code; EVENT, ZENTEVIA_NEWS, DIRECTORY and COMPANY_BLOG
 * share the news title.
 */
public enum TopicPageType {
    BLOG(1, R.string.topic_page_title_blog),
    MASTER_CLASS(2, R.string.topic_page_title_master_class) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout helloBlock, TextView showAll, GetTopicData.TopicData.TopicInfo result) {
            new MasterClassCreator(activity, helloBlock, showAll, result);
        }
    },
    PUBLISH(3, R.string.topic_page_title_publish),
    ANNOUNCEMENT_MASTER_CLASS(4, R.string.topic_page_title_announcement_master_class) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout helloBlock, TextView showAll, GetTopicData.TopicData.TopicInfo result) {
            new AnnouncementMasterClassCreator(activity, helloBlock, showAll, result);
        }
    },
    ANNOUNCEMENT_EXHIBITION(5, R.string.topic_page_title_announcement_exhibition) {
        @Override
        public void buildHeader(MainActivity activity, LinearLayout helloBlock, TextView showAll, GetTopicData.TopicData.TopicInfo result) {
            new AnnouncementExhibitionCreator(activity, helloBlock, showAll, result);
        }
    },
    EVENT(6, R.string.topic_page_title_news),
    ZENTEVIA_NEWS(7, R.string.topic_page_title_news),
    DIRECTORY(8, R.string.topic_page_title_news),
    COMMUNITY(9, R.string.topic_page_title_community),
    COMPANY_BLOG(10, R.string.topic_page_title_news);

    private final int type;
    private final int titleId;
    /**
     * Keyed by the int type code; codes 1 to 10 are all distinct, so no entry overwrites another.
     */
    private static ArrayMap<Integer, TopicPageType> list = new ArrayMap<>();

    static {
        // Runs after the constants and after list is assigned, both declared above, so values() is
        // complete and list is non-null here.
        TopicPageType[] values = TopicPageType.values();
        for (TopicPageType value : values) {
            list.put(value.type, value);
        }
    }

    TopicPageType(int type, int titleId) {
        this.type = type;
        this.titleId = titleId;
    }

    public int getType() {
        return type;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * An unknown code falls back to BLOG, e.g. getTypeByInt(0) and getTypeByInt(11) both return
     * BLOG, the same result as the real code 1.
     */
    public static TopicPageType getTypeByInt(int index) {
        return list.containsKey(index)
                ? list.get(index)
                : TopicPageType.BLOG;
    }

    /**
     * Unlike getTypeByInt, an unknown code yields 0, not BLOG's title: 9 gives the community
     * title, 11 gives 0.
     */
    public static int getTitleIdByInt(int index) {
        return list.containsKey(index)
                ? list.get(index).getTitleId()
                : 0;
    }

    /**
     * Empty by default, so kinds without extra header content need no override.
     */
    public void buildHeader(MainActivity activity, LinearLayout helloBlock, TextView showAll, GetTopicData.TopicData.TopicInfo result) {
    }
}
