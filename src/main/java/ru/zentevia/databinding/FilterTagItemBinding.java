/*
 * Stores a LinearLayout root and exposes it through getRoot as the ViewBinding interface requires.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterTagItemBinding implements ViewBinding {
   public final LinearLayout rootView;

   /**
    * Only the first argument is kept; tagContainer, iconCheck and tagTitle are passed in but held
    * nowhere.
    */
   private FilterTagItemBinding(LinearLayout rootView, ConstraintLayout tagContainer, ImageView iconCheck, TextView tagTitle) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
