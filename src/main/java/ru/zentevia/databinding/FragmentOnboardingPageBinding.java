/*
 * Binds a single onboarding page layout. inflate inflates it detached, looks up the title, image,
 * ViewPager2 and description by id, and keeps the title, image and description in fields beside
 * the root. A missing view ends inflate with a NullPointerException thrown right here, so inflate
 * either returns a complete binding or throws.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingPageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ImageView pageImage;

   @NonNull
   public final TextView descriptionText;

   /**
    * inflate passes the root twice, as rootLayout and as contentLayout, and only rootLayout is
    * stored. The ViewPager2 must be found for inflate to succeed, although no field keeps it.
    */
   private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootLayout,
                                         @NonNull ConstraintLayout contentLayout,
                                         @NonNull TextView titleText, @NonNull ImageView pageImage,
                                         @NonNull ViewPager2 viewPager,
                                         @NonNull TextView descriptionText) {
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.pageImage = pageImage;
      this.descriptionText = descriptionText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent) {
      View root = inflater.inflate(2131558651, parent, false);
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         // The root itself is taken as the content layout, so this cast throws ClassCastException
         // if the layout root is not a ConstraintLayout.
         ConstraintLayout contentLayout = (ConstraintLayout) root;

         // id tracks the lookup in progress. A missing description, for example, leaves id at
         // 2131364181 for the message.
         id = 2131363034;
         TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363034);
         if (titleText == null) {
            break missingId;
         }

         id = 2131363401;
         ImageView pageImage = (ImageView) ViewBindings.findChildViewById(root, 2131363401);
         if (pageImage == null) {
            break missingId;
         }

         id = 2131363905;
         ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131363905);
         if (viewPager == null) {
            break missingId;
         }

         id = 2131364181;
         TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, 2131364181);
         if (descriptionText == null) {
            break missingId;
         }

         return new FragmentOnboardingPageBinding(contentLayout, contentLayout, titleText,
             pageImage, viewPager, descriptionText);
      }
      String missingId = root.getResources().getResourceName(id);
      // Thrown directly, so inflate never returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
