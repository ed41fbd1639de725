/*
 * Wraps a FrameLayout root for the ViewBinding interface. Of the constructor's seven arguments,
 * only the root is kept; the Button and five TextViews are dropped.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAdvertisingProviderDialogBinding implements ViewBinding {
   public final FrameLayout rootView;

   private FragmentAdvertisingProviderDialogBinding(FrameLayout rootView, TextView daysView, Button placeProviderBtn, TextView tvCalendarDateTime, TextView tvCalendarType, TextView tvDateEnd, TextView tvDateStart) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
