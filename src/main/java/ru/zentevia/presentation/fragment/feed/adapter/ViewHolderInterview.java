/*
 * Reuses the journal-post views and click handling, overriding only feedType so that event-block
 * clicks report INTERVIEW.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;

import ru.zentevia.presentation.fragment.feed.FeedType;

import unnamed.FeedActionListener;

class ViewHolderInterview extends ViewHolderJournalPost {
    public ViewHolderInterview(View v, FeedActionListener listener) {
        super(v, listener);
    }

    @Override
    public final FeedType feedType() {
        return FeedType.INTERVIEW;
    }
}
