/*
 * Keeps the tell-about-send form's root RelativeLayout for getRoot, with instances made only
 * inside this class.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTellAboutSendBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Takes two buttons, two EditTexts and a RadioGroup with two RadioButtons, in fixed order after
   * the root.
   */
  private FragmentTellAboutSendBinding(final RelativeLayout rootView,
      final Button delete, final EditText desc, final EditText menu,
      final RadioButton onFailure, final RadioButton onSuccess,
      final RadioGroup radioGroup, final Button set,
      final TextView tellAbout) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
