/*
 * Deferred action that asks the feed fragment's request handler to hide one feed, using the
 * captured feed id and adapter position. When no request handler is set, it does nothing and still
 * returns Unit.
 */
package ru.zentevia.presentation.fragment.feed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.NoArgFunction;

public final class HideFeedCallback implements NoArgFunction {
   public final FeedHandler handler;
   public final long feedId;
   public final int position;

   public HideFeedCallback(FeedHandler handler, long feedId, int position) {
      this.handler = handler;
      this.feedId = feedId;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      FeedRequestHandler requestHandler = this.handler.feedFragment.feedRequestHandler;
      if (requestHandler != null) {
         // The request runs in the request handler's fragment lifecycle scope.
         requestHandler.performHideRequest(this.feedId, this.position);
      }

      return Unit.INSTANCE;
   }
}
