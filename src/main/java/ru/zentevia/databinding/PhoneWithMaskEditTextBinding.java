/*
 * Keeps the ConstraintLayout root of a layout. Of the constructor's arguments (four EditTexts, a
 * TextView and a LinearLayout), only rootView is stored, and getRoot returns it.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PhoneWithMaskEditTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private PhoneWithMaskEditTextBinding(ConstraintLayout rootView,
      EditText editText, EditText editText1, EditText editText2,
      EditText editText3, TextView textView,
      LinearLayout containerPhone) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
