/*
 * Wraps the root ConstraintLayout of a promo layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewYearPromoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Takes the root and five child views but stores only the root, so no child is reachable
    * through this binding's fields.
    */
   private FragmentNewYearPromoBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView closeView, @NonNull TextView accept,
                                       @NonNull TextView continueButton,
                                       @NonNull ImageView imageView,
                                       @NonNull ImageView promoImage) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
