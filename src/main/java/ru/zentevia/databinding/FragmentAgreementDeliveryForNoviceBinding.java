/*
 * Keeps a FrameLayout root and exposes it via getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentAgreementDeliveryForNoviceBinding implements ViewBinding {
   public final FrameLayout rootView;

   /**
    * The RecyclerView, TextView and nested ProgressPanelLayoutBinding arguments reach the
    * constructor but are not stored, so getRoot is the only view this binding exposes.
    */
   private FragmentAgreementDeliveryForNoviceBinding(FrameLayout rootView, RecyclerView rvAgreementTerms, TextView tvAgreementCaption, ProgressPanelLayoutBinding progressError) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
