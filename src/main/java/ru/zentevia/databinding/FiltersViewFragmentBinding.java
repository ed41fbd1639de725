/*
 * Holds a FrameLayout root and exposes it through getRoot so callers can treat it as a generic
 * ViewBinding.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.presentation.fragment.advertising.filters.view.FilterSpinnerView;

import androidx.viewbinding.ViewBinding;

public final class FiltersViewFragmentBinding implements ViewBinding {
   public final FrameLayout rootView;

   /**
    * The child arguments include the project view types FilterSpinnerView and LmProgressView, yet
    * the constructor copies only rootView into a field.
    */
   private FiltersViewFragmentBinding(FrameLayout rootView, Button applyFilter, FilterSpinnerView categoriesSpinner, FilterSpinnerView cityArea, FilterSpinnerView shopLocation, LmProgressView progressBar, FrameLayout userSetting) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
