/*
 * Binds the fragment_online_purchase_web layout, whose only required child is a WebView, to a
 * typed field. inflate builds the tree and passes its root to bind, which looks up that single id
 * and either returns the binding or throws a NullPointerException naming the missing id.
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

public final class FragmentOnlinePurchaseWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView onlinePurchaseWebView;

  private FragmentOnlinePurchaseWebBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView onlinePurchaseWebView) {
    this.rootView = rootView;
    this.onlinePurchaseWebView = onlinePurchaseWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinePurchaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinePurchaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here, so the returned view is the layout root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_online_purchase_web, parent, false);
    // Passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the id reported on failure can only be R.id.online_purchase_web_view.
   */
  @NonNull
  public static FragmentOnlinePurchaseWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.online_purchase_web_view;
      WebView onlinePurchaseWebView = ViewBindings.findChildViewById(rootView, id);
      if (onlinePurchaseWebView == null) {
        break missingId;
      }

      return new FragmentOnlinePurchaseWebBinding((RelativeLayout) rootView,
          onlinePurchaseWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
