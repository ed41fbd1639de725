/*
 * Binds a layout with a RelativeLayout root and a single WebView child, exposed as
 * dialogWebviewMailRuAuth. inflate creates and optionally attaches the tree, then bind requires
 * the WebView to be present and otherwise throws with its resource name.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class DialogMailRuAuthFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView dialogWebviewMailRuAuth;

  private DialogMailRuAuthFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView dialogWebviewMailRuAuth) {
    this.rootView = rootView;
    this.dialogWebviewMailRuAuth = dialogWebviewMailRuAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMailRuAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMailRuAuthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout parameters apply while attachment waits
    // for attachToParent.
    View root = inflater.inflate(R.layout.dialog_mail_ru_auth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMailRuAuthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means the WebView id was not found below the root.
    missingId: {
      id = R.id.dialog_webview_mail_ru_auth;
      WebView dialogWebviewMailRuAuth = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebviewMailRuAuth == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DialogMailRuAuthFragmentBinding((RelativeLayout) rootView, dialogWebviewMailRuAuth);
    }
    // getResourceName makes the failure message name the missing id instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
