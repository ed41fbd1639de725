/*
 * Binding for a ConstraintLayout root; the constructor also takes a header LinearLayout, a header
 * TextView and a RecyclerView, and getRoot returns the ConstraintLayout assigned once in the
 * private constructor.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SelectPaymentVariantFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private SelectPaymentVariantFragmentBinding(ConstraintLayout rootView,
      LinearLayout headerContainer, TextView headerValueText,
      RecyclerView paymentRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
