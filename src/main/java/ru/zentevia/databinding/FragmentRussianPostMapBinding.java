/*
 * Binds the fragment_russian_post_map layout, a FrameLayout root with one RussianPostMap view, to
 * a typed field. inflate builds the tree and passes its root to bind, which finds that view by id
 * or throws a NullPointerException naming the id.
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
import ru.zentevia.presentation.fragment.cart.delivery.map.RussianPostMap;

public final class FragmentRussianPostMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.webview; because the field is typed as RussianPostMap, a view of another type
   * under that id fails with a ClassCastException in bind.
   */
  @NonNull
  public final RussianPostMap webview;

  private FragmentRussianPostMapBinding(@NonNull FrameLayout rootView,
      @NonNull RussianPostMap webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRussianPostMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRussianPostMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached here so bind receives the layout's FrameLayout root; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_russian_post_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRussianPostMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webview;
      RussianPostMap webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentRussianPostMapBinding((FrameLayout) rootView, webview);
    }
    // With only one lookup, the name reported can only be that of R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
