/*
 * Wraps a LinearLayout root so it can be handed out through the ViewBinding interface, with
 * getRoot returning the stored root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterOnlyBarIncludeBinding implements ViewBinding {
   public final LinearLayout rootView;

   /**
    * Of the six arguments only rootView is kept; the ConstraintLayout, ImageView and TextView
    * children are accepted but not stored.
    */
   private FilterOnlyBarIncludeBinding(LinearLayout rootView, ConstraintLayout actionsContainer, TextView buttonClearFilter, ConstraintLayout buttonClearFiltersOnly, ImageView buttonClearFiltersOnlyIcon, TextView buttonClearFiltersOnlyTxt) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
