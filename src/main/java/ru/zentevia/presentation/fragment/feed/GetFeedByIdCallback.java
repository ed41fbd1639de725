/*
 * Refresh handler that reloads the first feed currently in the adapter. When the adapter holds at
 * least one feed, it reads that feed's id and launches the fragment request handler's get-by-id
 * coroutine in its lifecycle scope. An empty adapter or a missing request handler makes refresh do
 * nothing.
 */
package ru.zentevia.presentation.fragment.feed;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;

import unnamed.FeedHandlerTarget;
import unnamed.RefreshCallback;

public final class GetFeedByIdCallback implements RefreshCallback {
   public final FeedHandler handler;

   public GetFeedByIdCallback(FeedHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onRefresh() {
      FeedHandler handler = this.handler;
      FeedAdapter adapter = handler.adapter;
      if (!adapter.feeds.isEmpty()) {
         FeedHandlerTarget callbacks = handler.feedCallbacks;
         long feedId = ((EntityFeeds) adapter.feeds.get(0)).getFeedId();
         // This cast assumes the feed callbacks are a FeedFragment$initFeedUI$1 instance; any
         // other implementation throws ClassCastException here.
         FeedRequestHandler requestHandler = ((FeedFragment$initFeedUI$1) callbacks).fragment.feedRequestHandler;
         if (requestHandler != null) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requestHandler.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                  new FeedRequestHandler$getFeedById$1(requestHandler, feedId, null));
         }
      }
   }
}
