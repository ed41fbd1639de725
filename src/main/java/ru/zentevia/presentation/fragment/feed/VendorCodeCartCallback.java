/*
 * One-argument form of the append-to-cart action. The received value is cast to an Integer vendor
 * code id and stored in the captured bundle under "vendor_code_id". The pending flag is then
 * cleared, and the append-to-cart coroutine is launched with that bundle in the fragment's
 * lifecycle scope.
 */
package ru.zentevia.presentation.fragment.feed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class VendorCodeCartCallback implements ValueFunction {
   public final FeedBasketHandler handler;
   public final Bundle cartArgs;
   public final long itemId;
   public final boolean appendFlag;

   public VendorCodeCartCallback(FeedBasketHandler handler, Bundle cartArgs, long itemId, boolean appendFlag) {
      this.handler = handler;
      this.cartArgs = cartArgs;
      this.itemId = itemId;
      this.appendFlag = appendFlag;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Integer value throws ClassCastException, and null throws NullPointerException on
      // unboxing.
      int vendorCodeId = (Integer) value;
      FeedBasketHandler handler = this.handler;
      handler.isCartRequestPending = false;
      Bundle cartArgs = this.cartArgs;
      // Writes into the bundle given to the constructor, so the caller's bundle gains this key
      // too.
      cartArgs.putInt("vendor_code_id", vendorCodeId);
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(handler.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new FeedBasketHandler$appendToCartRequest$1(handler, this.appendFlag, this.itemId, cartArgs, null));
      return Unit.INSTANCE;
   }
}
