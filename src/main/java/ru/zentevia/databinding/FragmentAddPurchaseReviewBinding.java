/*
 * Inflates a layout resource and requires eighteen child views. Fourteen are found through a
 * nested chain of numeric ids, and four more through R.id constants looked up together. Each
 * nested step records its id before the lookup so a failure can name the missing view; for the
 * final four, a chained conditional picks the id instead. Fourteen children and the
 * FrameLayout-cast root are stored in fields, while textTitle2, lineSeparator and the two tag
 * containers are only checked for presence.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentAddPurchaseReviewBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final TextView textTitle;
   public final TextView textTags;
   public final ImageView imageStar;
   public final TextView textRating;
   public final Button buttonSubmit;
   public final RecyclerView tagsList;
   public final ProgressPanelLayoutBinding progressLayout;
   public final RatingBar ratingBar;
   public final EditText editComment;
   public final Button buttonSend;
   public final TextView titleView;
   public final TextView ratingLabelView;
   public final TextView subtitleView;
   public final ImageView imageView;

   /**
    * Four of the nineteen parameters, textTitle2, lineSeparator, tagContainer1 and tagContainer2,
    * are not copied into fields.
    */
   private FragmentAddPurchaseReviewBinding(FrameLayout rootView, TextView textTitle, TextView textTitle2, View lineSeparator, TextView textTags, LinearLayout tagContainer1, LinearLayout tagContainer2, ImageView imageStar, TextView textRating, Button buttonSubmit, RecyclerView tagsList, ProgressPanelLayoutBinding progressLayout, RatingBar ratingBar, EditText editComment, Button buttonSend, TextView titleView, TextView ratingLabelView, TextView subtitleView, ImageView imageView) {
      this.rootView = rootView;
      this.textTitle = textTitle;
      this.textTags = textTags;
      this.imageStar = imageStar;
      this.textRating = textRating;
      this.buttonSubmit = buttonSubmit;
      this.tagsList = tagsList;
      this.progressLayout = progressLayout;
      this.ratingBar = ratingBar;
      this.editComment = editComment;
      this.buttonSend = buttonSend;
      this.titleView = titleView;
      this.ratingLabelView = ratingLabelView;
      this.subtitleView = subtitleView;
      this.imageView = imageView;
   }

   /**
    * parent may supply layout parameters, but the inflated view is not attached to it, so the
    * caller adds getRoot itself.
    */
   public static FragmentAddPurchaseReviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      View view = inflater.inflate(2131558553, parent, false);
      // In the nested part each if stops the chain at the first null. A missing tagContainer2, for
      // example, leaves id at its id and skips every later lookup, including the R.id ones.
      int id = 2131361915;
      TextView textTitle = (TextView)ViewBindings.findChildViewById(view, 2131361915);
      if (textTitle != null) {
         id = 2131361920;
         TextView textTitle2 = (TextView)ViewBindings.findChildViewById(view, 2131361920);
         if (textTitle2 != null) {
            id = 2131362695;
            View lineSeparator = ViewBindings.findChildViewById(view, 2131362695);
            if (lineSeparator != null) {
               id = 2131362839;
               TextView textTags = (TextView)ViewBindings.findChildViewById(view, 2131362839);
               if (textTags != null) {
                  id = 2131362845;
                  LinearLayout tagContainer1 = (LinearLayout)ViewBindings.findChildViewById(view, 2131362845);
                  if (tagContainer1 != null) {
                     id = 2131362846;
                     LinearLayout tagContainer2 = (LinearLayout)ViewBindings.findChildViewById(view, 2131362846);
                     if (tagContainer2 != null) {
                        id = 2131362848;
                        ImageView imageStar = (ImageView)ViewBindings.findChildViewById(view, 2131362848);
                        if (imageStar != null) {
                           id = 2131362849;
                           TextView textRating = (TextView)ViewBindings.findChildViewById(view, 2131362849);
                           if (textRating != null) {
                              id = 2131363497;
                              // This buttonSubmit is looked up with the id that
                              // FragmentAddPurchaseItemsReviewBinding binds as buttonNext, and
                              // buttonSend below uses the id that class binds as buttonSubmit, so
                              // match views by id, not by field name.
                              Button buttonSubmit = (Button)ViewBindings.findChildViewById(view, 2131363497);
                              if (buttonSubmit != null) {
                                 id = 2131363634;
                                 RecyclerView tagsList = (RecyclerView)ViewBindings.findChildViewById(view, 2131363634);
                                 if (tagsList != null) {
                                    id = 2131363717;
                                    // The included progress panel is found as a plain View and
                                    // converted by ProgressPanelLayoutBinding.bind before the
                                    // lookups continue.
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
                                                // From here the lookups are not nested: all four run
                                                // even if an earlier one returned null. id is
                                                // overwritten each time, so it does not name a
                                                // failure until it is recomputed below.
                                                id = R.id.title_view;
                                                TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
                                                id = R.id.rating_label_view;
                                                TextView ratingLabelView = (TextView)ViewBindings.findChildViewById(view, id);
                                                id = R.id.subtitle_view;
                                                TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, id);
                                                id = R.id.image_view;
                                                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                                                // The conditional picks the first null in lookup
                                                // order. With titleView found and ratingLabelView
                                                // and subtitleView both null, id becomes
                                                // rating_label_view. When only imageView is null,
                                                // the last branch gives image_view, which is also
                                                // the value when all four were found.
                                                id = titleView == null ? R.id.title_view : ratingLabelView == null ? R.id.rating_label_view : subtitleView == null ? R.id.subtitle_view : R.id.image_view;
                                                // All four must be non-null; otherwise control
                                                // leaves the nested blocks and reaches the shared
                                                // error path with the id chosen above.
                                                if (titleView != null && ratingLabelView != null && subtitleView != null && imageView != null) {
                                                // The cast to FrameLayout happens only here, after
                                                // every lookup has succeeded, so a root of another
                                                // type raises ClassCastException rather than the
                                                // missing-view message.
                                                return new FragmentAddPurchaseReviewBinding((FrameLayout)view, textTitle, textTitle2, lineSeparator, textTags, tagContainer1, tagContainer2, imageStar, textRating, buttonSubmit, tagsList, progressLayout, ratingBar, editComment, buttonSend, titleView, ratingLabelView, subtitleView, imageView);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached from any failed check in either part; getResourceName turns id into a qualified
      // resource name.
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      // Only reached if throwNullPointer returns normally, leaving the caller with null.
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
