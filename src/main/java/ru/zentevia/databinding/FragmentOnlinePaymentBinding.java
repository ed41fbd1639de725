/*
 * Inflates a layout with a LinearLayout root and one required TextView, checks that the TextView
 * exists, and exposes only the root through getRoot.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentOnlinePaymentBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootLayout;

   private FragmentOnlinePaymentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }

   public static FragmentOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent) {
      View root = inflater.inflate(2131558653, parent, false);
      // With a single required child no labeled block is needed: the id is checked once and reused
      // for the error message.
      TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131364249);
      if (textView == null) {
         String missingId = root.getResources().getResourceName(2131364249);
         // The message carries the resource name of the missing TextView; the null return is
         // reached only if throwNullPointer returns normally.
         ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
         return null;
      }
      // The root is cast to LinearLayout; the TextView is passed in but not stored.
      return new FragmentOnlinePaymentBinding((LinearLayout) root, textView);
   }
}
