/*
 * Binds the novice payment agreement screen layout, a FrameLayout root with a header TextView and
 * an included progress panel. bind finds the header first. It then finds the panel's root view by
 * the progress_bar id and binds it with ProgressPanelLayoutBinding, so progressBar is a nested
 * binding rather than a plain view. Any missing id ends in a NullPointerException naming that id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

public final class FragmentAgreementPaymentForNoviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressPanelLayoutBinding progressBar;

  private FragmentAgreementPaymentForNoviceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView header, @NonNull ProgressPanelLayoutBinding progressBar) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementPaymentForNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementPaymentForNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of parent. Attaching is done by the
    // following addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agreement_payment_for_novice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementPaymentForNoviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // This is looked up as a plain View because the id sits on the included panel's root. The
      // panel's own children are resolved by the nested bind below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The panel root is handed to the nested bind only after it is found. That bind does its own
      // checks and may throw for views missing inside the panel.
      ProgressPanelLayoutBinding binding_progressBar = ProgressPanelLayoutBinding.bind(progressBar);

      return new FragmentAgreementPaymentForNoviceBinding((FrameLayout) rootView, header,
          binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
