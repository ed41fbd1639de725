package ru.zentevia.presentation.fragment.feed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.NoArgFunction;

/**
 * Launches the hide request for one feed, passing its id and list position.
 */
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
      FeedRequestHandler requestHandler = ((FeedFragment$initFeedUI$1) this.handler.feedCallbacks).fragment.feedRequestHandler;
      // Without a request handler nothing is sent, but Unit is still returned.
      if (requestHandler != null) {
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requestHandler.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
               new FeedRequestHandler$performHideRequest$1(requestHandler, this.feedId, this.position, null));
      }

      return Unit.INSTANCE;
   }
}
