/*
 * Wraps the RelativeLayout root of a password recovery layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.core.design_system.textField.LmTextEdit;

import androidx.viewbinding.ViewBinding;

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootLayout;

   /**
    * The button and text edit arguments are accepted but not stored; only the root is kept.
    */
   private FragmentPasswordRecoveryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialButton recoveryButton, @NonNull LmTextEdit emailInput) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
