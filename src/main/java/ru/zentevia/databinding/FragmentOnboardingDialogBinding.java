/*
 * Binds an onboarding dialog layout. inflate inflates it detached, looks up six required children
 * by id in order, and builds an immutable binding that holds them together with the root. The root
 * serves twice, as rootLayout and as contentLayout, so both fields refer to the same
 * ConstraintLayout. A missing child stops the sequence, and its resource name is passed in a
 * message to ViewAnimationHelpers.throwNullPointer. No overload here attaches the root; that is
 * left to the caller.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentOnboardingDialogBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final ImageView leftImage;

   @NonNull
   public final ImageView rightImage;

   @NonNull
   public final Button nextButton;

   /**
    * Same object as rootLayout, because inflate passes the inflated root for both.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final CircleIndicator3 pageIndicator;

   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final ImageView closeImage;

   /**
    * Called only by inflate once every lookup has returned a view.
    */
   private FragmentOnboardingDialogBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull ImageView leftImage,
                                           @NonNull ImageView rightImage, @NonNull Button nextButton,
                                           @NonNull ConstraintLayout contentLayout,
                                           @NonNull CircleIndicator3 pageIndicator,
                                           @NonNull ViewPager2 viewPager,
                                           @NonNull ImageView closeImage) {
      this.rootLayout = rootLayout;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.nextButton = nextButton;
      this.contentLayout = contentLayout;
      this.pageIndicator = pageIndicator;
      this.viewPager = viewPager;
      this.closeImage = closeImage;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent) {
      // Inflated without attaching, so parent only affects the generated layout parameters.
      View root = inflater.inflate(2131558650, parent, false);
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         // Before each lookup, id is set to the id being searched, so a break leaves it naming the
         // absent view. For example, a missing ViewPager2 leaves id at 2131363905.
         id = 2131362109;
         ImageView leftImage = (ImageView) ViewBindings.findChildViewById(root, 2131362109);
         if (leftImage == null) {
            break missingId;
         }

         id = 2131362388;
         ImageView rightImage = (ImageView) ViewBindings.findChildViewById(root, 2131362388);
         if (rightImage == null) {
            break missingId;
         }

         id = 2131363520;
         Button nextButton = (Button) ViewBindings.findChildViewById(root, 2131363520);
         if (nextButton == null) {
            break missingId;
         }

         // No lookup is needed here because the content layout is the root itself. This step
         // cannot miss, but a root that is not a ConstraintLayout throws ClassCastException.
         ConstraintLayout contentLayout = (ConstraintLayout) root;

         id = 2131363903;
         CircleIndicator3 pageIndicator = (CircleIndicator3) ViewBindings.findChildViewById(root, 2131363903);
         if (pageIndicator == null) {
            break missingId;
         }

         id = 2131363905;
         ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131363905);
         if (viewPager == null) {
            break missingId;
         }

         id = 2131364489;
         ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, 2131364489);
         if (closeImage == null) {
            break missingId;
         }

         return new FragmentOnboardingDialogBinding((ConstraintLayout) root, leftImage, rightImage,
             nextButton, contentLayout, pageIndicator, viewPager, closeImage);
      }
      // The resource name of the first missing view goes into the message; the lookups after it
      // are never run.
      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
