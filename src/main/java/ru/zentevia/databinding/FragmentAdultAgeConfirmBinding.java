/*
 * Stores a LinearLayout root and returns it from getRoot; the Button and two TextView arguments
 * passed to the private constructor are left unstored.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAdultAgeConfirmBinding implements ViewBinding {
   public final LinearLayout rootView;

   private FragmentAdultAgeConfirmBinding(LinearLayout rootView, Button btnConfirmAge, TextView btnConfirmNo, TextView btnConfirmYes) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
