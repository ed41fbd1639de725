/*
 * Holds the support service form's root RelativeLayout in a final field, set once by the private
 * constructor and handed back by getRoot under the ViewBinding contract.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSupportServiceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Besides plain widgets, takes supportFormContainer as a nested EmptyImageViewBinding rather
   * than a View, along with LicenseAgreementView and ConstraintLayout children. All arguments are
   * positional, with the root first.
   */
  private FragmentSupportServiceBinding(final RelativeLayout rootView,
      final LinearLayout fragmentChekcout, final ImageView fragmentEditWorkCategory,
      final TextView fragmentEditWorkExtraRequest, final EditText name,
      final TextView preview, final LinearLayout publishLayout,
      final TextView publishTextView, final TextView regTips,
      final EditText request, final EditText rulesDownload,
      final EmptyImageViewBinding supportFormContainer,
      final LinearLayout tabLayout, final EditText telephone,
      final TextView telephoneCounter, final Spinner themes,
      final LicenseAgreementView upload, final Button uploadTextView,
      final ConstraintLayout ureSupportItems,
      final TextView ypItemDestination) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
