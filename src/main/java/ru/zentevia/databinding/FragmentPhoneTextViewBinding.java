/*
 * Wraps the ConstraintLayout root of a layout with three digit fields and a text view, and returns
 * that root from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneTextViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * The digit fields and text view are accepted but not stored; only the root is kept.
    */
   private FragmentPhoneTextViewBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull EditText firstDigit,
                                        @NonNull EditText forthDigit,
                                        @NonNull EditText secondDigit,
                                        @NonNull TextView textView) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
