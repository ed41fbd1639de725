/*
 * Binds a payment-by-agreement layout. inflate inflates it detached, looks up seven required
 * children by id in a fixed order and, once all are found, builds an immutable binding. The info
 * layout, progress layout, pay button and scroll view are kept in fields next to the FrameLayout
 * root. The card, the text view and the progress view are required by the lookups but not stored.
 * The first missing child ends the lookups, and its resource name goes to
 * ViewAnimationHelpers.throwNullPointer.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.common.view.LmProgressView;
import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentPaymentByAgreementBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final LinearLayout infoLayout;

   @NonNull
   public final LmProgressViewLayout progressLayout;

   @NonNull
   public final Button payButton;

   /**
    * Typed as the platform ScrollView, and inflate casts the view with id 2131363969 to it, so
    * that view must be a ScrollView or a subclass.
    */
   @NonNull
   public final ScrollView scrollView;

   /**
    * Called only from inflate after all seven lookups succeeded, so every argument is non-null.
    */
   private FragmentPaymentByAgreementBinding(@NonNull FrameLayout rootLayout,
                                             @NonNull CardView cardView,
                                             @NonNull LinearLayout infoLayout,
                                             @NonNull TextView textView,
                                             @NonNull LmProgressViewLayout progressLayout,
                                             @NonNull LmProgressView lmProgressView,
                                             @NonNull Button payButton, @NonNull ScrollView scrollView) {
      this.rootLayout = rootLayout;
      this.infoLayout = infoLayout;
      this.progressLayout = progressLayout;
      this.payButton = payButton;
      this.scrollView = scrollView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentPaymentByAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent) {
      // Inflated with attachToRoot false, so parent only provides layout parameters.
      View root = inflater.inflate(2131558658, parent, false);
      int id;
      // Leaves the block with the id of the first missing view.
      missingId:
      {
         // Each step records its id first. If, for example, the pay button is missing, the break
         // leaves id at 2131363948 and the later lookups are skipped.
         id = 2131362245;
         CardView cardView = (CardView) ViewBindings.findChildViewById(root, 2131362245);
         if (cardView == null) {
            break missingId;
         }

         id = 2131362330;
         LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362330);
         if (infoLayout == null) {
            break missingId;
         }

         id = 2131363113;
         TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131363113);
         if (textView == null) {
            break missingId;
         }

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

         id = 2131363948;
         Button payButton = (Button) ViewBindings.findChildViewById(root, 2131363948);
         if (payButton == null) {
            break missingId;
         }

         id = 2131363969;
         ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131363969);
         if (scrollView == null) {
            break missingId;
         }

         // The root cast throws ClassCastException if the layout root is not a FrameLayout.
         return new FragmentPaymentByAgreementBinding((FrameLayout) root, cardView, infoLayout, textView,
             progressLayout, lmProgressView, payButton, scrollView);
      }
      // getResourceName gives the package:type/entry name of the missing view for the message.
      String missingId = root.getResources().getResourceName(id);
      ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
