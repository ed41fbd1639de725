/*
 * Keeps a FrameLayout root for getRoot; the constructor also accepts a CardView, a LinearLayout, a
 * nested ProgressPanelLayoutBinding and a Button, but stores none of them.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentAdditionalFiltersBinding implements ViewBinding {
   public final FrameLayout rootView;

   private FragmentAdditionalFiltersBinding(FrameLayout rootView, CardView applyContainer, LinearLayout clearContainer, ProgressPanelLayoutBinding progressLayout, Button btnSave) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
