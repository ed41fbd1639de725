/*
 * Inflates a layout holding a progress panel and a RecyclerView under a FrameLayout root and keeps
 * both, with the progress panel wrapped in its own ProgressPanelLayoutBinding. With only two
 * lookups, inflate uses nested ifs instead of a labeled block and reports the missing view through
 * ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentPayDeliveryBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final ProgressPanelLayoutBinding progressPanel;

   @NonNull
   public final RecyclerView recyclerView;

   private FragmentPayDeliveryBinding(@NonNull FrameLayout rootLayout,
                                      @NonNull ProgressPanelLayoutBinding progressPanel,
                                      @NonNull RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.progressPanel = progressPanel;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentPayDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent) {
      View root = inflater.inflate(2131558657, parent, false);
      // id starts at the progress panel's id and changes only when that panel was found but the
      // RecyclerView was not, so the message names whichever view is missing.
      int id = 2131363717;
      View progressPanelView = ViewBindings.findChildViewById(root, 2131363717);
      if (progressPanelView != null) {
         // The found child is passed to ProgressPanelLayoutBinding.bind, and the result is kept as
         // progressPanel.
         ProgressPanelLayoutBinding progressPanel = ProgressPanelLayoutBinding.bind(progressPanelView);
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
         if (recyclerView != null) {
            return new FragmentPayDeliveryBinding((FrameLayout) root, progressPanel, recyclerView);
         }
         // Example: if the panel is found and the RecyclerView is absent, id becomes 2131363830
         // before falling through. If the panel itself is absent, this line is skipped and id
         // stays 2131363717.
         id = 2131363830;
      }

      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
