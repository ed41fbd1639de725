/*
 * Wraps the FrameLayout root of an order layout and returns it from getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class FragmentOrderBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootLayout;

   /**
    * Takes the root plus the order form's children, including a nested ProgressPanelLayoutBinding,
    * but stores only the root, so none of those children is reachable through a field of this
    * class.
    */
   private FragmentOrderBinding(@NonNull FrameLayout rootLayout, @NonNull Button agreement,
                                @NonNull TextView daysSendComment,
                                @NonNull TextView daysSendTitle,
                                @NonNull EditText customerComment,
                                @NonNull ImageView imgMessage,
                                @NonNull LinearLayout messageContainer,
                                @NonNull ProgressPanelLayoutBinding progressBar,
                                @NonNull TextView toOrderButton,
                                @NonNull EditText totalPrice,
                                @NonNull TextView totalPriceTitle) {
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootLayout;
   }
}
