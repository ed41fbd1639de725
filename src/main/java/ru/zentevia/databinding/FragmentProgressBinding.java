/*
 * Wraps a layout whose root is an LmProgressViewLayout and returns that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentProgressBinding implements ViewBinding {
   @NonNull
   public final LmProgressViewLayout rootLayout;

   /**
    * Only the root is stored; the progress view and the second LmProgressViewLayout are accepted
    * but not kept.
    */
   private FragmentProgressBinding(@NonNull LmProgressViewLayout rootLayout,
      @NonNull LmProgressView progress, @NonNull LmProgressViewLayout textView) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
