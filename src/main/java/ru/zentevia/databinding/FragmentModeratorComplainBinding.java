/*
 * Inflates the moderator complaint form and binds its titles, two text inputs, reason spinner,
 * send button, and the no-connection and progress panels. The static inflate method looks up ten
 * child IDs in order. Two of them are wrapped in nested bindings through their own bind methods.
 * The first missing child ends the build and is named in the error message. The license agreement
 * view must exist for inflate to succeed, but the binding keeps no field for it.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.LicenseAgreementView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class FragmentModeratorComplainBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView titleText;

  public final EditText messageInput;

  public final TextView labelText;

  /**
   * A nested binding built by LayoutNoConnectionBinding.bind from the view found during inflate,
   * not the raw view.
   */
  public final LayoutNoConnectionBinding noConnectionPanel;

  public final TextView hintText;

  public final EditText commentInput;

  /**
   * Built from a progress panel ID that differs from the one the look list bindings in this
   * package use, so the two layouts do not share that lookup.
   */
  public final ProgressPanelLayoutBinding progressPanel;

  public final Spinner reasonSpinner;

  public final Button submitButton;

  /**
   * Parameters are stored under new names: helpTitle becomes titleText, leavingMessageEdittext
   * becomes messageInput, messageTitle becomes labelText, orderEdittextHint becomes hintText,
   * orderEdittextView becomes commentInput, sendComplainSpinner becomes reasonSpinner and
   * sendMessageSendBut becomes submitButton. sendMessageLicense is not assigned.
   */
  private FragmentModeratorComplainBinding(RelativeLayout rootView,
      TextView helpTitle, EditText leavingMessageEdittext,
      TextView messageTitle, LayoutNoConnectionBinding noConnectionPanel,
      TextView orderEdittextHint, EditText orderEdittextView,
      ProgressPanelLayoutBinding progressPanel,
      Spinner sendComplainSpinner, LicenseAgreementView sendMessageLicense,
      Button sendMessageSendBut) {
    this.rootView = rootView;
    this.titleText = helpTitle;
    this.messageInput = leavingMessageEdittext;
    this.labelText = messageTitle;
    this.noConnectionPanel = noConnectionPanel;
    this.hintText = orderEdittextHint;
    this.commentInput = orderEdittextView;
    this.progressPanel = progressPanel;
    this.reasonSpinner = sendComplainSpinner;
    this.submitButton = sendMessageSendBut;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentModeratorComplainBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated with attachToRoot false; parent only supplies layout parameters, and the caller
    // places the returned root.
    View root = inflater.inflate(R.layout.fragment_moderator_complain, parent, false);
    int id;
    // Ten lookups run in order, and each failure stores its ID before leaving the block. For
    // example, if only the spinner is absent, the six views before it are found, and their lookups
    // and the two panel bindings are discarded.
    missingId: {
      TextView helpTitle = (TextView) ViewBindings.findChildViewById(root, 2131362665);
      if (helpTitle == null) {
        id = 2131362665;
        break missingId;
      }
      EditText leavingMessageEdittext = (EditText) ViewBindings.findChildViewById(root, 2131362758);
      if (leavingMessageEdittext == null) {
        id = 2131362758;
        break missingId;
      }
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(root, 2131362759);
      if (messageTitle == null) {
        id = 2131362759;
        break missingId;
      }
      // Fetched as a plain View because it is wrapped by LayoutNoConnectionBinding.bind rather
      // than cast.
      View noConnectionPanel = ViewBindings.findChildViewById(root, 2131363220);
      if (noConnectionPanel == null) {
        id = 2131363220;
        break missingId;
      }
      LayoutNoConnectionBinding binding_noConnectionPanel = LayoutNoConnectionBinding.bind(noConnectionPanel);
      TextView orderEdittextHint = (TextView) ViewBindings.findChildViewById(root, 2131363391);
      if (orderEdittextHint == null) {
        id = 2131363391;
        break missingId;
      }
      EditText orderEdittextView = (EditText) ViewBindings.findChildViewById(root, 2131363394);
      if (orderEdittextView == null) {
        id = 2131363394;
        break missingId;
      }
      View progressPanel = ViewBindings.findChildViewById(root, 2131363725);
      if (progressPanel == null) {
        id = 2131363725;
        break missingId;
      }
      // Bound before the spinner lookup, so this panel binding already exists when a later check
      // fails.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);
      Spinner sendComplainSpinner = (Spinner) ViewBindings.findChildViewById(root, 2131363921);
      if (sendComplainSpinner == null) {
        id = 2131363921;
        break missingId;
      }
      // Required here even though the constructor does not keep it; removing this view from the
      // layout makes every inflate call fail.
      LicenseAgreementView sendMessageLicense = (LicenseAgreementView) ViewBindings.findChildViewById(root, 2131363924);
      if (sendMessageLicense == null) {
        id = 2131363924;
        break missingId;
      }
      Button sendMessageSendBut = (Button) ViewBindings.findChildViewById(root, 2131364009);
      if (sendMessageSendBut == null) {
        id = 2131364009;
        break missingId;
      }
      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new FragmentModeratorComplainBinding((RelativeLayout) root, helpTitle,
          leavingMessageEdittext, messageTitle, binding_noConnectionPanel, orderEdittextHint,
          orderEdittextView, binding_progressPanel, sendComplainSpinner, sendMessageLicense,
          sendMessageSendBut);
    }
    // getResourceName supplies the package:type/name form of the missing ID and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = root.getResources().getResourceName(id);
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Only reached when the helper call returns, in which case callers get null.
    return null;
  }
}
