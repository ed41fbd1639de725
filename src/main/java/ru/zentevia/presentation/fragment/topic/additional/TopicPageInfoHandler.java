/*
 * Looks up the views of a topic history block once, in the constructor, and keeps them in fields
 * for later use. The title, container and subtitle are checked with getClass(), which throws if
 * any of them is absent from the view. The icon is stored without that check and may be null.
 */
package ru.zentevia.presentation.fragment.topic.additional;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zentevia.R;

public final class TopicPageInfoHandler {
    public final Context       context;
    public final TextView      titleView;
    public final ImageView     iconView;
    public final LinearLayout  container;
    public final TextView      subtitleView;

    public TopicPageInfoHandler(Context context, View view) {
        context.getClass();
        view.getClass();
        this.context = context;

        TextView textView1 = view.findViewById(R.id.topicHistoryTitle);

        textView1.getClass();
        this.titleView = textView1;
        this.iconView = view.findViewById(R.id.topicHistoryIcon);
        LinearLayout topicHistoryContainer = view.findViewById(R.id.topicHistoryContainer);

        topicHistoryContainer.getClass();
        this.container = topicHistoryContainer;
        TextView textView2 = view.findViewById(R.id.topicHistorySubtitle);

        textView2.getClass();
        this.subtitleView = textView2;
    }
}
