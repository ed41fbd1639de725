/*
 * Dialog callback that starts the brand unsubscribe coroutine in the fragment's lifecycle scope,
 * passing along the dialog it was given.
 */
package ru.zentevia.presentation.fragment.brand;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class UnsubscribeDialogListener implements ValueFunction {
   public final BrandStoryFragment fragment;

   public UnsubscribeDialogListener(BrandStoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object dialogObject) {
      // The argument must be a DialogInterface. Returning Unit.INSTANCE satisfies the Object
      // return type of invoke.
      DialogInterface dialog = (DialogInterface)dialogObject;
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BrandStoryFragment$showUnsubscribeModal$2$1(this.fragment, dialog, null));
      return Unit.INSTANCE;
   }
}
