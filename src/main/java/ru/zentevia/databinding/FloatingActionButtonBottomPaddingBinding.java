/*
 * Binds a layout made of a single Space view, which serves as its own root and is returned by
 * getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

public final class FloatingActionButtonBottomPaddingBinding implements ViewBinding {
   public final Space rootView;

   private FloatingActionButtonBottomPaddingBinding(Space rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
