/*
 * Keeps a RelativeLayout root for the ViewBinding contract and returns it unchanged from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterRubricItemBinding implements ViewBinding {
   public final RelativeLayout rootView;

   /**
    * The constructor takes the root plus six child views, but only the root ends up in a field.
    */
   private FilterRubricItemBinding(RelativeLayout rootView, ImageView iconCheck, ImageView iconNew, TextView titleView, ImageView rootIcon, View separator, ConstraintLayout titleLevel) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
