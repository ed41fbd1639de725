/*
 * Deferred action that, when invoked, clears the handler's pending-cart-request flag and then
 * launches the append-to-cart coroutine in the handler fragment's lifecycle scope. It passes along
 * the captured flag, item id and argument bundle, and returns Unit straight away without waiting
 * for the request.
 */
package ru.zentevia.presentation.fragment.feed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.NoArgFunction;

public final class AppendToCartCallback implements NoArgFunction {
   public final FeedBasketHandler handler;
   public final Bundle cartArgs;
   public final long itemId;
   public final boolean appendFlag;

   public AppendToCartCallback(FeedBasketHandler handler, Bundle cartArgs, long itemId, boolean appendFlag) {
      this.handler = handler;
      this.cartArgs = cartArgs;
      this.itemId = itemId;
      this.appendFlag = appendFlag;
   }

   @Override
   public final Object invoke() {
      FeedBasketHandler handler = this.handler;
      handler.isCartRequestPending = false;
      // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when that
      // lifecycle is destroyed.
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(handler.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new FeedBasketHandler$appendToCartRequest$1(handler, this.appendFlag, this.itemId, this.cartArgs, null));
      return Unit.INSTANCE;
   }
}
