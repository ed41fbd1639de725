/*
 * Wraps the root ConstraintLayout of a layout with a button, an image and a text, and returns that
 * root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnlineAcademyHolderBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Stores only the root; the button, image and text arguments are accepted but kept in no field.
    */
   private FragmentOnlineAcademyHolderBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull Button button,
                                              @NonNull ImageView imageView,
                                              @NonNull TextView textView) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
