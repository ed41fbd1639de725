/*
 * Inflates a layout resource and binds six required children in a nested chain, including the
 * included progress panel through ProgressPanelLayoutBinding. The first missing view ends the
 * lookup. The shared id variable is set before each step so the failure message names that view;
 * on success the FrameLayout-cast root and all six children are stored.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAddSaleReviewBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final TextView textTitle;
   public final Button buttonSubmit;
   public final ProgressPanelLayoutBinding progressLayout;
   public final RatingBar ratingBar;
   public final EditText editComment;
   public final Button buttonSend;

   private FragmentAddSaleReviewBinding(FrameLayout rootView, TextView textTitle, Button buttonSubmit, ProgressPanelLayoutBinding progressLayout, RatingBar ratingBar, EditText editComment, Button buttonSend) {
      this.rootView = rootView;
      this.textTitle = textTitle;
      this.buttonSubmit = buttonSubmit;
      this.progressLayout = progressLayout;
      this.ratingBar = ratingBar;
      this.editComment = editComment;
      this.buttonSend = buttonSend;
   }

   /**
    * The view is inflated with attachToRoot false, so the caller attaches getRoot; parent may be
    * null when no layout parameters are needed.
    */
   public static FragmentAddSaleReviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2131558554, parent, false);
      // Example: if textTitle and buttonSubmit are present but the progress panel is not, id stays
      // at the panel's id and the message reports it.
      int id = 2131361915;
      TextView textTitle = (TextView)ViewBindings.findChildViewById(view, 2131361915);
      if (textTitle != null) {
         id = 2131363497;
         // buttonSubmit and buttonSend use the same ids as the like-named fields in
         // FragmentAddPurchaseReviewBinding.
         Button buttonSubmit = (Button)ViewBindings.findChildViewById(view, 2131363497);
         if (buttonSubmit != null) {
            id = 2131363717;
            View progressView = ViewBindings.findChildViewById(view, 2131363717);
            if (progressView != null) {
               ProgressPanelLayoutBinding progressLayout = ProgressPanelLayoutBinding.bind(progressView);
               id = 2131363795;
               RatingBar ratingBar = (RatingBar)ViewBindings.findChildViewById(view, 2131363795);
               if (ratingBar != null) {
                  id = 2131363889;
                  EditText editComment = (EditText)ViewBindings.findChildViewById(view, 2131363889);
                  if (editComment != null) {
                     id = 2131364010;
                     Button buttonSend = (Button)ViewBindings.findChildViewById(view, 2131364010);
                     if (buttonSend != null) {
                        // The root is cast to FrameLayout only once every lookup has passed.
                        return new FragmentAddSaleReviewBinding((FrameLayout)view, textTitle, buttonSubmit, progressLayout, ratingBar, editComment, buttonSend);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; getResourceName converts id into a readable resource
      // name for throwNullPointer.
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
