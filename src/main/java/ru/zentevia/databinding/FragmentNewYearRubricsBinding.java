/*
 * Binds a layout made of a progress layout, a progress view and a RecyclerView under a FrameLayout
 * root. The two-argument inflate inflates the layout detached and looks up the three children in a
 * fixed order. It reports the first missing child by resource name through
 * ViewAnimationHelpers.throwNullPointer. The three-argument form builds the binding the same way
 * and then optionally attaches its root.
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

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentNewYearRubricsBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final LmProgressViewLayout progressLayout;

   @NonNull
   public final RecyclerView recyclerView;

   /** The progress view the constructor receives, under the name NewYearRubricsView reads. */
   @NonNull
   public final LmProgressView progressBar;

   /**
    * Called only from inflate after all three lookups succeed, so every argument is non-null.
    */
   private FragmentNewYearRubricsBinding(@NonNull FrameLayout rootLayout,
                                         @NonNull LmProgressViewLayout progressLayout,
                                         @NonNull LmProgressView lmProgressView,
                                         @NonNull RecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.progressLayout = progressLayout;
      this.recyclerView = recyclerView;
      this.progressBar = lmProgressView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   /** The three-argument form NewYearRubricsFragment calls; attachToParent adds the root to parent. */
   public static FragmentNewYearRubricsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
      FragmentNewYearRubricsBinding binding = inflate(inflater, parent);
      if (attachToParent) {
         // getRoot returns rootLayout, so this adds the same view the field holds. parent must be
         // non-null whenever attachToParent is true.
         parent.addView(binding.getRoot());
      }
      return binding;
   }

   public static FragmentNewYearRubricsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent) {
      // attachToRoot is false, so parent only lends layout parameters; attaching is left to the
      // caller or to the three-argument form.
      View root = inflater.inflate(2131558649, parent, false);
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         // id is set before each lookup so that, after a break, it names the view that failed. For
         // example, a missing RecyclerView leaves id at 2131363830.
         id = 2131363717;
         LmProgressViewLayout progressLayout = (LmProgressViewLayout) ViewBindings.findChildViewById(root, 2131363717);
         if (progressLayout == null) {
            break missingId;
         }

         id = 2131363721;
         LmProgressView lmProgressView = (LmProgressView) ViewBindings.findChildViewById(root, 2131363721);
         if (lmProgressView == null) {
            break missingId;
         }

         id = 2131363830;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363830);
         if (recyclerView == null) {
            break missingId;
         }

         // The root is cast to FrameLayout, so a layout with another root type fails here with
         // ClassCastException.
         return new FragmentNewYearRubricsBinding((FrameLayout) root, progressLayout, lmProgressView,
             recyclerView);
      }
      // getResourceName turns the stored id into its package:type/entry name for the message.
      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
