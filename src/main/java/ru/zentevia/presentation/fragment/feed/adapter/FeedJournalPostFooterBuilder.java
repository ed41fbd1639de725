/*
 * Reads the footer-padding dimension in pixels once, for use as counter drawable padding.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.app.Activity;

import ru.zentevia.R;

class FeedJournalPostFooterBuilder {
    public final int drawablePadding;

    public FeedJournalPostFooterBuilder(Activity activity) {
        drawablePadding = activity.getResources().getDimensionPixelOffset(R.dimen.feed_work_footer_padding);
    }
}
