/*
 * Holds a fragment and feed pair until it is invoked. Invoking it returns Unit at once, while the
 * download runs in its own coroutine.
 */
package ru.zentevia.presentation.fragment.feed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import unnamed.NoArgFunction;

/**
 * Starts a DownloadDgLinksTask for the feed captured at construction, in the fragment's lifecycle scope.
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
      // A fresh task object is built inside each launched coroutine, so repeated invocations start
      // separate downloads, each cancelled with the fragment's lifecycle.
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, 
            (scope, continuation) -> new DownloadDgLinksTask(fragment, this.feed).run(continuation));
      return Unit.INSTANCE;
   }
}
