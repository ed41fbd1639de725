/*
 * Binds a panel whose views are inflated straight into a caller-supplied parent and exposes a
 * Button and its LinearLayout container. Unlike detached bindings, the root it holds is the parent
 * itself, so getRoot returns the caller's ViewGroup rather than a view built from the layout. bind
 * throws, naming the resource id, if either view is absent.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class ComLayoutProfileButtonPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonMessage;

  @NonNull
  public final LinearLayout buttonMessageContainer;

  private ComLayoutProfileButtonPanelBinding(@NonNull View rootView, @NonNull Button buttonMessage,
      @NonNull LinearLayout buttonMessageContainer) {
    this.rootView = rootView;
    this.buttonMessage = buttonMessage;
    this.buttonMessageContainer = buttonMessageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLayoutProfileButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are attached to it at once, and it then
    // serves as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent immediately,
    // so they are already descendants when bind(parent) looks for them.
    inflater.inflate(R.layout.com_layout_profile_button_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ComLayoutProfileButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_message;
      Button buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.button_message_container;
      LinearLayout buttonMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageContainer == null) {
        break missingId;
      }

      return new ComLayoutProfileButtonPanelBinding(rootView, buttonMessage, buttonMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
