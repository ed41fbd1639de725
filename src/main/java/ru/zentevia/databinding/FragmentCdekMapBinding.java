/*
 * Gives a typed reference to the CdekMap view under id webview in the fragment_cdek_map layout. It
 * is reached through inflate or bind the same way as the other bindings, and its root must be a
 * FrameLayout.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.cart.delivery.map.CdekMap;

public final class FragmentCdekMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only after bind has found it, so it is never null. bind's lookup also requires the view
   * under this id to be a CdekMap.
   */
  @NonNull
  public final CdekMap webview;

  private FragmentCdekMapBinding(@NonNull FrameLayout rootView, @NonNull CdekMap webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdekMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdekMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cdek_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdekMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This is the only lookup; if it fails, id still holds R.id.webview and the throw below
      // names it.
      id = R.id.webview;
      CdekMap webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the lookup succeeds.
      return new FragmentCdekMapBinding((FrameLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
