/*
 * Wraps the FrameLayout root of a phone confirmation layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneRegConfirmationBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   /**
    * Accepts the confirmation screen's children, among them a nested ProgressPanelLayoutBinding
    * and the validation code field with its TextInputLayout container. Only the root is stored, so
    * none of these children is exposed through a field.
    */
   private FragmentPhoneRegConfirmationBinding(@NonNull FrameLayout rootLayout,
                                               @NonNull Button button, @NonNull TextView textView,
                                               @NonNull ProgressPanelLayoutBinding progressPanel,
                                               @NonNull AppCompatEditText validationCode,
                                               @NonNull TextInputLayout validationCodeContainer,
                                               @NonNull TextView warningText) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
