/*
 * Inflates a layout resource without attaching it and binds seven required children; the last
 * group uses ProgressPanelLayoutBinding for the included progress panel. Lookups nest in a fixed
 * order, and id is set before each one, so the first missing child leaves its id behind for the
 * error message. The root is cast to FrameLayout only when building the result.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.EnhancedWrapContentViewPager;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAddPurchaseItemsReviewBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final Button buttonBack;
   public final TextView textTitle;
   public final TextView textTitle2;
   public final EnhancedWrapContentViewPager viewPager;
   public final Button buttonNext;
   public final ProgressPanelLayoutBinding progressLayout;
   public final Button buttonSubmit;

   private FragmentAddPurchaseItemsReviewBinding(FrameLayout rootView, Button buttonBack, TextView textTitle, TextView textTitle2, EnhancedWrapContentViewPager viewPager, Button buttonNext, ProgressPanelLayoutBinding progressLayout, Button buttonSubmit) {
      this.rootView = rootView;
      this.buttonBack = buttonBack;
      this.textTitle = textTitle;
      this.textTitle2 = textTitle2;
      this.viewPager = viewPager;
      this.buttonNext = buttonNext;
      this.progressLayout = progressLayout;
      this.buttonSubmit = buttonSubmit;
   }

   /**
    * Passing false means parent only supplies layout parameters; the caller must add getRoot to a
    * container.
    */
   public static FragmentAddPurchaseItemsReviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2131558552, parent, false);
      // Worked case: if buttonBack and textTitle exist but textTitle2 does not, the chain stops
      // with id set to textTitle2's id, and control drops to the shared error path below.
      int id = 2131361838;
      Button buttonBack = (Button)ViewBindings.findChildViewById(view, 2131361838);
      if (buttonBack != null) {
         id = 2131361915;
         TextView textTitle = (TextView)ViewBindings.findChildViewById(view, 2131361915);
         if (textTitle != null) {
            id = 2131362523;
            TextView textTitle2 = (TextView)ViewBindings.findChildViewById(view, 2131362523);
            if (textTitle2 != null) {
               id = 2131363164;
               EnhancedWrapContentViewPager viewPager = (EnhancedWrapContentViewPager)ViewBindings.findChildViewById(view, 2131363164);
               if (viewPager != null) {
                  id = 2131363497;
                  Button buttonNext = (Button)ViewBindings.findChildViewById(view, 2131363497);
                  if (buttonNext != null) {
                     id = 2131363717;
                     // The included panel is looked up as a plain View and handed to
                     // ProgressPanelLayoutBinding.bind to obtain the nested binding stored in
                     // progressLayout.
                     View progressView = ViewBindings.findChildViewById(view, 2131363717);
                     if (progressView != null) {
                        ProgressPanelLayoutBinding progressLayout = ProgressPanelLayoutBinding.bind(progressView);
                        id = 2131364010;
                        Button buttonSubmit = (Button)ViewBindings.findChildViewById(view, 2131364010);
                        if (buttonSubmit != null) {
                           // The FrameLayout cast runs only after all lookups succeed, so a wrong
                           // root type shows up as ClassCastException instead of the missing-view
                           // message.
                           return new FragmentAddPurchaseItemsReviewBinding((FrameLayout)view, buttonBack, textTitle, textTitle2, viewPager, buttonNext, progressLayout, buttonSubmit);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns id into a readable
      // resource name.
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      // Callers get null only if throwNullPointer returns normally.
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
