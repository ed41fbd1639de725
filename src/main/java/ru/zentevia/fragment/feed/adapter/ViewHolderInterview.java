/*
 * Reuses the journal post holder's views and click routing unchanged, only making item clicks
 * report INTERVIEW instead of JOURNAL_POST.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;

import ru.zentevia.fragment.feed.FeedType;

class ViewHolderInterview extends ViewHolderJournalPost{

    protected ViewHolderInterview(View itemView, FeedViewHolderListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    protected FeedType getFeedType() {
        return FeedType.INTERVIEW;
    }
}
