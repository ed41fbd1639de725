/*
 * Wraps the inflated shop-creation layout in an object holding its LinearLayout root and the
 * create-shop button. Both inflate overloads end in bind, which looks up the button once and fails
 * at once if it is absent.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;

public final class FragmentShopCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateShop;

  private FragmentShopCreationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateShop) {
    this.rootView = rootView;
    this.buttonCreateShop = buttonCreateShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attachment is done by the addView below.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.button_create_shop;
      Button buttonCreateShop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateShop == null) {
        break missingId;
      }

      // Only this line creates an instance, so buttonCreateShop is never null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentShopCreationBinding((LinearLayout) rootView, buttonCreateShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
