/*
 * Binds the first cart step layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout, and a notification CardView with title, description and image texts. The
 * layout also has two included layouts, the empty cart view and a progress panel. bind resolves
 * the plain views first, then each included layout's root, and wraps those roots in their own
 * bindings. The root is also exposed as cartScreen, so getRoot and cartScreen are the same object.
 * A failed lookup stops the chain and throws naming the missing id.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;

public final class FragmentCartFirstStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cartMasterRecycler;

  @NonNull
  public final CardView cartNotification;

  @NonNull
  public final TextView cartNotificationDescription;

  @NonNull
  public final ImageView cartNotificationImage;

  @NonNull
  public final TextView cartNotificationTitle;

  @NonNull
  public final SwipeRefreshLayout cartRefreshLayout;

  @NonNull
  public final RelativeLayout cartScreen;

  @NonNull
  public final EmptyCartBinding emptyCart;

  @NonNull
  public final ProgressPanelLayoutBinding progressPanel;

  private FragmentCartFirstStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cartMasterRecycler, @NonNull CardView cartNotification,
      @NonNull TextView cartNotificationDescription, @NonNull ImageView cartNotificationImage,
      @NonNull TextView cartNotificationTitle, @NonNull SwipeRefreshLayout cartRefreshLayout,
      @NonNull RelativeLayout cartScreen, @NonNull EmptyCartBinding emptyCart,
      @NonNull ProgressPanelLayoutBinding progressPanel) {
    this.rootView = rootView;
    this.cartMasterRecycler = cartMasterRecycler;
    this.cartNotification = cartNotification;
    this.cartNotificationDescription = cartNotificationDescription;
    this.cartNotificationImage = cartNotificationImage;
    this.cartNotificationTitle = cartNotificationTitle;
    this.cartRefreshLayout = cartRefreshLayout;
    this.cartScreen = cartScreen;
    this.emptyCart = emptyCart;
    this.progressPanel = progressPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, while parent still supplies
    // layout params. The addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartFirstStepBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out to the throw. Later ids are
    // never checked, so supplying one missing view can expose the next.
    missingId: {
      id = R.id.cart_master_recycler;
      RecyclerView cartMasterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartMasterRecycler == null) {
        break missingId;
      }

      id = R.id.cart_notification;
      CardView cartNotification = ViewBindings.findChildViewById(rootView, id);
      if (cartNotification == null) {
        break missingId;
      }

      id = R.id.cart_notification_description;
      TextView cartNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartNotificationDescription == null) {
        break missingId;
      }

      id = R.id.cart_notification_image;
      ImageView cartNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (cartNotificationImage == null) {
        break missingId;
      }

      id = R.id.cart_notification_title;
      TextView cartNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartNotificationTitle == null) {
        break missingId;
      }

      id = R.id.cart_refresh_layout;
      SwipeRefreshLayout cartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartRefreshLayout == null) {
        break missingId;
      }

      // No lookup is done for cartScreen because it is the root cast again, and it sets no id. A
      // cast failure here throws ClassCastException, not the missing-view error.
      RelativeLayout cartScreen = (RelativeLayout) rootView;

      // Each include is found by the id on its root as a plain View, then bound with its own
      // binding class.
      id = R.id.empty_cart;
      View emptyCart = ViewBindings.findChildViewById(rootView, id);
      if (emptyCart == null) {
        break missingId;
      }
      // EmptyCartBinding.bind checks the empty cart's own children, and a failure there propagates
      // out of this bind.
      EmptyCartBinding binding_emptyCart = EmptyCartBinding.bind(emptyCart);

      id = R.id.progress_panel;
      View progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }
      // The progress panel follows the same pattern, and its nested binding becomes the
      // progressPanel field.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);

      // rootView fills both the root and, through cartScreen, a public field, which keeps the two
      // fields identical.
      return new FragmentCartFirstStepBinding((RelativeLayout) rootView, cartMasterRecycler,
          cartNotification, cartNotificationDescription, cartNotificationImage, cartNotificationTitle,
          cartRefreshLayout, cartScreen, binding_emptyCart, binding_progressPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
