/*
 * Wraps the adult-support form layout and keeps its root LinearLayout for getRoot. The private
 * constructor receives an EditText, a plain View, a LicenseAgreementView and a Button after the
 * root.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSupportAdultBinding implements ViewBinding {
  public final LinearLayout rootView;

  private FragmentSupportAdultBinding(final LinearLayout rootView,
      final EditText description, final View error,
      final LicenseAgreementView licence, final Button uploadTextView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
