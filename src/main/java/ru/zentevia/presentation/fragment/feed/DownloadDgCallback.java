package ru.zentevia.presentation.fragment.feed;

import androidx.lifecycle.f;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import unnamed.NoArgFunction;

/**
 * Starts FeedFragment$downloadDG$1$1 for the feed captured at construction.
 */
public final class DownloadDgCallback implements NoArgFunction {
   public final FeedFragment fragment;
   public final EntityFeeds feed;

   public DownloadDgCallback(FeedFragment fragment, EntityFeeds feed) {
      this.fragment = fragment;
      this.feed = feed;
   }

   @Override
   public final Object invoke() {
      FeedFragment fragment = this.fragment;
      kotlinx.coroutines.a.v(f.a(fragment), null, null, new FeedFragment$downloadDG$1$1(fragment, this.feed, null), 3);
      return Unit.INSTANCE;
   }
}
