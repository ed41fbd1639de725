/*
 * Keeps the activity it was built with; FeedItemsBuilder creates one alongside the journal footer
 * builder.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.app.Activity;

import ru.zentevia.R;

class FeedWorkFooterBuilder {
    public final Activity activity;

    public FeedWorkFooterBuilder(Activity activity) {
        this.activity = activity;
        activity.getResources().getDimensionPixelOffset(R.dimen.feed_work_footer_padding);
    }

}
